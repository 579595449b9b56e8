/*
 * Defines string keys that label events, grouped into public static nested classes that only act
 * as namespaces. Callers read a field such as ZAEvents.Misc.EU_USER to get its key; no methods are
 * declared. Every value is built the same way: the nested class's simple name, a hyphen, then the
 * field name exactly as written, with its case and spelling. No class or field name contains a
 * hyphen, so splitting a value at its first hyphen gives back both names. The fields are static
 * but not final, so they are not compile-time constants and callers read the current value at run
 * time instead of having it inlined.
 */
package com.zoho.apptics.analytics;

/**
 * Declared abstract with no members of its own, so new ZAEvents() does not compile, and it serves
 * only as the outer name in references like ZAEvents.File.file_uploaded. Each nested class is
 * static, not abstract, and holds only static fields, so none needs an instance to be read.
 */
public abstract class ZAEvents {

    /**
     * Three lowercase keys. Session.sent_ctrl_alt_del_urs_session gives
     * "Session-sent_ctrl_alt_del_urs_session", while ProFeatures.SENT_CTRL_ALT_DEL_URS_SESSION
     * gives "ProFeatures-SENT_CTRL_ALT_DEL_URS_SESSION". Both the prefix and the letter case
     * differ, so String.equals treats them as unrelated keys.
     */
    public static class Session {
        public static String sent_ctrl_alt_del_urs_session = "Session-sent_ctrl_alt_del_urs_session";
        public static String run_as_service_uac_session = "Session-run_as_service_uac_session";
        public static String other_session_events = "Session-other_session_events";

    }

    /**
     * Mixes upper- and lowercase field names, and the case is copied into each value, so
     * PARTICIPANT_JOINED_SESSION yields "Participant_event-PARTICIPANT_JOINED_SESSION".
     * CUSTOMER_LOST_SESSION and CUSTOMER_DOWN_SESSION also exist in SessionDetails, but the
     * different prefixes keep the two sets of strings apart.
     */
    public static class Participant_event {
        public static String PARTICIPANT_JOINED_SESSION = "Participant_event-PARTICIPANT_JOINED_SESSION";
        public static String PARTICIPANT_LOST_SESSION = "Participant_event-PARTICIPANT_LOST_SESSION";
        public static String PARTICIPANT_DOWN_SESSION = "Participant_event-PARTICIPANT_DOWN_SESSION";
        public static String customer_restart_sharing = "Participant_event-customer_restart_sharing";
        public static String CUSTOMER_LOST_SESSION = "Participant_event-CUSTOMER_LOST_SESSION";
        public static String CUSTOMER_DOWN_SESSION = "Participant_event-CUSTOMER_DOWN_SESSION";
        public static String customer_stopped_sharing = "Participant_event-customer_stopped_sharing";
        public static String customer_joined_session = "Participant_event-customer_joined_session";
    }

    /**
     * Inside ZAEvents, and anywhere ZAEvents.File is imported, the simple name File resolves to
     * this class, so code that also needs java.io.File must fully qualify one of them. Its keys
     * start with "File-", which the FileTransfer keys do not match: in
     * "FileTransfer-FILE_SEND_COMPLETED" the fifth character is T, not a hyphen.
     */
    public static class File {
        public static String file_upload_canceled_by_customer = "File-file_upload_canceled_by_customer";
        public static String file_uploading = "File-file_uploading";
        public static String file_uploaded = "File-file_uploaded";
        public static String file_downloaded = "File-file_downloaded";
        public static String file_download_canceled_by_customer = "File-file_download_canceled_by_customer";
        public static String file_downloading = "File-file_downloading";
        public static String file_upload_waiting_for_approval = "File-file_upload_waiting_for_approval";
        public static String file_download_waiting_for_approval = "File-file_download_waiting_for_approval";
        public static String file_upload_canceled_by_tech = "File-file_upload_canceled_by_tech";
        public static String file_upload_error = "File-file_upload_error";

    }

    /**
     * The class name has underscores but no hyphen. Splitting
     * "URS_Device_Notes-URS_DEVICE_NOTES_SAVED" at its first hyphen therefore gives
     * "URS_Device_Notes" and "URS_DEVICE_NOTES_SAVED", even though the field name repeats the
     * group words.
     */
    public static class URS_Device_Notes {
        public static String URS_DEVICE_NOTES_FETCH_SUCCESS = "URS_Device_Notes-URS_DEVICE_NOTES_FETCH_SUCCESS";
        public static String URS_DEVICE_NOTES_FETCH_FAILED = "URS_Device_Notes-URS_DEVICE_NOTES_FETCH_FAILED";
        public static String URS_DEVICE_NOTES_SAVE_FAILED = "URS_Device_Notes-URS_DEVICE_NOTES_SAVE_FAILED";
        public static String URS_DEVICE_NOTES_SAVED = "URS_Device_Notes-URS_DEVICE_NOTES_SAVED";

    }

