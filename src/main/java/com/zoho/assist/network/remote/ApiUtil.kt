package com.zoho.assist.network.remote

object ApiUtil {
    /**
     * Compile-time flag; API_BASE_URL and TECH_BASE_URL below are fixed to the live host and do
     * not read it.
     */
    const val API_IS_LOCAL_ZOHO = false
    const val API_LOCAL_BASE_URL = "https://assist.localzoho.com/"
    const val API_LIVE_BASE_URL = "https://assist.zoho.com/"
    /**
     * The TECH_ URLs drop the trailing slash that the API_ URLs keep, so a path added to them by
     * plain concatenation must begin with "/".
     */
    const val TECH_LIVE_BASE_URL = "https://assist.zoho.com"
    const val TECH_LOCAL_BASE_URL = "https://assist.localzoho.com"

    /**
     * This is a var, not a const, so it can be reassigned at run time; its query already sets
     * ismobilesignup=true.
     */
    var TECH_SIGNUP_CUSTOM_URL_MODE_3 = "https://www.zoho.com/assist/signup.html?ismobilesignup=true"
    /**
     * Starts with "?", so it can only be appended to a URL that has no query string yet.
     */
    var CUSTOM_PARAM_FOR_SIGNUP_MODE_1 = "?mode=24"

    /**
     * A val rather than a const, with the same value as API_LIVE_BASE_URL.
     */
    val API_BASE_URL = "https://assist.zoho.com/"
    val TECH_BASE_URL = "https://assist.zoho.com"

