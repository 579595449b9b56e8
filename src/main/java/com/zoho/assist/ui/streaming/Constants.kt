/*
 * Gathers the shared constants for the streaming screens: intent extra keys, intent and broadcast
 * action strings, numeric status, error and UI-state codes, key names, drawer action names, an
 * option enum and small nested groups for license, role, protocol and clipboard values. Nothing
 * here holds state or logic, so callers agree on a meaning only by comparing against the same
 * constant. Several numeric groups reuse the same numbers, so a code means something only together
 * with the group it came from.
 */
package com.zoho.assist.ui.streaming

object Constants {

    /**
     * Extra keys are plain vals in the companion of an interface rather than const, so Kotlin
     * reads them as IntentExtras.IS_URS while Java goes through the companion's getters; whoever
     * puts an extra and whoever reads it must use the same key string.
     */
    interface IntentExtras {
        companion object {
            val IS_URS = "urs"
            val SESSION_STATE = "session_state"
            val BASE_URL = "base_URL"
            val CLIENT_NAME = "client_name"
            val USER_MAIL = "user_email"
            val USER_NAME = "user_name"
            val MEETING_ID = "meetingId"
            val AUTH_KEY = "authKey"
            val AUTH_TYPE = "authType"
            val PREFERRED_DEPARTMENT_ID = "preferredDepartmentId"
            val TECHNICIAN_SCREEN_NAME = "technicianScreenName"
            val IS_FROM_NOTIFICATION = "isFromNotification"
            val CHAT_MODEL = "chatModel"
            val SESSION_TOKEN = "sessionToken"
            val SUBSCRIPTION_TYPE = "subscriptionType"
        }
    }

    const val OUT_SESSION = "out_session"
    const val IN_SESSION = "in_session"
    /**
     * These two action strings carry the package prefix, while the two foreground actions below
     * are bare words; any matching must use the exact text, case included.
     */
    const val MAIN_ACTION = "com.zoho.assist.main"
    const val PIP_INTENT_ACTION = "com.zoho.assist.PIP"
    const val STARTFOREGROUND_ACTION = "STARTFOREGROUND_ACTION"
    const val STOPFOREGROUND_ACTION = "STOPFOREGROUND_ACTION"

    const val SAMSUNG = "samsung"

    /**
     * UserRolePreference file key.
     */
    const val USER_ROLE_PREF = "user_role"

    /**
     * type of notification channel.
     */
    const val ANDROID_TECH_URS = "android_tech_urs"
    const val ANDROID_TECH_RS = "android_tech_rs"

    /**
     * callback status codes.
     */
    const val TIMEOUT_SESSION = 0
    /**
     * The callback codes run from 0 to 4, and CALL and DEMO share their numbers with LEAVE_SESSION
     * and SESSION_EXPIRED below, so a handler must know which group a value came from before
     * switching on it.
     */
    const val CALL = 1
    const val DEMO = 2
    const val SOCKET_TIMEOUT = 3
    const val CONNECT_ERROR = 4

    /**
     * The session codes in the groups below take the values -1, 1, 2 and 5 through 20, each used
     * exactly once, so a new code needs a number checked against all of these groups.
     */
    const val SESSION_EXPIRED = 2
    const val SESSION_CONFIG_ERROR = -1
    const val GATEWAY_TIMEOUT_SESSION = 11
    const val INVALID_OAUTHTOKEN_ERROR = 17
    const val RECONNECT_LATER = 9
    const val LEAVE_SESSION = 1
    const val DONOT_HAVE_PERMISSION_JOIN_SESSION = 18
    const val SESSION_VALIDATION_EXPIRED = 6
    const val SESSION_HAS_EXPIRED = 19
    const val INVALID_SESSION = 20

    const val SESSION_AUTH_CLIENT_NOT_VALID_SESSION_KEY = 12
    const val SESSION_AUTH_CLIENT_USER_ACTION_NOT_ALLOWED = 13
    const val SESSION_AUTH_CLIENT_INTERNAL_ERROR = 14

    const val SESSION_VALIDATION_INVALID_KEY = 5
    const val SESSION_VALIDATION_INVALID_LICENSE = 7
    const val SESSION_VALIDATION_ERROR_MESSAGE = 16
    const val SESSION_VALIDATION_PARAM_MORE_THAN_MAX_OCCURANCE = 15


    const val SESSION_VALIDATION_ERROR = 8
    const val SESSION_EXPIRE_TIME_LIMIT_REACHED = 10



    /**
     * The string form and the numeric INVALID_OAUTHTOKEN_ERROR (17) are not derived from each
     * other, so changing one leaves the other as it was.
     */
    const val INVALID_OAUTHTOKEN = "INVALID_OAUTHTOKEN"

    /**
     *  Encryption Password
     */
    val ENCRYPTION_PASSWORD = "ENCRYPTION_PASSWORD_PLACEHOLDER"
    /**
     * Add Contact List Fragments
     */
    const val CONTACT = 0
    const val RECENTS = 1
    const val FAVOURITES = 2

    /**
     * Technician action on Computer List
     */
    const val REQUEST_CALL = "Request Call"
    const val REQUEST_DEMO = "Request Demo"
    const val CONTACT_SUPPORT = "Contact Support"

    const val STREAM = "STREAM"