    /**
     * Holds 27 keys, fewer only than SessionDetails and Misc. SIGN_IN here gives
     * "UserActions-SIGN_IN" and SessionDetails.SIGN_IN gives "SessionDetails-SIGN_IN". Two single
     * static imports of SIGN_IN do not compile together, so a file using both must qualify at
     * least one.
     */
    public static class UserActions {
        public static String SIGN_IN = "UserActions-SIGN_IN";
        public static String SIGN_UP = "UserActions-SIGN_UP";
        public static String SIGN_OUT = "UserActions-SIGN_OUT";
        public static String SIGN_UP_PAGE_LOADED = "UserActions-SIGN_UP_PAGE_LOADED";
        public static String SIGN_IN_PAGE_LOADED = "UserActions-SIGN_IN_PAGE_LOADED";
        public static String GOOGLE_SIGN_IN = "UserActions-GOOGLE_SIGN_IN";
        public static String GOOGLE_SIGNIN_PAGE_LOADED = "UserActions-GOOGLE_SIGNIN_PAGE_LOADED";
        public static String google_sign_in_failed = "UserActions-google_sign_in_failed";
        public static String sign_in_failed = "UserActions-sign_in_failed";
        public static String sign_up_failed = "UserActions-sign_up_failed";
        public static String SIGN_IN_OTHER_LOGIN = "UserActions-SIGN_IN_OTHER_LOGIN";
        public static String sso_account = "UserActions-sso_account";
        public static String paid_user_signin = "UserActions-paid_user_signin";
        public static String FREE_LICENSE_USER_SIGNIN = "UserActions-FREE_LICENSE_USER_SIGNIN";
        public static String TRIAL_USER_SIGNIN = "UserActions-TRIAL_USER_SIGNIN";
        public static String FREE_REMOTE_SUPPORT_SIGNIN ="UserActions-FREE_REMOTE_SUPPORT_SIGNIN";
        public static String FREE_REMOTE_ACCESS_SIGNIN ="UserActions-FREE_REMOTE_ACCESS_SIGNIN";
        public static String ENTERPRISE_REMOTE_SUPPORT_SIGNIN ="UserActions-ENTERPRISE_REMOTE_SUPPORT_SIGNIN";
        public static String PROFESSIONAL_REMOTE_SUPPORT_SIGNIN ="UserActions-PROFESSIONAL_REMOTE_SUPPORT_SIGNIN";
        public static String PROFESSIONAL_REMOTE_ACCESS_SIGNIN ="UserActions-PROFESSIONAL_REMOTE_ACCESS_SIGNIN";
        public static String STANDARD_REMOTE_SUPPORT_SIGNIN ="UserActions-STANDARD_REMOTE_SUPPORT_SIGNIN";
        public static String STANDARD_REMOTE_ACCESS_SIGNIN ="UserActions-STANDARD_REMOTE_ACCESS_SIGNIN";
        public static String AUTH_USER_SIGNIN ="UserActions-AUTH_USER_SIGNIN";
        public static String LICENSED_USER_SIGNIN ="UserActions-LICENSED_USER_SIGNIN";
        public static String OTHER_USER_SIGNIN ="UserActions-OTHER_USER_SIGNIN";
        public static String ZOHO_ONE_USER_SIGNIN ="UserActions-ZOHO_ONE_USER_SIGNIN";
        public static String upgrade = "UserActions-upgrade";

    }

    /**
     * Fourteen lowercase keys after the "Collaboration-" prefix. Outcomes such as
     * zia_chat_rephrase_success and zia_chat_rephrase_failure are separate fields. Nothing here
     * builds a key from parts, so each outcome needs its own constant.
     */
    public static class Collaboration {
        public static String chat_message_received = "Collaboration-chat_message_received";
        public static String chat_message_sent = "Collaboration-chat_message_sent";
        public static String invite_participant_technician_through_mail = "Collaboration-invite_participant_technician_through_mail";
        public static String invite_customer_through_mail = "Collaboration-invite_customer_through_mail";
        public static String zia_enabled = "Collaboration-zia_enabled";
        public static String zia_disabled = "Collaboration-zia_disabled";
        public static String zia_promotion_banner_visible = "Collaboration-zia_promotion_banner_visible";
        public static String zia_chat_rephrase_success = "Collaboration-zia_chat_rephrase_success";
        public static String zia_chat_rephrase_failure = "Collaboration-zia_chat_rephrase_failure";
        public static String zia_chat_generate_response_success = "Collaboration-zia_chat_generate_response_success";
        public static String zia_chat_generate_response_failure = "Collaboration-zia_chat_generate_response_failure";
        public static String zia_banner_learn_more_tapped = "Collaboration-zia_banner_learn_more_tapped";
        public static String zia_banner_skip_tapped = "Collaboration-zia_banner_skip_tapped";
        public static String zia_super_admin_status = "Collaboration-zia_super_admin_status";

    }

    /**
     * Holds capitalised keys plus one lowercase one, switch_roles_referrer_timeout, whose value
     * keeps its case: "ProFeatures-switch_roles_referrer_timeout". SENT_REBOOT_SESSION and
     * SENT_SAFE_REBOOT_SESSION differ from the Power_Option fields of the same words in both
     * prefix and case.
     */
    public static class ProFeatures {
        public static String SENT_CTRL_ALT_DEL_SESSION = "ProFeatures-SENT_CTRL_ALT_DEL_SESSION";
        public static String SENT_CTRL_ALT_DEL_URS_SESSION = "ProFeatures-SENT_CTRL_ALT_DEL_URS_SESSION";
        public static String SENT_REBOOT_SESSION = "ProFeatures-SENT_REBOOT_SESSION";
        public static String SENT_REBOOT_URS_SESSION = "ProFeatures-SENT_REBOOT_URS_SESSION";
        public static String SENT_SAFE_REBOOT_SESSION = "ProFeatures-SENT_SAFE_REBOOT_SESSION";
        public static String SENT_SAFE_REBOOT_URS_SESSION = "ProFeatures-SENT_SAFE_REBOOT_URS_SESSION";
        public static String SWITCH_ROLES_TURN_TO_VIEWER = "ProFeatures-SWITCH_ROLES_TURN_TO_VIEWER";
        public static String switch_roles_referrer_timeout = "ProFeatures-switch_roles_referrer_timeout";
        /**
         * The same field name appears in Misc. The values are
         * "ProFeatures-INSTALL_REFFERER_RECEIVED" and "Misc-INSTALL_REFFERER_RECEIVED", so the
         * class a caller names decides which key it gets. The spelling is repeated in the string,
         * so renaming only the field breaks the class-name-hyphen-field-name pattern. Editing the
         * string changes what every reader of the field gets.
         */
        public static String INSTALL_REFFERER_RECEIVED = "ProFeatures-INSTALL_REFFERER_RECEIVED";
        public static String SWITCH_ROLES_DEEP_LINKING_VIEWER_APP = "ProFeatures-SWITCH_ROLES_DEEP_LINKING_VIEWER_APP";
        public static String SWITCH_ROLES_INITIATED = "ProFeatures-SWITCH_ROLES_INITIATED";
        public static String SWITCH_ROLES_ACCEPTED = "ProFeatures-SWITCH_ROLES_ACCEPTED";
        public static String SWITCH_ROLES_USER_REJECTED = "ProFeatures-SWITCH_ROLES_USER_REJECTED";

    }

