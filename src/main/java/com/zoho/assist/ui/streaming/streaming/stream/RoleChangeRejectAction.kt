/*
 * Acknowledges a role change request as rejected over the socket, then logs a user-rejected
 * pro-features analytics event with the caller's custom properties.
 */
package com.zoho.assist.ui.streaming.streaming.stream

import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails

import java.util.HashMap

/**
 * Rejects a role change request and reports the rejection.
 */
internal class RoleChangeRejectAction(private val customProps: HashMap<String, Any>) :
    Function0<Unit> {
    override fun invoke() {
        // False marks the acknowledgement as a rejection.
        AssistSocket.sendRoleChangeAck(false)
        JAnalyticsEventDetails.sendEvent(JAnalyticsEventDetails.GROUP_PRO_FEATURES,
            JAnalyticsEventDetails.SWITCH_ROLES_USER_REJECTED, customProps, true)
    }
}