    const val CONTACT_US_FORM_SUBMISSION = "addRecordValidate.do"
    const val POST_CREATE_NEW_SESSION_TAG = "POST_CREATE_NEW_SESSION_TAG"
    const val POST_CREATE_NEW_SESSION_API = "api/v2/session"
    const val POST_START_SCHEDULED_SESSION_API = "api/v2/session/start"
    const val AUTHORIZE_SESSION_TAG = "AUTHORIZE_SESSION_TAG"
    const val AUTHORIZE_SESSION = "api/v2/session/authorize"
    const val GET_SESSION_INFO_TAG = "GET_SESSION_INFO_TAG"
    /**
     * Same string as GET_SESSION_INFO_TAG, so code that matches on the tag value sees both
     * requests as one.
     */
    const val EMAIL_VERIFICATION_TAG = "GET_SESSION_INFO_TAG"
    const val GET_SESSION_INFO = "api/v2/session/detail"
    const val EMAIL_VERIFICATION = "/api/v2/user_verified"
    /**
     * Same string as POST_CREATE_NEW_SESSION_TAG, so tag matching does not separate the scheduled
     * start from a new session.
     */
    const val POST_START_SCHEDULED_SESSION_TAG = "POST_CREATE_NEW_SESSION_TAG"
    const val PUT_SECURITY_SETTING_TAG = "PUT_SECURITY_SETTING_TAG"
    const val PUT_SECURITY_SETTING = "api/v2/security/gdpr"
    const val PUT_SCHEDULE_SESSION = "api/v2/session/schedule"
    const val PUT_SCHEDULE_SESSION_TAG = "PUT_SCHEDULE_SESSION_TAG"
    const val GET_FAVOURITES_TAG = "GET_FAVOURITES_TAG"
    /**
     * The get, add and remove favourites paths are identical; only the HTTP method or body of each
     * call can tell them apart.
     */
    const val GET_FAVOURITES = "api/v2/zoho_contacts"
    const val ADD_TO_FAVOURITES = "api/v2/zoho_contacts"
    const val REMOVE_FROM_FAVOURITES = "api/v2/zoho_contacts"
    const val ADD_TO_FAVOURITES_TAG = "ADD_TO_FAVOURITES_TAG"
    const val REMOVE_FROM_FAVOURITES_TAG = "REMOVE_FROM_FAVOURITES_TAG"
    const val SESSION_NOTES_TAG = "SESSION_NOTES_TAG"
    const val SESSION_NOTES = "api/v2/session/notes"
    const val GET_UNATTENDED_COMPUTERS_API = "/api/v2/remote_access/managed_resources"
    const val MULT_ORG_TAG = "MULT_ORG_TAG"
    const val GET_USER_DETAILS_API = "api/v2/user"
    const val DELETE_SESSION = "api/v2/session/delete"
    const val DELETE_SESSION_TAG = "DELETE_SESSION_TAG"
    const val END_SESSION = "api/v2/session/end"
    const val END_SESSION_TAG = "END_SESSION_TAG"
    const val GET_SESSION_HISTORY = "api/v2/session/recent"
    const val GET_SESSION_HISTORY_TAG = "GET_SESSION_HISTORY_TAG"
    const val GET_SESSION_HISTORY_COUNTS = "api/v2/session/count"
    const val GET_SESSION_HISTORY_COUNTS_TAG = "GET_SESSION_HISTORY_COUNTS_TAG"
    /**
     * The GET and POST subscription paths share one value, as with favourites.
     */
    const val GET_IAP_MOBILE_SUBSCRIPTION_API = "/api/v2/mobile_subscription"
    const val GET_IAP_MOBILE_SUBSCRIPTION_TAG = "GET_IAP_MOBILE_SUBSCRIPTION_TAG"
    const val POST_IAP_MOBILE_SUBSCRIPTION_API = "/api/v2/mobile_subscription"
    const val POST_IAP_MOBILE_SUBSCRIPTION_TAG = "POST_IAP_MOBILE_SUBSCRIPTION_TAG"
    const val GET_CURRENT_IAP_MOBILE_SUBSCRIPTION_API = "/api/v2/subscription"
    const val GET_CURRENT_IAP_MOBILE_SUBSCRIPTION_TAG = "GET_CURRENT_IAP_MOBILE_SUBSCRIPTION_TAG"
    const val GET_DEVICE_COUNT = "/api/v2/devices/count"
    const val MANAGED_ORGS_API = "/api/v2/organizations"
    const val GENERAL_SETTINGS = "api/v2/general/settings"
    const val GET_UNATTENDED_GROUPS_API = "api/v2/unattended_computer/group"
    const val GET_UNATTENDED_GROUPS_TAG = "GET_UNATTENDED_GROUPS_TAG"
    const val GET_UNATTENDED_COMPUTERS_TAG = "GET_UNATTENDED_COMPUTERS_TAG"
    const val GET_RECENT_UNATTENDED_COMPUTERS_API = "api/v2/unattended/recent"
    const val FAVOURITE_UNATTENDED_COMPUTERS_API = "api/v2/unattended/favorite"
    /**
     * {resource_id} must be replaced with the computer's resource id before sending, or the
     * request goes to the literal braces.
     */
    const val UNFAVOURITE_UNATTENDED_COMPUTERS_API = "api/v2/unattended/{resource_id}/favorite"
    const val REMOVE_UNATTENDED_COMPUTERS_API = "/api/v2/unattended"
    const val FAVOURITE_COMPUTER_TAG = "FAVOURITE_COMPUTER_TAG"
    const val UNFAVOURITE_COMPUTER_TAG = "UNFAVOURITE_COMPUTER_TAG"
    const val START_SCHEDULE_SESSION_TAG = "START_SCHEDULE_SESSION_TAG"
    const val SESSION_CONFIG = "SESSION_CONFIG"
    /**
     * Both the PUT and DELETE preferred-group calls use this one path with {group_id} filled in.
     */
    const val PREFERRED_GROUP_API = "api/v2/group/preferred/{group_id}"
    const val PUT_PREFERRED_GROUP_TAG = "PUT_PREFERRED_GROUP_TAG"
    const val DELETE_PREFERRED_GROUP_TAG = "DELETE_PREFERRED_GROUP_TAG"
    const val POST_CREATE_NEW_URS_SESSION_API = "api/v2/unattended/{resource_id}/connect"
    const val POST_CREATE_NEW_URS_SESSION_TAG = "POST_CREATE_NEW_URS_SESSION_TAG"
    const val POST_SETUP_URS = "api/v2/session/setup_urs"
    const val POST_SETUP_URS_TAG = "POST_SETUP_URS_TAG"
    /**
     * Same path as PUT_SCHEDULE_SESSION; the demo variant below differs only in its last segment.
     */
    const val POST_SCHEDULE_SESSION_RS = "api/v2/session/schedule"
    const val POST_SCHEDULE_SESSION_DM = "api/v2/session/schedule-demo"
    const val POST_SCHEDULE_SESSION_TAG = "POST_SCHEDULE_SESSION_TAG"
    const val GET_DEPLOYMENT_LINK = "api/v2/link/urs_links"
    const val GET_DEPLOYMENT_LINK_TAG = "GET_DEPLOYMENT_LINK_TAG"
    const val SEND_DEPLOYMENT_LINK = "api/v2/send_urs_mail"
    const val SEND_DEPLOYMENT_LINK_TAG = "SEND_DEPLOYMENT_LINK_TAG"
    const val GET_SESSIONS_LIST = "api/v2/sessions"
    const val GET_SESSIONS_LIST_TAG = "GET_SESSIONS_LIST_TAG"
    /**
     * GET_SESSION_DETAILS and DELETE_SCHEDULE_SESSION share this path, and {id} is the scheduled
     * session to act on.
     */
    const val GET_SESSION_DETAILS = "api/v2/session/schedule/{id}"
    const val GET_SESSION_DETAILS_TAG = "GET_SESSION_DETAILS_TAG"
    const val DELETE_SCHEDULE_SESSION = "api/v2/session/schedule/{id}"
    const val DELETE_SCHEDULE_SESSION_TAG = "DELETE_SCHEDULE_SESSION_TAG"
    const val SET_PREFERRED_DEPARTMENT = "SET_PREFERRED_DEPARTMENT"
    const val RENAME_UNATTENDED_COMPUTERS_API = "/api/v2/unattended/update_nickname"
    const val SEND_SYSTEM_ACTION = "api/v2/unattended_computer/system_action"
    const val POWER_ON = "api/v2/unattended_computer/wake_on_resource"
    const val POWER_ON_TAG = "POWER_ON_TAG"
    const val NOTIFY_UPGRADE_ACTION_IN_IAP = "/api/v2/session/notify_upgrade_action"
    /**
     * Uses the v1 prefix, like the two invitation paths below, while most other paths use v2.
     */
    const val GET_SECONDARY_TECH_INVITE_API = "/api/v1/session/secondary_tech_join_link"
    const val GET_SECONDARY_TECH_INVITE_TAG = "GET_SECONDARY_TECH_INVITE_TAG"
    const val CHAT_COMPLETION_API = "/api/v2/ai_assistant/chat_completion"
    const val TEXT_COMPLETION_API = "/api/v2/ai_assistant/text_completion"
    const val REPHRASE_API = "/api/v2/ai_assistant/rephrase"
    const val CHAT_COMPLETION_TAG = "CHAT_COMPLETION_TAG"
    const val TEXT_COMPLETION_TAG = "TEXT_COMPLETION_TAG"
    const val REPHRASE_TAG = "REPHRASE_TAG"
    const val UPLOAD_SNAPSHOT = "api/v2/zfs/viewer"
    const val UPLOAD_SNAPSHOT_TAG = "UPLOAD_SNAPSHOT_TAG"
    const val GET_URS_DEVICES = "/api/v2/devices"
    /**
     * The resource-specific form of GET_URS_DEVICES, with {resource_id} appended.
     */
    const val URS_DEVICE_ACTIONS = "/api/v2/devices/{resource_id}"
    /**
     * A bare segment with no api prefix, resolved against whichever base the caller supplies.
     */
    const val FT_DOWNLOAD_START = "fileDownload"
    const val FT_DOWNLOAD_START_TAG = "FT_DOWNLOAD_START_TAG"
    const val UPDATE_SESSION_NOTES_TAG = "UPDATE_SESSION_NOTES_TAG"
    const val DELETE_SESSION_NOTES_TAG ="DELETE_SESSION_NOTES_TAG"
    /**
     * Carries its own query string, so any further parameter must be joined with "&", not "?".
     */
    const val MAIL_INVITATION_TO_CUSTOMER = "api/v1/invite/send_mail?src=mobile"
    const val SMS_INVITATION_TO_CUSTOMER = "api/v1/invite/send_sms?src=mobile"
    const val MAIL_INVITATION_TO_CUSTOMER_TAG = "MAIL_INVITATION_TO_CUSTOMER_TAG"
    const val SMS_INVITATION_TO_CUSTOMER_TAG = "SMS_INVITATION_TO_CUSTOMER_TAG"
    const val CONTACT_US_FORM_SUBMISSION_TAG = "CONTACT_US_FORM_SUBMISSION_TAG"
}