    /**
     * favourite_email_contact and un_favourite_email_contact differ only by the un_ prefix. Both
     * keep "Contacts-" in front, giving "Contacts-favourite_email_contact" and
     * "Contacts-un_favourite_email_contact".
     */
    public static class Contacts {
        public static String favourite_email_contact = "Contacts-favourite_email_contact";
        public static String un_favourite_email_contact = "Contacts-un_favourite_email_contact";
        public static String favourite_list_fetch = "Contacts-favourite_list_fetch";

    }

    /**
     * Three lowercase keys and one uppercase one. ROLE_CHANGE_REJECTED gives
     * "Swap_Screen-ROLE_CHANGE_REJECTED", which equals "Swap_Screen-role_change_rejected" only
     * under equalsIgnoreCase, not under equals.
     */
    public static class Swap_Screen {
        public static String role_change_sent = "Swap_Screen-role_change_sent";
        public static String role_change_request_received = "Swap_Screen-role_change_request_received";
        public static String role_change_accepted = "Swap_Screen-role_change_accepted";
        public static String ROLE_CHANGE_REJECTED = "Swap_Screen-ROLE_CHANGE_REJECTED";

    }

    /**
     * The largest group, with 45 keys. Several names repeat ones elsewhere under another prefix:
     * CUSTOMER_DOWN_SESSION and CUSTOMER_LOST_SESSION (also in Participant_event), SIGN_IN
     * (UserActions), SWITCH_MONITOR_WINDOW (Monitor has switch_monitor_window) and
     * RUN_AS_SERVICE_UAC_SESSION (Session has run_as_service_uac_session). Each pair yields two
     * different strings.
     */
    public static class SessionDetails {
        public static String socket_connected = "SessionDetails-socket_connected";
        public static String socket_disconnected = "SessionDetails-socket_disconnected";
        public static String session_expired = "SessionDetails-session_expired";
        public static String valid_session = "SessionDetails-valid_session";
        public static String invalid_session = "SessionDetails-invalid_session";
        public static String disconnected = "SessionDetails-disconnected";
        public static String session_started = "SessionDetails-session_started";
        public static String switchgw = "SessionDetails-switchgw";
        public static String ANDROID_AGENT = "SessionDetails-ANDROID_AGENT";
        public static String SESSION_PREFERENCE_DETAIL = "SessionDetails-SESSION_PREFERENCE_DETAIL";
        public static String LICENSE_UPGRADED = "SessionDetails-LICENSE_UPGRADED";
        public static String MAC_AGENT = "SessionDetails-MAC_AGENT";
        public static String WINDOWS_AGENT = "SessionDetails-WINDOWS_AGENT";
        public static String CHROMEBOOK_AGENT = "SessionDetails-CHROMEBOOK_AGENT";
        public static String SWITCH_MONITOR_WINDOW ="SessionDetails-SWITCH_MONITOR_WINDOW";
        public static String REDUCED_IMG_QUALITY = "SessionDetails-REDUCED_IMG_QUALITY";
        public static String DEFAULT_IMG_QUALITY = "SessionDetails-DEFAULT_IMG_QUALITY";
        public static String CAPTURE_SCREEN = "SessionDetails-CAPTURE_SCREEN";
        public static String DIFF_CONN = "SessionDetails-DIFF_CONN";
        public static String clipboard_received = "SessionDetails-clipboard_received";
        public static String MONITOR_DETAILS = "SessionDetails-MONITOR_DETAILS";
        public static String CURRENT_MONITOR_CHANGED = "SessionDetails-CURRENT_MONITOR_CHANGED";
        public static String PROMOTION_ALERT_DISMISSED="SessionDetails-PROMOTION_ALERT_DISMISSED";
        public static String SIGN_IN="SessionDetails-SIGN_IN";
        public static String SUCCESS_SESSION_CONNECTED="SessionDetails-SUCCESS_SESSION_CONNECTED";
        public static String CUSTOMER_ENDED_SESSION="SessionDetails-CUSTOMER_ENDED_SESSION";
        public static String CUSTOMER_DOWN_SESSION="SessionDetails-CUSTOMER_DOWN_SESSION";
        public static String CUSTOMER_LOST_SESSION="SessionDetails-CUSTOMER_LOST_SESSION";
        public static String TECHNICIAN_CLOSED_SESSION="SessionDetails-TECHNICIAN_CLOSED_SESSION";
        public static String FREE_SESSION_LIMIT_REACHED = "SessionDetails-FREE_SESSION_LIMIT_REACHED";
        public static String NEW_PARTICIPANT_JOINED="SessionDetails-NEW_PARTICIPANT_JOINED";
        public static String CUSTOMER_STOPPED_SHARING="SessionDetails-CUSTOMER_STOPPED_SHARING";
        public static String CUSTOMER_RESTART_SHARING="SessionDetails-CUSTOMER_RESTART_SHARING";
        /**
         * The capital S and lowercase rest are kept exactly, giving "SessionDetails-Service_down".
         */
        public static String Service_down="SessionDetails-Service_down";
        public static String screen_share_status = "SessionDetails-screen_share_status";
        public static String mobile_softkey = "SessionDetails-mobile_softkey";
        public static String urs_screen_share_status = "SessionDetails-urs_screen_share_status";
        public static String ios_agent = "SessionDetails-ios_agent";
        public static String ipad_agent = "SessionDetails-ipad_agent";
        public static String linux_agent = "SessionDetails-linux_agent";
        public static String UNAUTHENTICATED_SESSION_STARTED = "SessionDetails-UNAUTHENTICATED_SESSION_STARTED";
        public static String RUN_AS_SERVICE_SESSION = "SessionDetails-RUN_AS_SERVICE_SESSION";
        public static String RUN_AS_SERVICE_UAC_SESSION = "SessionDetails-RUN_AS_SERVICE_UAC_SESSION";
        public static String RUN_AS_SERVICE_RESULT = "SessionDetails-RUN_AS_SERVICE_RESULT";
        public static String AUTHENTICATED_SESSION_STARTED = "SessionDetails-AUTHENTICATED_SESSION_STARTED";
    }

