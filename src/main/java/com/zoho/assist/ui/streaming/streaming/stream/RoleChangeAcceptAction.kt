/*
 * Acknowledges a role change request as accepted over the socket, then logs a pro-features
 * acceptance analytics event carrying the caller's custom properties.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails

import java.util.HashMap

/**
 * Accepts a role change request and reports the acceptance.
 */
internal class RoleChangeAcceptAction(private val customProps: HashMap<String, Any>) :
    Function0<Unit> {
    override fun invoke() {
        // The true argument is what separates this acknowledgement from the rejection path.
        AssistSocket.sendRoleChangeAck(true)
        JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_PRO_FEATURES,
            JAnalyticsEventDetails.SWITCH_ROLES_ACCEPTED,
            customProps,
            true)
    }
}
