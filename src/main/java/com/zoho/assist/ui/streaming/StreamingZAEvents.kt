/*
 * Holds string constants used as event names, grouped into three nested objects. Each value is the
 * constant's own name followed by a dash and the name of its group, so a value read on its own
 * still shows which group it came from.
 */
package com.zoho.assist.ui.streaming

object StreamingZAEvents {

    object SessionDetails {
        /**
         * This one name is lower case, but its value follows the same name-dash-group pattern as
         * the others.
         */
        const val session_started = "session_started-SessionDetails"
        const val TRIAL_USER_LICENSE = "TRIAL_USER_LICENSE-SessionDetails"
        const val MOBILE_SESSION_COUNT_EXCEEDED = "MOBILE_SESSION_COUNT_EXCEEDED-SessionDetails"
        const val FREE_SESSION = "FREE_SESSION-SessionDetails"
        const val TRIAL_SESSION_ENDED = "TRIAL_SESSION_ENDED-SessionDetails"
        const val PROMOTION_ALERT_DISMISSED = "PROMOTION_ALERT_DISMISSED-SessionDetails"
        const val TRIAL_PROMOTION_ALERT_UPGRADE_TAPPED =
            "TRIAL_PROMOTION_ALERT_UPGRADE_TAPPED-SessionDetails"
        const val TRIAL_BANNER_UPGRADE_TAPPED = "TRIAL_BANNER_UPGRADE_TAPPED-SessionDetails"
        const val MOBILE_SESSION_COUNT_RESTRICTION =
            "MOBILE_SESSION_COUNT_RESTRICTION-SessionDetails"
    }

    object Misc {
        const val CAUGHT_EXCEPTION = "CAUGHT_EXCEPTION-Misc"
        const val SOCKET_TIMEDOUT = "SOCKET_TIMEDOUT-Misc"
        const val RESPONSE_ERROR = "RESPONSE_ERROR-Misc"
        const val LEAVE_SESSION = "LEAVE_SESSION-Misc"
    }

    object SessionOption {
        const val NETWORK_STATISTICS_OPENED = "NETWORK_STATISTICS_OPENED-SessionOption"
    }
}