    /**
     * Most field names here are capitalised words joined by underscores. The last four,
     * NOTIFY_API_SUCCESS through PLAN_LISTING_DISMISSED, are all capitals. Either way the value is
     * the class name, a hyphen and the unchanged field name; for example Go_Free_Tapped gives
     * "In_App_Purchase-Go_Free_Tapped".
     */
    public static class In_App_Purchase {
        public static String Current_Subscription_Detail_Get = "In_App_Purchase-Current_Subscription_Detail_Get";
        public static String Mobile_Supported_Plans_Get = "In_App_Purchase-Mobile_Supported_Plans_Get";
        public static String IAP_Reactivate_Tapped = "In_App_Purchase-IAP_Reactivate_Tapped";
        public static String Restore_Purchase_Tapped = "In_App_Purchase-Restore_Purchase_Tapped";
        public static String Settings_Subscription_Tapped = "In_App_Purchase-Settings_Subscription_Tapped";
        public static String Create_Subscription = "In_App_Purchase-Create_Subscription";
        public static String Create_Subscription_Failure = "In_App_Purchase-Create_Subscription_Failure";
        public static String Go_Free_Tapped = "In_App_Purchase-Go_Free_Tapped";
        public static String Buy_Now_Tapped = "In_App_Purchase-Buy_Now_Tapped";
        public static String User_Verification_Status_Get = "In_App_Purchase-User_Verification_Status_Get";
        public static String IAP_Contact_Us_Tapped = "In_App_Purchase-IAP_Contact_Us_Tapped";
        public static String IAP_Support_Tapped = "In_App_Purchase-IAP_Support_Tapped";
        public static String User_Verification_Tapped = "In_App_Purchase-User_Verification_Tapped";
        public static String NOTIFY_API_SUCCESS = "In_App_Purchase-NOTIFY_API_SUCCESS";
        public static String NOTIFY_API_FAILURE = "In_App_Purchase-NOTIFY_API_FAILURE";
        public static String IAP_COMPLETED = "In_App_Purchase-IAP_COMPLETED";
        public static String PLAN_LISTING_DISMISSED = "In_App_Purchase-PLAN_LISTING_DISMISSED";
    }

    /**
     * The prefix "ShortCut-" has a capital C, copied from the class name. SHEDULE_SESSION_SHORTCUT
     * keeps its spelling in "ShortCut-SHEDULE_SESSION_SHORTCUT", as every field in this file
     * copies its name into its value.
     */
    public static class ShortCut {
        public static String CONNECT_RS_WITH_SESSION_ID = "ShortCut-CONNECT_RS_WITH_SESSION_ID";
        public static String CONNECT_RS_WITH_DIGEST = "ShortCut-CONNECT_RS_WITH_DIGEST";
        public static String SESSION_LIST_SHORTCUT = "ShortCut-SESSION_LIST_SHORTCUT";
        public static String SHOW_FILTERED_COMPUTER_SHORTCUT = "ShortCut-SHOW_FILTERED_COMPUTER_SHORTCUT";
        public static String SHOW_ALL_COMPUTER_SHORTCUT = "ShortCut-SHOW_ALL_COMPUTER_SHORTCUT";
        public static String SHEDULE_SESSION_SHORTCUT = "ShortCut-SHEDULE_SESSION_SHORTCUT";
        public static String remote_support_shortcut = "ShortCut-remote_support_shortcut";
        public static String recent_remote_support_shortcut = "ShortCut-recent_remote_support_shortcut";
        public static String search_computer_shortcut = "ShortCut-search_computer_shortcut";
        public static String recent_urs_connect_shortcut = "ShortCut-recent_urs_connect_shortcut";

    }