    /**
     * Key names are plain uppercase strings whose text is what gets compared, so renaming a
     * constant is harmless but changing its string changes what matches.
     */
    const val PAGEUP = "PAGEUP"
    const val PAGEDOWN = "PAGEDOWN"
    const val ESC = "ESC"
    const val TAB = "TAB"
    const val RIGHT = "RIGHT"
    const val LEFT = "LEFT"
    const val UP = "UP"
    const val DOWN = "DOWN"
    const val WINDOWS = "WINDOWS"
    const val COMMAND = "COMMAND"
    const val OPTION = "OPTION"
    const val SHIFT = "SHIFT"
    const val CONTROL = "CONTROL"
    const val ALT = "ALT"
    const val CAPSLOCK = "CAPSLOCK"
    const val DELETE = "DELETE"
    const val F1 = "F1"
    const val F2 = "F2"
    const val F3 = "F3"
    const val F4 = "F4"
    const val F5 = "F5"
    const val F6 = "F6"
    const val F7 = "F7"
    const val F8 = "F8"
    const val F9 = "F9"
    const val F10 = "F10"
    const val F11 = "F11"
    const val F12 = "F12"
    const val INSERT = "INSERT"
    const val HOME = "HOME"
    const val END = "END"


    const val ALL_COMPUTERS = 0
    const val EMAIL_MAX_LENGTH = 254



    const val SUBSCRIPTION = "SUBSCRIPTION"
    const val DEPLOYMENT = "DEPLOYMENT"
    const val REMOTE_SUPPORT = "REMOTE_SUPPORT"

    const val SCHEDULE_SESSION = "SCHEDULE_SESSION"
    const val MAC_OS_ACCESSIBILITY = "MAC_OS_ACCESSIBILITY"

    /**
     * Drawer Actions and Swipe Actions
     */
    const val ACTION_CONNECT = "connect"
    const val ACTION_CLICK = "click"
    const val ACTION_FAVOURITE = "favourite"
    const val ACTION_RENAME = "rename"
    const val ACTION_LOCK = "lock"
    const val ACTION_LOGOFF = "logoff"
    const val ACTION_SLEEP = "standby"
    /**
     * ACTION_SLEEP and ACTION_SUSPEND hold the same string, so a comparison against either also
     * matches the other, and in a when on the string the first of the two branches takes both.
     */
    const val ACTION_SUSPEND = "standby"
    const val ACTION_SHUTDOWN = "shutdown"
    const val ACTION_RESTART = "restart"
    const val ACTION_DELETE = "delete"
    const val ACTION_HIBERNATE = "hibernate"
    const val ACTION_MORE = "more"

    const val NOTIF_ID = "Notif_id"

    /**
     * Technician panel
     */

    const val STATE_LOADING = 0
    /**
     * The UI states run consecutively from 0 to 11 with no repeats, and the four URS confirmation
     * states come after the general ones.
     */
    const val STATE_SUCCESS = 1
    const val STATE_ERROR = 2
    const val STATE_NONETWORK = 3
    const val STATE_RECONNECTING = 4
    const val STATE_CONNECTING = 5
    const val STATE_SHARE_DENIED = 6
    const val STATE_WAITING_TO_JOIN = 7
    const val STATE_URS_CONFIRMATION_PENDING = 8
    const val STATE_URS_CONFIRMATION_TIMEDOUT = 9
    const val STATE_URS_CONFIRMATION_ACCEPTED = 10
    const val STATE_URS_CONFIRMATION_REJECTED = 11

    /**
     * BroadCast Action
     */
    const val NETWORK_CHANGE_FILTER = "com.zoho.assist.NetworkChange"
    const val NEW_CHAT_MESSAGE = "com.zoho.assist.NEW_CHAT"
    const val NETWORK_CHANGE_MESSAGE = "isNetworkConnected"
    const val REPLY_ACTION = "com.zoho.assist.ACTION_MESSAGE_REPLY"
    const val KEY_REPLY = "KEY_TEXT_REPLY"

    /**
     * Code that stores ordinal() or compares positions depends on declaration order, so inserting
     * or reordering options shifts those numbers, and valueOf lookups break when an option is
     * renamed.
     */
    enum class SessionActionOption {
        INVITE_TECHNICIAN_OPTION,
        DISABLE_REMOTE_INPUT_OPTION,
        ENABLE_REMOTE_INPUT_OPTION,
        BLANK_REMOTE_SCREEN_OPTION,
        UNBLANK_REMOTE_SCREEN_OPTION,
        SHARE_MY_SCREEN_OPTION,
        RUN_AS_SERVICE_OPTION,
        SEND_ALT_TAB_OPTION,
        SEND_CMND_TAB_OPTION,
        SEND_CTRL_ALT_DELETE_OPTION,
        SEND_CLIPBOARD_KEYSTROKES_OPTION,
        NETWORK_STATISTICS_OPTION,
        SETUP_URS_OPTION,
        REQUEST_CONTROL_OPTION
    }
    object LicenseType {
        const val PROFESSIONAL = "PROFESSIONAL"
        const val FREE = "FREE"
        const val TRIAL =  "TRIAL"
    }

    object UserRoleType {
        const val SUPER_ADMIN = "SUPER_ADMIN"
    }

    /**
     * These protocol strings differ from the enum names above (ALT_TAB, not SEND_ALT_TAB_OPTION),
     * so mapping an option to its string has to be done explicitly.
     */
    object SessionActionOptionsProtocol {
        const val ALT_TAB_OPTION_PROTOCOL = "ALT_TAB"
        const val CTRL_ALT_DEL_OPTION_PROTOCOL = "CTRL_ALT_DEL"
    }


    /**
     * The values satisfy 1 or 2 = 3 bitwise, so disabledBothSides has both single-direction bits
     * set, and a test such as status and 1 != 0 is true both for viewer-to-agent and for both
     * sides.
     */
    object ClipboardSharingStatus {

        const val disabledAgentToViewer = 2

        const val disabledViewerToAgent = 1

        const val disabledBothSides = 3
    }
}
