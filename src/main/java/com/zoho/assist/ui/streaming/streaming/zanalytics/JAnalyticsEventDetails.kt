/*
 * Forwards analytics events to AppticsEvents and holds the string constants that callers pass as
 * event names and group names. Each sendEvent overload adds only the event name, the name with a
 * group, or the name with a group and custom properties. The sendEvent_2_0 variants take one
 * protocol string as the event name and optionally a property map. The object keeps no state
 * besides its constants, so calls need no set order.
 */
package com.zoho.assist.ui.streaming.streaming.zanalytics

import com.zoho.apptics.analytics.AppticsEvents
import java.util.HashMap

object JAnalyticsEventDetails {

    /** Sent when an in-app purchase has been acknowledged. */
    const val IAP_SUCCESS_EVENT = "IAP_SUCCESS-In_App_Purchase"
    val SecondaryTechJoinSession = "SecondaryTechJoinSession"
    /**
     * Has the same value as SESSION_DETAILS, so either constant yields an identical group string.
     */
    val GROUP_SESSION_DETAILS = "SessionDetails"
    val GROUP_PRO_FEATURES = "ProFeatures"
    val GROUP_FEATURES = "Features"
    val GROUP_UNATTENDED_ACCESS = "UnattendedAccess"
    val GROUP_MISC = "Misc"
    val GROUP_COLLABORATION = "Collaboration"
    val GROUP_SCHEDULED_SESSIONS = "Scheduled_Sessions"
    val GROUP_SESSION_OPTION = "SessionOption"

    val SIGN_IN = "SIGN_IN"
    val GOOGLE_SIGN_IN = "GOOGLE_SIGN_IN"
    val SIGN_UP = "SIGN_UP"

    val MAC_AGENT = "MAC_AGENT"
    val ANDROID_AGENT = "ANDROID_AGENT"
    val WINDOWS_AGENT = "WINDOWS_AGENT"
    val LINUX_AGENT = "linux_agent"
    val IPAD_AGENT = "ipad_agent"

    val CAPTURE_SCREEN = "CAPTURE_SCREEN"
    val TECHNICIAN_CLOSED_SESSION = "TECHNICIAN_CLOSED_SESSION"
    val SWITCH_ROLES_INITIATED = "SWITCH_ROLES_INITIATED"
    val SWITCH_ROLES_ACCEPTED = "SWITCH_ROLES_ACCEPTED"
    val SWITCH_ROLES_USER_REJECTED = "SWITCH_ROLES_USER_REJECTED"
    val TECHNICIAN_CLOSED_URS_SESSION = "TECHNICIAN_CLOSED_URS_SESSION"

    val SESSION_DETAILS = "SessionDetails"

/* ZIA events */

    val ZIA_ENABLED = "zia_enabled"
    val ZIA_SUPER_ADMIN_STATUS = "zia_super_admin_status"
    val ZIA_PROMOTION_BANNER_VISIBLE = "zia_promotion_banner_visible"
    val ZIA_GENERATED_RESPONSE_SUCCESS = "zia_chat_generate_response_success"
    val ZIA_GENERATED_RESPONSE_FAILURE = "zia_chat_generate_response_failure"
    val ZIA_REPHRASE_FAILURE = "zia_chat_rephrase_failure"
    val ZIA_REPHRASE_SUCCESS = "zia_chat_rephrase_success"
    val ZIA_BANNER_SKIP_TAPPED = "zia_banner_skip_tapped"
    val ZIA_BANNER_LEARN_MORE_TAPPED = "zia_banner_learn_more_tapped"

    val AUTH_USER_SESSION = "auth_user_session"
    val TRIAL_USER_SESSION = "trial_user_session"
    val PAID_USER_SESSION = "paid_user_session"
    val UNAUTH_USER_SESSION = "UNAUTH_USER_SESSION"

    val AUTH_USER_URS_SESSION = "AUTH_USER_URS_SESSION"
    val TRIAL_USER_URS_SESSION = "TRIAL_USER_URS_SESSION"
    val PAID_USER_URS_SESSION = "PAID_USER_URS_SESSION"

    val SCREENSHOT_CLOUD_STORAGE_INSUFFICIENT = "SCREENSHOT_CLOUD_STORAGE_INSUFFICIENT"
    val SCREENSHOT_CLOUD_SYNC_SUCCESS = "SCREENSHOT_CLOUD_SYNC_SUCCESS"

    val SCREENSHOT_DEVICE_SAVE_FAILED = "SCREENSHOT_DEVICE_SAVE_FAILED"
    val SCREENSHOT_CLOUD_SYNC_FAILED = "SCREENSHOT_CLOUD_SYNC_FAILED"

    val SCREENSHOT_DEVICE_SAVE_SUCCESS = "SCREENSHOT_DEVICE_SAVE_SUCCESS"

    /**
     * Records the event with no group and no properties.
     */
    fun sendEvent(event: String) {
        AppticsEvents.addEvent(event)
    }

    /**
     * JvmOverloads gives Java callers a version without the trailing defaulted parameter, so they
     * can call sendEvent(group, event).
     */
    @JvmOverloads
    fun sendEvent(eventGroup: String, event: String, meetingMonitor: Boolean = true) {
        AppticsEvents.addEvent(event, eventGroup)
    }

    @JvmOverloads
    fun sendEvent(eventGroup: String, event: String, customProps: Map<String, Any?>, meetingMonitor: Boolean = true) {
        // The properties are copied into a new java.util.HashMap, so later changes to the caller's
        // map do not change what was passed to addEvent.
        AppticsEvents.addEvent(event, eventGroup, HashMap(customProps))
    }

    /** The same, for property maps built with nullable keys; a null key is sent as "null". */
    fun sendEvent(eventGroup: String, event: String, customProps: HashMap<String?, Any?>, meetingMonitor: Boolean = true) =
        sendEvent(eventGroup, event, customProps.mapKeys { it.key.toString() }, meetingMonitor)

    /**
     * Sends the protocol string as the event name, with no group or properties.
     */
    fun sendEvent_2_0(zaEventProtocol: String, meetingMonitor: Boolean) {
        AppticsEvents.addEvent(zaEventProtocol)
    }

    /**
     * Passes true as meetingMonitor and delegates to the three-argument variant.
     */
    fun sendEvent_2_0(zaEventProtocol: String, customProps: Map<String, Any?>) {
        sendEvent_2_0(zaEventProtocol, customProps, true)
    }

    fun sendEvent_2_0(zaEventProtocol: String, customProps: Map<String, Any?>, meetingMonitor: Boolean) {
        // Passes an empty group string and a HashMap copy of the properties, as the group overload
        // above does.
        AppticsEvents.addEvent(zaEventProtocol, "", HashMap(customProps))
    }
}