    /**
     * Holds 32 keys that share only the "Misc-" prefix. Its eight rating_dialog_ fields sit beside
     * the separate Feedback and Rating_Feedback groups. Because the prefixes differ, a key from
     * one of these groups never equals a key from another.
     */
    public static class Misc {
        public static String GESTURE_HELP= "Misc-GESTURE_HELP";
        public static String FEEDBACK_SUCCESS ="Misc-FEEDBACK_SUCCESS";
        public static String FEEDBACK_OPENED ="Misc-FEEDBACK_OPENED";
        public static String TAKE_A_TOUR ="Misc-TAKE_A_TOUR";
        public static String CONNECTION_CHANGED ="Misc-CONNECTION_CHANGED";
        public static String CAUGHT_EXCEPTION ="Misc-CAUGHT_EXCEPTION";
        public static String REMOTE_CONFIG_NOT_SUPPORTED= "Misc-REMOTE_CONFIG_NOT_SUPPORTED";
        public static String REMOTE_CONFIG_EMPTY ="Misc-REMOTE_CONFIG_EMPTY";
        public static String SOCKET_TIMEDOUT ="Misc-SOCKET_TIMEDOUT";
        public static String SOCKET_CLOSED="Misc-SOCKET_CLOSED";
        public static String CONNECTION_FAILED="Misc-CONNECTION_FAILED";
        public static String LEAVE_SESSION="Misc-LEAVE_SESSION";
        public static String CP_FEATURES_SUPPORTED_PROTOCOL_RECEIVED="Misc-CP_FEATURES_SUPPORTED_PROTOCOL_RECEIVED";
        public static String CP_FEATURES_SUPPORTED_PROTOCOL_NOT_RECEIVED="Misc-CP_FEATURES_SUPPORTED_PROTOCOL_NOT_RECEIVED";
        public static String RESPONSE_ERROR="Misc-RESPONSE_ERROR";
        public static String EU_USER="Misc-EU_USER";
        public static String ANNOUNCEMENT_SHOWN="Misc-ANNOUNCEMENT_SHOWN";
        public static String ANNOUNCEMENT_POSITIVE_CLICK="Misc-ANNOUNCEMENT_POSITIVE_CLICK";
        public static String ANNOUNCEMENT_NEGATIVE_CLICK="Misc-ANNOUNCEMENT_NEGATIVE_CLICK";
        public static String INSTALL_REFFERER_RECEIVED = "Misc-INSTALL_REFFERER_RECEIVED";
        public static String SESSION_DETAILS = "Misc-SESSION_DETAILS";
        public static String VIEW_ONLY_MODE_IS_ACCEPTED = "Misc-VIEW_ONLY_MODE_IS_ACCEPTED";
        public static String connection_exception = "Misc-connection_exception";
        public static String iam_error_occurred = "Misc-iam_error_occurred";
        public static String rating_dialog_cancel = "Misc-rating_dialog_cancel";
        public static String rating_dialog_feedback_sent = "Misc-rating_dialog_feedback_sent";
        public static String rating_dialog_feedback_shown = "Misc-rating_dialog_feedback_shown";
        public static String rating_dialog_later_clicked = "Misc-rating_dialog_later_clicked";
        public static String rating_dialog_never_clicked = "Misc-rating_dialog_never_clicked";
        public static String rating_dialog_playstore_dialog_shown = "Misc-rating_dialog_playstore_dialog_shown";
        public static String rating_dialog_playstore_opened = "Misc-rating_dialog_playstore_opened";
        public static String rating_dialog_rating_given = "Misc-rating_dialog_rating_given";


    }

    /**
     * Seventeen keys, all capitals. The values begin "FileTransfer-", so they never start with the
     * File group's "File-", and the two groups stay apart under any prefix test.
     */
    public static class FileTransfer {
        public static String FILE_SEND_ASK_PERMISSION= "FileTransfer-FILE_SEND_ASK_PERMISSION";
        public static String FILE_SEND_OPEN="FileTransfer-FILE_SEND_OPEN";
        public static String FILE_SEND_STARTED="FileTransfer-FILE_SEND_STARTED";
        public static String FILE_SEND_COMPLETED="FileTransfer-FILE_SEND_COMPLETED";
        public static String FILE_RECEIVE_STARTED="FileTransfer-FILE_RECEIVE_STARTED";
        public static String FILE_RECEIVE_COMPLETED="FileTransfer-FILE_RECEIVE_COMPLETED";
        public static String FILE_RECEIVE_ACCEPTED = "FileTransfer-FILE_RECEIVE_ACCEPTED";
        public static String FILE_RECEIVE_OPEN = "FileTransfer-FILE_RECEIVE_OPEN";
        public static String FILE_SEND_FAILURE = "FileTransfer-FILE_SEND_FAILURE";
        public static String FILE_SEND_REJECTED = "FileTransfer-FILE_SEND_REJECTED";
        public static String FILE_SEND_ACCEPTED = "FileTransfer-FILE_SEND_ACCEPTED";
        public static String FILE_RECEIVE_REJECTED = "FileTransfer-FILE_RECEIVE_REJECTED";
        public static String FILE_SEND_RESUME = "FileTransfer-FILE_SEND_RESUME";
        public static String FILE_SEND_PAUSED = "FileTransfer-FILE_SEND_PAUSED";
        public static String FILE_RECEIVE_REQUEST_RECEIVED = "FileTransfer-FILE_RECEIVE_REQUEST_RECEIVED";
        public static String FILE_RECEIVE_TECH_CANCEL = "FileTransfer-FILE_RECEIVE_TECH_CANCEL";
        public static String FILE_SEND_TECH_CANCEL = "FileTransfer-FILE_SEND_TECH_CANCEL";
    }

    /**
     * Two keys. set_prefered_department keeps its single-r spelling in
     * "Departments-set_prefered_department", while Groups uses Set_Preferred_Group, so searching
     * for one spelling finds only one of the two.
     */
    public static class Departments {
        public static String department_list_show= "Departments-department_list_show";
        public static String set_prefered_department= "Departments-set_prefered_department";

    }

    /**
     * Sixteen keys. The last six pair a plan word with urs_user_session or user_session, for
     * example "Scheduled_Sessions-trial_urs_user_session" and
     * "Scheduled_Sessions-trial_user_session". auth_user_session here differs from
     * UserPlan.AUTH_USER_SESSION in both prefix and case.
     */
    public static class Scheduled_Sessions {
        public static String session_delete= "Scheduled_Sessions-session_delete";
        public static String session_creat= "Scheduled_Sessions-session_creat";
        public static String session_connect_again= "Scheduled_Sessions-session_connect_again";
        public static String schedule_start= "Scheduled_Sessions-schedule_start";
        public static String session_detail_fetch= "Scheduled_Sessions-session_detail_fetch";
        public static String session_count_fetch= "Scheduled_Sessions-session_count_fetch";
        public static String schedule_list_fetch= "Scheduled_Sessions-schedule_list_fetch";
        public static String schedule_list_fetch_more= "Scheduled_Sessions-schedule_list_fetch_more";
        public static String reconnect_session= "Scheduled_Sessions-reconnect_session";
        public static String add_schedule= "Scheduled_Sessions-add_schedule";
        public static String trial_urs_user_session= "Scheduled_Sessions-trial_urs_user_session";
        public static String auth_urs_user_session= "Scheduled_Sessions-auth_urs_user_session";
        public static String paid_urs_user_session= "Scheduled_Sessions-paid_urs_user_session";
        public static String auth_user_session= "Scheduled_Sessions-auth_user_session";
        public static String trial_user_session= "Scheduled_Sessions-trial_user_session";
        public static String paid_user_session= "Scheduled_Sessions-paid_user_session";

    }

    /**
     * Ten keys: five field names begin SCREENSHOT_ and five begin SESSION_NOTES_. Success and
     * failure are separate fields, such as SCREENSHOT_CLOUD_SYNC_SUCCESS and
     * SCREENSHOT_CLOUD_SYNC_FAILED, giving "Features-SCREENSHOT_CLOUD_SYNC_SUCCESS" and
     * "Features-SCREENSHOT_CLOUD_SYNC_FAILED".
     */
    public static class Features {
        public static String SCREENSHOT_CLOUD_STORAGE_INSUFFICIENT="Features-SCREENSHOT_CLOUD_STORAGE_INSUFFICIENT";
        public static String SCREENSHOT_CLOUD_SYNC_SUCCESS="Features-SCREENSHOT_CLOUD_SYNC_SUCCESS";
        public static String SCREENSHOT_CLOUD_SYNC_FAILED="Features-SCREENSHOT_CLOUD_SYNC_FAILED";
        public static String SCREENSHOT_DEVICE_SAVE_SUCCESS="Features-SCREENSHOT_DEVICE_SAVE_SUCCESS";
        public static String SCREENSHOT_DEVICE_SAVE_FAILED="Features-SCREENSHOT_DEVICE_SAVE_FAILED";
        public static String SESSION_NOTES_OPENED="Features-SESSION_NOTES_OPENED";
        public static String SESSION_NOTES_UPDATED="Features-SESSION_NOTES_UPDATED";
        public static String SESSION_NOTES_FETCH_SUCCEED="Features-SESSION_NOTES_FETCH_SUCCEED";
        public static String SESSION_NOTES_FETCH_FAILED="Features-SESSION_NOTES_FETCH_FAILED";
        public static String SESSION_NOTES_UPDATE_FAILED="Features-SESSION_NOTES_UPDATE_FAILED";

    }

    /**
     * sent_reboot_session and sent_safe_reboot_session give "Power_Option-sent_reboot_session" and
     * "Power_Option-sent_safe_reboot_session". These are distinct from
     * ProFeatures.SENT_REBOOT_SESSION and SENT_SAFE_REBOOT_SESSION by prefix and by case.
     */
    public static class Power_Option {
        public static String sent_logoff= "Power_Option-sent_logoff";
        public static String sent_shutdown= "Power_Option-sent_shutdown";
        public static String sent_reboot_session= "Power_Option-sent_reboot_session";
        public static String sent_safe_reboot_session= "Power_Option-sent_safe_reboot_session";
        public static String sent_lock_screen= "Power_Option-sent_lock_screen";

    }

    /**
     * A group with one field; the nested class still supplies the prefix, so the value is
     * "Quick_Launch-sent_quick_launch".
     */
    public static class Quick_Launch {
        public static String sent_quick_launch= "Quick_Launch-sent_quick_launch";
    }


    /**
     * Three keys whose field names all begin PERMISSION_DENIED_ and end in SETTINGS_CLICKED,
     * RETRY_CLICKED or DENY_CLICKED, each copied after "Permissions-".
     */
    public static class Permissions {
        public static String PERMISSION_DENIED_SETTINGS_CLICKED = "Permissions-PERMISSION_DENIED_SETTINGS_CLICKED";
        public static String PERMISSION_DENIED_RETRY_CLICKED = "Permissions-PERMISSION_DENIED_RETRY_CLICKED";
        public static String PERMISSION_DENIED_DENY_CLICKED = "Permissions-PERMISSION_DENIED_DENY_CLICKED";

    }

    /**
     * One key, "SessionOption-NETWORK_STATISTICS_OPENED". With the hyphen included, none of
     * "Session-", "SessionOption-" and "SessionDetails-" is a prefix of another, since each
     * diverges at the eighth character.
     */
    public static class SessionOption {
        public static String NETWORK_STATISTICS_OPENED = "SessionOption-NETWORK_STATISTICS_OPENED";

    }

    /**
     * One key, "Auth-Token_Fetch", keeping the capitalised field name as written.
     */
    public static class Auth {
        public static String Token_Fetch= "Auth-Token_Fetch";

    }

    /**
     * Eleven keys, all lowercase except COMPUTER_DETAIL_FETCH. The prefix "URS-" never matches the
     * start of a URS_Device_Notes key, because an underscore, not a hyphen, follows URS there.
     */
    public static class URS {
        public static String computer_system_actions= "URS-computer_system_actions";
        public static String computer_wake_on_resource= "URS-computer_wake_on_resource";
        public static String computer_delete= "URS-computer_delete";
        public static String computer_update= "URS-computer_update";
        public static String send_deployment_link= "URS-send_deployment_link";
        public static String deployment_link= "URS-deployment_link";
        public static String computer_list_fetch= "URS-computer_list_fetch";
        public static String computer_list_fetch_more= "URS-computer_list_fetch_more";
        public static String computer_favourite = "URS-computer_favourite";
        public static String computer_un_favourite = "URS-computer_un_favourite";
        public static String COMPUTER_DETAIL_FETCH = "URS-COMPUTER_DETAIL_FETCH";

    }

    /**
     * Four keys. groups_list_fetch is lowercase while Set_Preferred_Group, Get_Preferred_Group and
     * Remove_Preferred_Group are capitalised, and each value copies that case after "Groups-".
     */
    public static class Groups {
        public static String groups_list_fetch= "Groups-groups_list_fetch";
        public static String Set_Preferred_Group= "Groups-Set_Preferred_Group";
        public static String Get_Preferred_Group= "Groups-Get_Preferred_Group";
        public static String Remove_Preferred_Group= "Groups-Remove_Preferred_Group";
    }


    /**
     * Ten capitalised keys. Five VALIDATION_ fields cover start, end, network error, API error and
     * success; SESSION_KEY_ERROR stands alone; and four INVITE_TECH_ fields pair a success and a
     * failure key for copy link and for mail.
     */
    public static class SecondaryTechJoinSession {
        public static String VALIDATION_API_START= "SecondaryTechJoinSession-VALIDATION_API_START";
        public static String VALIDATION_API_END= "SecondaryTechJoinSession-VALIDATION_API_END";
        public static String VALIDATION_NETWORK_ERROR= "SecondaryTechJoinSession-VALIDATION_NETWORK_ERROR";
        public static String VALIDATION_API_ERROR= "SecondaryTechJoinSession-VALIDATION_API_ERROR";
        public static String VALIDATION_API_SUCCESS= "SecondaryTechJoinSession-VALIDATION_API_SUCCESS";
        public static String SESSION_KEY_ERROR= "SecondaryTechJoinSession-SESSION_KEY_ERROR";
        public static String INVITE_TECH_COPY_LINK_API_SUCCESS= "SecondaryTechJoinSession-INVITE_TECH_COPY_LINK_API_SUCCESS";
        public static String INVITE_TECH_COPY_LINK_API_FAILURE= "SecondaryTechJoinSession-INVITE_TECH_COPY_LINK_API_FAILURE";
        public static String INVITE_TECH_VIA_MAIL_API_SUCCESS= "SecondaryTechJoinSession-INVITE_TECH_VIA_MAIL_API_SUCCESS";
        public static String INVITE_TECH_VIA_MAIL_API_FAILURE= "SecondaryTechJoinSession-INVITE_TECH_VIA_MAIL_API_FAILURE";
    }


    /**
     * Seven keys. FEEDBACK_GOOD, FEEDBACK_GREAT and FEEDBACK_BAD give "Feedback-FEEDBACK_GOOD" and
     * so on. These are separate from Rating_Feedback's Good_Choosed, Great_Choosed and
     * Bad_Choosed, and from Misc's FEEDBACK_SUCCESS and FEEDBACK_OPENED.
     */
    public static class Feedback {
        public static String FEEDBACK_DIALOG_OPENED= "Feedback-FEEDBACK_DIALOG_OPENED";
        public static String FEEDBACK_GOOD= "Feedback-FEEDBACK_GOOD";
        public static String FEEDBACK_GREAT= "Feedback-FEEDBACK_GREAT";
        public static String FEEDBACK_BAD= "Feedback-FEEDBACK_BAD";
        public static String PLAYSTORE_REDIRECT_ACCEPT= "Feedback-PLAYSTORE_REDIRECT_ACCEPT";
        public static String API_ERROR= "Feedback-API_ERROR";
        public static String SESSION_REACHED_FEEDBACK_TIMING= "Feedback-SESSION_REACHED_FEEDBACK_TIMING";
    }

    /**
     * Fourteen keys mixing capitalised and lowercase field names. No "Rating_Feedback-" value
     * starts with "Feedback-", yet a substring search for "Feedback-" matches both groups, since
     * "Rating_Feedback-" ends with it.
     */
    public static class Rating_Feedback {
        public static String Good_Choosed= "Rating_Feedback-Good_Choosed";
        public static String Bad_Choosed= "Rating_Feedback-Bad_Choosed";
        public static String Great_Choosed= "Rating_Feedback-Great_Choosed";
        public static String user_choosed_rate_now= "Rating_Feedback-user_choosed_rate_now";
        public static String user_choosed_not_now= "Rating_Feedback-user_choosed_not_now";
        public static String User_turn_off_locally= "Rating_Feedback-User_turn_off_locally";
        public static String feedback_view_presented= "Rating_Feedback-feedback_view_presented";
        public static String number_of_session_increased= "Rating_Feedback-number_of_session_increased";
        public static String less_session_duration_minutes= "Rating_Feedback-less_session_duration_minutes";
        public static String number_of_session_limit_reached= "Rating_Feedback-number_of_session_limit_reached";
        public static String feedback_threshold_limit_reached= "Rating_Feedback-feedback_threshold_limit_reached";
        public static String send_feedback= "Rating_Feedback-send_feedback";
        public static String number_of_feedbacks_increased= "Rating_Feedback-number_of_feedbacks_increased";
        public static String user_canceled_feedback_view= "Rating_Feedback-user_canceled_feedback_view";
    }

    /**
     * One key, "Monitor-switch_monitor_window". Its field name is the lowercase form of
     * SessionDetails.SWITCH_MONITOR_WINDOW, and the two values differ in both prefix and case.
     */
    public static class Monitor {

        public static String switch_monitor_window = "Monitor-switch_monitor_window";
    }

    /**
     * The digits in the class name are part of the prefix, as in "Widget_iOS15-NotReachable".
     * Field names here join capitalised words with no underscores, so the only underscore in each
     * value is the one in the prefix.
     */
    public static class Widget_iOS15 {
        public static String URSComputerFetchSuccess= "Widget_iOS15-URSComputerFetchSuccess";
        public static String URSComputerFetchFailure= "Widget_iOS15-URSComputerFetchFailure";
        public static String NotSignedIn= "Widget_iOS15-NotSignedIn";
        public static String NotReachable= "Widget_iOS15-NotReachable";
        public static String URSDisabled= "Widget_iOS15-URSDisabled";
    }

    /**
     * Two keys, "Security-Passcode_Enabled" and "Security-Passcode_Disabled", that differ only in
     * the last word.
     */
    public static class Security {
        public static String Passcode_Enabled= "Security-Passcode_Enabled";
        public static String Passcode_Disabled= "Security-Passcode_Disabled";
    }


    /**
     * One key, "History-history_list_fetch", in which the prefix and the field name repeat the
     * same word with different capitalisation.
     */
    public static class History {
        public static String history_list_fetch= "History-history_list_fetch";
    }

    /**
     * Four keys whose field names each begin Settings_. The value adds the "Organization-" prefix,
     * as in "Organization-Settings_Org_update", and keeps joined words such as SwitchOrg
     * unchanged.
     */
    public static class Organization {
        public static String Settings_Tapped_SwitchOrg= "Organization-Settings_Tapped_SwitchOrg";
        public static String Settings_Tapped_DefaultOrg= "Organization-Settings_Tapped_DefaultOrg";
        public static String Settings_Org_fetch= "Organization-Settings_Org_fetch";
        public static String Settings_Org_update= "Organization-Settings_Org_update";
    }

    /**
     * Five keys with a "User-" prefix, which never matches the start of a UserActions or UserPlan
     * key because the hyphen comes right after User. Permenent_Delete_Account keeps its spelling
     * in "User-Permenent_Delete_Account".
     */
    public static class User {
        public static String Signup_mode= "User-Signup_mode";
        public static String loading_iam_signup_page= "User-loading_iam_signup_page";
        public static String loading_assist_signup_web_page= "User-loading_assist_signup_web_page";
        public static String fetch_user= "User-fetch_user";
        public static String Permenent_Delete_Account= "User-Permenent_Delete_Account";
    }

    /**
     * One key, "UserPlan-AUTH_USER_SESSION", separate from Scheduled_Sessions.auth_user_session by
     * prefix and by case.
     */
    public static class UserPlan {
        public static String AUTH_USER_SESSION= "UserPlan-AUTH_USER_SESSION";
    }

    /**
     * Eight capitalised keys whose field names carry URS_SESSION or URS_CONNECTION. Several mirror
     * SessionDetails names with URS_ inserted, for example CUSTOMER_ENDED_URS_SESSION beside
     * CUSTOMER_ENDED_SESSION, and TECHNICIAN_CLOSED_URS_SESSION beside TECHNICIAN_CLOSED_SESSION.
     */
    public static class UnattendedAccess {
        public static String TECHNICIAN_CLOSED_URS_SESSION = "UnattendedAccess-TECHNICIAN_CLOSED_URS_SESSION";
        public static String CUSTOMER_STOPPED_SHARING_URS_SESSION = "UnattendedAccess-CUSTOMER_STOPPED_SHARING_URS_SESSION";
        public static String CUSTOMER_RESTART_SHARING_URS_SESSION ="UnattendedAccess-CUSTOMER_RESTART_SHARING_URS_SESSION";
        public static String CUSTOMER_DOWN_URS_SESSION ="UnattendedAccess-CUSTOMER_DOWN_URS_SESSION";
        public static String CUSTOMER_LOST_URS_SESSION ="UnattendedAccess-CUSTOMER_LOST_URS_SESSION";
        public static String CUSTOMER_ENDED_URS_SESSION ="UnattendedAccess-CUSTOMER_ENDED_URS_SESSION";
        public static String START_URS_SESSION ="UnattendedAccess-START_URS_SESSION";
        public static String SUCCESS_URS_CONNECTION ="UnattendedAccess-SUCCESS_URS_CONNECTION";
    }

    /**
     * The last group, with one key, "Admin_task-sent_admin_task", following the same
     * class-name-hyphen-field-name rule as every other value here.
     */
    public static class Admin_task {
        public static String sent_admin_task = "Admin_task-sent_admin_task";
    }


}
