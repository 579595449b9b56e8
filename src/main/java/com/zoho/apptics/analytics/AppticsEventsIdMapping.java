/*
 * Resolves analytics event names to a pair of numeric identifiers held in a string table that init
 * fills. init clears the inherited eventIdStringMapping, stores each key as category, hyphen,
 * event, with a value made of two digit runs joined by a hyphen, and then calls setUpMapping. The
 * four lookup methods read that shared table. The getIdForEvent overloads parse the part before
 * the hyphen, and the getGroupIdForEvent overloads parse the part after it. Each returns 0 when
 * the key is absent or the value cannot be parsed. The two-argument overloads build the key from
 * category and event, while the one-argument overloads expect the caller to pass the already
 * combined key, and init has to run before these entries can be found.
 */
package com.zoho.apptics.analytics;

/**
 * Adds no fields of its own: the lookups and init all work on the inherited eventIdStringMapping,
 * so every getter's result depends on what was last stored there by init or by any other code
 * writing that field.
 */
public class AppticsEventsIdMapping extends EventsIdMapping {

    /**
     * Builds the key as category, a hyphen, then event (the reverse of the parameter order) and
     * returns the first number of the stored pair. For example, event "sent_admin_task" with
     * category "Admin_task" gives key "Admin_task-sent_admin_task". Its value
     * "2082821683957-2082821683955" splits into two parts, and part 0 parses to 2082821683957.
     */
    @Override
    public long getIdForEvent(String event, String category) {
        // The catch-all turns every failure into the sentinel 0. If the lookup yields null for a
        // missing key, calling split on it throws NullPointerException. If a part holds non-digit
        // text, parseLong throws NumberFormatException. Either way the caller gets the same 0, so
        // a missing event cannot be told apart from a malformed entry.
        try {
            // A null event or category does not throw during concatenation, because Java writes it
            // as the text "null"; the key "Admin_task-null" then simply finds no entry. The stored
            // numbers are around 2.08e12, past the int range, so they have to be parsed into a
            // long.
            return Long.parseLong(eventIdStringMapping.get(category + "-" + event).split("-")[0]);
        } catch (Exception e) {
            // Every value init stores begins with a nonzero digit run, so a successful lookup of
            // those entries never yields 0, and 0 can only mean the lookup or the parse failed.
            return 0;
        }
    }

    /**
     * Uses the given string verbatim as the whole key, so it matches only when the caller passes
     * the combined category-event form that every key in init uses.
     * getIdForEvent("Admin_task-sent_admin_task") returns 2082821683957, the same as the
     * two-argument call, while a bare "sent_admin_task" finds nothing and returns 0.
     */
    @Override
    public long getIdForEvent(String event) {
        try {
            // For every value init stores, split on the hyphen yields exactly two parts, so index
            // 0 exists, and only a missing key or unparsable text reaches the catch.
            return Long.parseLong(eventIdStringMapping.get(event).split("-")[0]);
        } catch (Exception e) {
            // An event name that appears under several categories, such as CUSTOMER_LOST_SESSION,
            // is never a key by itself, so passing it alone quietly returns 0 here rather than
            // raising an error.
            return 0;
        }
    }

    /**
     * Builds the same key as the two-argument getIdForEvent but returns the second number. With
     * event "CUSTOMER_LOST_URS_SESSION" and category "UnattendedAccess", the value
     * "2082821845457-2082821845451" gives 2082821845451. Every UnattendedAccess entry ends in that
     * number, so this method returns one result across the category while getIdForEvent differs
     * per event.
     */
    @Override
    public long getGroupIdForEvent(String event, String category) {
        try {
            // Index 1 needs a hyphen in the value. A value without one splits into a single part,
            // and the resulting ArrayIndexOutOfBoundsException is caught and returns 0, whereas
            // getIdForEvent on that same value would still succeed with part 0.
            return Long.parseLong(eventIdStringMapping.get(category + "-" + event).split("-")[1]);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Takes the full category-event key like the one-argument getIdForEvent and returns the second
     * number. "Groups-Get_Preferred_Group" maps to "2140869091472-2082821711039", giving
     * 2082821711039, which all four Groups entries share.
     */
    @Override
    public long getGroupIdForEvent(String event) {
        try {
            // split reads its argument as a regular expression, and a lone hyphen matches
            // literally there. If a value held more than two hyphen-separated parts, only part 1
            // would be parsed and the rest ignored.
            return Long.parseLong(eventIdStringMapping.get(event).split("-")[1]);
        } catch (Exception e) {
            // As in the other lookups, 0 covers a missing key, a value with no second part and a
            // second part that is not a valid long.
            return 0;
        }
    }

    /**
     * Call this before any lookup that needs these entries; until a key has been put, the getters
     * return 0 for it.
     */
    public void init() {
        // Clearing first makes a repeated call rebuild the table from exactly the entries below.
        // Without it, the puts would be added to whatever was already stored, including entries
        // written by other code, and those would stay resolvable.
        eventIdStringMapping.clear();
        // Each key is category, hyphen, event, which is the form the two-argument lookups build.
        // Each value is two digit runs joined by one hyphen: getIdForEvent returns the part before
        // it and getGroupIdForEvent the part after it. put replaces any earlier value for the same
        // key, so a key repeated in this list would keep only its last value.
        eventIdStringMapping.put("Admin_task-sent_admin_task","2082821683957-2082821683955");
        // Every UnattendedAccess entry ends in 2082821845451, so getGroupIdForEvent gives that
        // number for each of them. getIdForEvent tells them apart, for example 2082821845461 for
        // CUSTOMER_STOPPED_SHARING_URS_SESSION and 2082821845463 for START_URS_SESSION.
        eventIdStringMapping.put("UnattendedAccess-CUSTOMER_STOPPED_SHARING_URS_SESSION","2082821845461-2082821845451");
        eventIdStringMapping.put("UnattendedAccess-CUSTOMER_LOST_URS_SESSION","2082821845457-2082821845451");
        eventIdStringMapping.put("UnattendedAccess-CUSTOMER_ENDED_URS_SESSION","2082821845455-2082821845451");
        eventIdStringMapping.put("UnattendedAccess-TECHNICIAN_CLOSED_URS_SESSION","2082821845467-2082821845451");
        eventIdStringMapping.put("UnattendedAccess-SUCCESS_URS_CONNECTION","2082821845465-2082821845451");
        eventIdStringMapping.put("UnattendedAccess-CUSTOMER_RESTART_SHARING_URS_SESSION","2082821845459-2082821845451");
        eventIdStringMapping.put("UnattendedAccess-CUSTOMER_DOWN_URS_SESSION","2082821845453-2082821845451");
        eventIdStringMapping.put("UnattendedAccess-START_URS_SESSION","2082821845463-2082821845451");
        // UserPlan holds only this entry. Its key differs in category from
        // Scheduled_Sessions-auth_user_session further down, so the two resolve to different
        // pairs: 2095664967431 here against 2082821774449 there.
        eventIdStringMapping.put("UserPlan-AUTH_USER_SESSION","2095664967431-2082821915649");
        // The User entries end in 2082821845493, while the UserActions entries further down end in
        // 2082821845497. The two categories resolve separately even though their names begin
        // alike.
        eventIdStringMapping.put("User-Permenent_Delete_Account","2140857350329-2082821845493");
        eventIdStringMapping.put("User-loading_assist_signup_web_page","2141192579459-2082821845493");
        eventIdStringMapping.put("User-loading_iam_signup_page","2141192578187-2082821845493");
        eventIdStringMapping.put("User-fetch_user","2082821845495-2082821845493");
        eventIdStringMapping.put("User-Signup_mode","2141313553540-2082821845493");
        // The four Organization entries share 2141124771285.
        // getGroupIdForEvent("Settings_Org_update", "Organization") returns that number, and
        // getIdForEvent with the same arguments returns 2141124772079.
        eventIdStringMapping.put("Organization-Settings_Org_fetch","2141124772073-2141124771285");
        eventIdStringMapping.put("Organization-Settings_Org_update","2141124772079-2141124771285");
        eventIdStringMapping.put("Organization-Settings_Tapped_DefaultOrg","2141124772457-2141124771285");
        eventIdStringMapping.put("Organization-Settings_Tapped_SwitchOrg","2141124772235-2141124771285");
        eventIdStringMapping.put("History-history_list_fetch","2082821711045-2082821711043");
        eventIdStringMapping.put("Security-Passcode_Disabled","2127428828409-2127428761649");
        eventIdStringMapping.put("Security-Passcode_Enabled","2127428828407-2127428761649");
        eventIdStringMapping.put("Widget_iOS15-URSDisabled","2136886320322-2136886234910");
        eventIdStringMapping.put("Widget_iOS15-URSComputerFetchSuccess","2136886498626-2136886234910");
        eventIdStringMapping.put("Widget_iOS15-URSComputerFetchFailure","2136886510734-2136886234910");
        eventIdStringMapping.put("Widget_iOS15-NotReachable","2136886320326-2136886234910");
        eventIdStringMapping.put("Widget_iOS15-NotSignedIn","2136886304808-2136886234910");
        // Monitor-switch_monitor_window and SessionDetails-SWITCH_MONITOR_WINDOW are separate keys
        // with separate pairs, whose first numbers are 2082821711099 and 2082821845405. The
        // category passed in decides which one a lookup reaches.
        eventIdStringMapping.put("Monitor-switch_monitor_window","2082821711099-2082821711097");
        // Rating_Feedback and the Feedback block below are distinct categories, ending in
        // 2141146295689 and 2141134631761 respectively. An event is found only under the exact
        // category it was stored with.
        eventIdStringMapping.put("Rating_Feedback-user_choosed_not_now","2141160604650-2141146295689");
        eventIdStringMapping.put("Rating_Feedback-User_turn_off_locally","2141193599312-2141146295689");
        eventIdStringMapping.put("Rating_Feedback-number_of_session_limit_reached","2141146300365-2141146295689");
        eventIdStringMapping.put("Rating_Feedback-number_of_feedbacks_increased","2141146301459-2141146295689");
        eventIdStringMapping.put("Rating_Feedback-Great_Choosed","2141193598066-2141146295689");
        eventIdStringMapping.put("Rating_Feedback-less_session_duration_minutes","2141146299627-2141146295689");
        eventIdStringMapping.put("Rating_Feedback-feedback_view_presented","2141146301921-2141146295689");
        eventIdStringMapping.put("Rating_Feedback-Bad_Choosed","2141193598504-2141146295689");
        eventIdStringMapping.put("Rating_Feedback-user_canceled_feedback_view","2141146301929-2141146295689");
        eventIdStringMapping.put("Rating_Feedback-Good_Choosed","2141193598510-2141146295689");
        eventIdStringMapping.put("Rating_Feedback-feedback_threshold_limit_reached","2141146298811-2141146295689");
        eventIdStringMapping.put("Rating_Feedback-user_choosed_rate_now","2141146302149-2141146295689");
        eventIdStringMapping.put("Rating_Feedback-number_of_session_increased","2141146299853-2141146295689");
        eventIdStringMapping.put("Rating_Feedback-send_feedback","2141146302409-2141146295689");
        eventIdStringMapping.put("Feedback-FEEDBACK_GREAT","2141134632201-2141134631761");
        eventIdStringMapping.put("Feedback-FEEDBACK_GOOD","2141134632077-2141134631761");
        eventIdStringMapping.put("Feedback-SESSION_REACHED_FEEDBACK_TIMING","2141178720187-2141134631761");
        eventIdStringMapping.put("Feedback-API_ERROR","2141134632559-2141134631761");
        eventIdStringMapping.put("Feedback-PLAYSTORE_REDIRECT_ACCEPT","2141134635359-2141134631761");
        eventIdStringMapping.put("Feedback-FEEDBACK_BAD","2141134632071-2141134631761");
        eventIdStringMapping.put("Feedback-FEEDBACK_DIALOG_OPENED","2141178715107-2141134631761");
        // getIdForEvent("VALIDATION_API_START", "SecondaryTechJoinSession") reaches the entry two
        // lines down and returns 2141371185329. getGroupIdForEvent returns 2141277558462, which
        // every entry in this block shares.
        eventIdStringMapping.put("SecondaryTechJoinSession-INVITE_TECH_COPY_LINK_API_FAILURE","2141479352471-2141277558462");
        eventIdStringMapping.put("SecondaryTechJoinSession-VALIDATION_API_ERROR","2141371164519-2141277558462");
        eventIdStringMapping.put("SecondaryTechJoinSession-VALIDATION_API_START","2141371185329-2141277558462");
        eventIdStringMapping.put("SecondaryTechJoinSession-VALIDATION_NETWORK_ERROR","2141371179783-2141277558462");
        eventIdStringMapping.put("SecondaryTechJoinSession-SESSION_KEY_ERROR","2141277559088-2141277558462");
        eventIdStringMapping.put("SecondaryTechJoinSession-INVITE_TECH_VIA_MAIL_API_FAILURE","2141600804083-2141277558462");
        eventIdStringMapping.put("SecondaryTechJoinSession-VALIDATION_API_END","2141371182755-2141277558462");
        eventIdStringMapping.put("SecondaryTechJoinSession-VALIDATION_API_SUCCESS","2141371186903-2141277558462");
        eventIdStringMapping.put("SecondaryTechJoinSession-INVITE_TECH_COPY_LINK_API_SUCCESS","2141479351275-2141277558462");
        eventIdStringMapping.put("SecondaryTechJoinSession-INVITE_TECH_VIA_MAIL_API_SUCCESS","2141600788679-2141277558462");
        eventIdStringMapping.put("Groups-Remove_Preferred_Group","2140869091946-2082821711039");
        eventIdStringMapping.put("Groups-groups_list_fetch","2082821711041-2082821711039");
        eventIdStringMapping.put("Groups-Get_Preferred_Group","2140869091472-2082821711039");
        eventIdStringMapping.put("Groups-Set_Preferred_Group","2140869091746-2082821711039");
        // URS and URS_Device_Notes share a prefix but are different categories.
        // "URS-computer_delete" ends in 2082821845469, whereas
        // "URS_Device_Notes-URS_DEVICE_NOTES_SAVED" ends in 2141241189071.
        eventIdStringMapping.put("URS-computer_delete","2082821845471-2082821845469");
        eventIdStringMapping.put("URS-computer_list_fetch","2082821845477-2082821845469");
        eventIdStringMapping.put("URS-computer_system_actions","2082821845481-2082821845469");
        eventIdStringMapping.put("URS-COMPUTER_DETAIL_FETCH","2082821845473-2082821845469");
        eventIdStringMapping.put("URS-computer_list_fetch_more","2082821845479-2082821845469");
        eventIdStringMapping.put("URS-computer_update","2082821845485-2082821845469");
        eventIdStringMapping.put("URS-deployment_link","2082821845489-2082821845469");
        eventIdStringMapping.put("URS-send_deployment_link","2082821845491-2082821845469");
        eventIdStringMapping.put("URS-computer_favourite","2082821845475-2082821845469");
        eventIdStringMapping.put("URS-computer_un_favourite","2082821845483-2082821845469");
        eventIdStringMapping.put("URS-computer_wake_on_resource","2082821845487-2082821845469");
        eventIdStringMapping.put("Auth-Token_Fetch","2112316657417-2112316657413");
        eventIdStringMapping.put("SessionOption-NETWORK_STATISTICS_OPENED","2138035683393-2138035639487");
        eventIdStringMapping.put("Permissions-PERMISSION_DENIED_RETRY_CLICKED","2082821711111-2082821711107");
        eventIdStringMapping.put("Permissions-PERMISSION_DENIED_DENY_CLICKED","2082821711109-2082821711107");
        eventIdStringMapping.put("Permissions-PERMISSION_DENIED_SETTINGS_CLICKED","2082821711113-2082821711107");
        eventIdStringMapping.put("Quick_Launch-sent_quick_launch","2082821774441-2082821774439");
        eventIdStringMapping.put("Power_Option-sent_lock_screen","2082821711117-2082821711115");
        eventIdStringMapping.put("Power_Option-sent_reboot_session","2082821711121-2082821711115");
        eventIdStringMapping.put("Power_Option-sent_shutdown","2082821711125-2082821711115");
        eventIdStringMapping.put("Power_Option-sent_logoff","2082821711119-2082821711115");
        eventIdStringMapping.put("Power_Option-sent_safe_reboot_session","2082821711123-2082821711115");
        // getIdForEvent("SESSION_NOTES_UPDATE_FAILED", "Features") returns 2140985313659, and
        // getGroupIdForEvent returns 2140985307915 for this and every other Features entry.
        eventIdStringMapping.put("Features-SESSION_NOTES_UPDATE_FAILED","2140985313659-2140985307915");
        eventIdStringMapping.put("Features-SCREENSHOT_CLOUD_SYNC_FAILED","2141030181849-2140985307915");
        eventIdStringMapping.put("Features-SCREENSHOT_CLOUD_STORAGE_INSUFFICIENT","2141030182499-2140985307915");
        eventIdStringMapping.put("Features-SCREENSHOT_CLOUD_SYNC_SUCCESS","2141030182933-2140985307915");
        eventIdStringMapping.put("Features-SESSION_NOTES_UPDATED","2140985314801-2140985307915");
        eventIdStringMapping.put("Features-SESSION_NOTES_FETCH_FAILED","2140985313103-2140985307915");
        eventIdStringMapping.put("Features-SESSION_NOTES_FETCH_SUCCEED","2140997333063-2140985307915");
        eventIdStringMapping.put("Features-SCREENSHOT_DEVICE_SAVE_FAILED","2141030181607-2140985307915");
        eventIdStringMapping.put("Features-SESSION_NOTES_OPENED","2140985311911-2140985307915");
        eventIdStringMapping.put("Features-SCREENSHOT_DEVICE_SAVE_SUCCESS","2141030182939-2140985307915");
        // getIdForEvent("auth_user_session", "Scheduled_Sessions") builds
        // "Scheduled_Sessions-auth_user_session" and returns 2082821774449. The second number,
        // 2082821774443, is the same throughout this block.
        eventIdStringMapping.put("Scheduled_Sessions-schedule_list_fetch","2082821774457-2082821774443");
        eventIdStringMapping.put("Scheduled_Sessions-paid_user_session","2082821774453-2082821774443");
        eventIdStringMapping.put("Scheduled_Sessions-schedule_list_fetch_more","2082821774459-2082821774443");
        eventIdStringMapping.put("Scheduled_Sessions-auth_urs_user_session","2082821774447-2082821774443");
        eventIdStringMapping.put("Scheduled_Sessions-trial_user_session","2082821774475-2082821774443");
        eventIdStringMapping.put("Scheduled_Sessions-trial_urs_user_session","2082821774473-2082821774443");
        eventIdStringMapping.put("Scheduled_Sessions-session_connect_again","2082821774463-2082821774443");
        eventIdStringMapping.put("Scheduled_Sessions-session_creat","2082821774467-2082821774443");
        eventIdStringMapping.put("Scheduled_Sessions-add_schedule","2082821774445-2082821774443");
        eventIdStringMapping.put("Scheduled_Sessions-auth_user_session","2082821774449-2082821774443");
        eventIdStringMapping.put("Scheduled_Sessions-session_delete","2082821774469-2082821774443");
        eventIdStringMapping.put("Scheduled_Sessions-reconnect_session","2082821774455-2082821774443");
        eventIdStringMapping.put("Scheduled_Sessions-session_detail_fetch","2082821774471-2082821774443");
        eventIdStringMapping.put("Scheduled_Sessions-paid_urs_user_session","2082821774451-2082821774443");
        eventIdStringMapping.put("Scheduled_Sessions-session_count_fetch","2082821774465-2082821774443");
        eventIdStringMapping.put("Scheduled_Sessions-schedule_start","2082821774461-2082821774443");
        eventIdStringMapping.put("Departments-set_prefered_department","2082821683981-2082821683977");
        eventIdStringMapping.put("Departments-department_list_show","2082821683979-2082821683977");
        // FileTransfer and the later File block are separate categories.
        // FileTransfer-FILE_SEND_COMPLETED gives 2082821711023 with second number 2082821711003,
        // while File-file_uploaded gives 2082821683991 with second number 2082821683983.
        eventIdStringMapping.put("FileTransfer-FILE_SEND_ACCEPTED","2082821711019-2082821711003");
        eventIdStringMapping.put("FileTransfer-FILE_SEND_FAILURE","2082821711025-2082821711003");
        eventIdStringMapping.put("FileTransfer-FILE_RECEIVE_ACCEPTED","2082821711005-2082821711003");
        eventIdStringMapping.put("FileTransfer-FILE_RECEIVE_STARTED","2082821711015-2082821711003");
        eventIdStringMapping.put("FileTransfer-FILE_SEND_ASK_PERMISSION","2082821711021-2082821711003");
        eventIdStringMapping.put("FileTransfer-FILE_SEND_OPEN","2082821711027-2082821711003");
        eventIdStringMapping.put("FileTransfer-FILE_SEND_STARTED","2082821711035-2082821711003");
        eventIdStringMapping.put("FileTransfer-FILE_RECEIVE_COMPLETED","2082821711007-2082821711003");
        eventIdStringMapping.put("FileTransfer-FILE_RECEIVE_REJECTED","2082821711011-2082821711003");
        eventIdStringMapping.put("FileTransfer-FILE_RECEIVE_REQUEST_RECEIVED","2082821711013-2082821711003");
        eventIdStringMapping.put("FileTransfer-FILE_SEND_PAUSED","2082821711029-2082821711003");
        eventIdStringMapping.put("FileTransfer-FILE_SEND_REJECTED","2082821711031-2082821711003");
        eventIdStringMapping.put("FileTransfer-FILE_SEND_RESUME","2082821711033-2082821711003");
        eventIdStringMapping.put("FileTransfer-FILE_SEND_COMPLETED","2082821711023-2082821711003");
        eventIdStringMapping.put("FileTransfer-FILE_SEND_TECH_CANCEL","2082821711037-2082821711003");
        eventIdStringMapping.put("FileTransfer-FILE_RECEIVE_TECH_CANCEL","2082821711017-2082821711003");
        eventIdStringMapping.put("FileTransfer-FILE_RECEIVE_OPEN","2082821711009-2082821711003");
        eventIdStringMapping.put("Misc-rating_dialog_feedback_shown","2082821711079-2082821711047");
        eventIdStringMapping.put("Misc-EU_USER","2082821711063-2082821711047");
        eventIdStringMapping.put("Misc-CP_FEATURES_SUPPORTED_PROTOCOL_RECEIVED","2141182083011-2082821711047");
        eventIdStringMapping.put("Misc-rating_dialog_playstore_opened","2082821711087-2082821711047");
        eventIdStringMapping.put("Misc-connection_exception","2082821711059-2082821711047");
        eventIdStringMapping.put("Misc-rating_dialog_never_clicked","2082821711083-2082821711047");
        eventIdStringMapping.put("Misc-CONNECTION_CHANGED","2082821711057-2082821711047");
        eventIdStringMapping.put("Misc-iam_error_occurred","2082821711071-2082821711047");
        eventIdStringMapping.put("Misc-rating_dialog_playstore_dialog_shown","2082821711085-2082821711047");
        eventIdStringMapping.put("Misc-ANNOUNCEMENT_POSITIVE_CLICK","2082821711051-2082821711047");
        eventIdStringMapping.put("Misc-ANNOUNCEMENT_SHOWN","2082821711053-2082821711047");
        eventIdStringMapping.put("Misc-GESTURE_HELP","2082821711069-2082821711047");
        eventIdStringMapping.put("Misc-CP_FEATURES_SUPPORTED_PROTOCOL_NOT_RECEIVED","2141182247053-2082821711047");
        eventIdStringMapping.put("Misc-SOCKET_CLOSED","2082821711093-2082821711047");
        eventIdStringMapping.put("Misc-rating_dialog_later_clicked","2082821711081-2082821711047");
        eventIdStringMapping.put("Misc-rating_dialog_rating_given","2082821711089-2082821711047");
        eventIdStringMapping.put("Misc-REMOTE_CONFIG_EMPTY","2141237241398-2082821711047");
        eventIdStringMapping.put("Misc-RESPONSE_ERROR","2135311890577-2082821711047");
        eventIdStringMapping.put("Misc-ANNOUNCEMENT_NEGATIVE_CLICK","2082821711049-2082821711047");
        eventIdStringMapping.put("Misc-TAKE_A_TOUR","2082821711095-2082821711047");
        eventIdStringMapping.put("Misc-FEEDBACK_SUCCESS","2082821711067-2082821711047");
        eventIdStringMapping.put("Misc-rating_dialog_cancel","2082821711075-2082821711047");
        eventIdStringMapping.put("Misc-FEEDBACK_OPENED","2082821711065-2082821711047");
        // The same event name is stored under ProFeatures further down. Here the pair starts
        // 2082821711073, and there it starts 2082821711129. The one-argument lookups reach either
        // entry only when the category is included in the string, and a bare
        // "INSTALL_REFFERER_RECEIVED" returns 0.
        eventIdStringMapping.put("Misc-INSTALL_REFFERER_RECEIVED","2082821711073-2082821711047");
        eventIdStringMapping.put("Misc-CAUGHT_EXCEPTION","2082821711055-2082821711047");
        eventIdStringMapping.put("Misc-SOCKET_TIMEDOUT","2135310002191-2082821711047");
        eventIdStringMapping.put("Misc-LEAVE_SESSION","2135312992589-2082821711047");
        eventIdStringMapping.put("Misc-SESSION_DETAILS","2082821711091-2082821711047");
        eventIdStringMapping.put("Misc-REMOTE_CONFIG_NOT_SUPPORTED","2141237240272-2082821711047");
        eventIdStringMapping.put("Misc-CONNECTION_FAILED","2082821711061-2082821711047");
        eventIdStringMapping.put("Misc-VIEW_ONLY_MODE_IS_ACCEPTED","2141280210775-2082821711047");
        eventIdStringMapping.put("Misc-rating_dialog_feedback_sent","2082821711077-2082821711047");
        // getIdForEvent("CONNECT_RS_WITH_SESSION_ID", "ShortCut") returns 2141482710627.
        // getGroupIdForEvent returns 2082821845423, the second number used by every ShortCut
        // entry.
        eventIdStringMapping.put("ShortCut-SHOW_ALL_COMPUTER_SHORTCUT","2082821845437-2082821845423");
        eventIdStringMapping.put("ShortCut-remote_support_shortcut","2082821845429-2082821845423");
        eventIdStringMapping.put("ShortCut-SESSION_LIST_SHORTCUT","2082821845433-2082821845423");
        eventIdStringMapping.put("ShortCut-CONNECT_RS_WITH_SESSION_ID","2141482710627-2082821845423");
        eventIdStringMapping.put("ShortCut-recent_remote_support_shortcut","2082821845425-2082821845423");
        eventIdStringMapping.put("ShortCut-CONNECT_RS_WITH_DIGEST","2141482710621-2082821845423");
        eventIdStringMapping.put("ShortCut-SHEDULE_SESSION_SHORTCUT","2082821845435-2082821845423");
        eventIdStringMapping.put("ShortCut-recent_urs_connect_shortcut","2082821845427-2082821845423");
        eventIdStringMapping.put("ShortCut-SHOW_FILTERED_COMPUTER_SHORTCUT","2082821845439-2082821845423");
        eventIdStringMapping.put("ShortCut-search_computer_shortcut","2082821845431-2082821845423");
        // getIdForEvent("Buy_Now_Tapped", "In_App_Purchase") returns 2140978112348, and
        // getGroupIdForEvent returns 2140978092486 for each In_App_Purchase entry.
        eventIdStringMapping.put("In_App_Purchase-User_Verification_Tapped","2140978113514-2140978092486");
        eventIdStringMapping.put("In_App_Purchase-IAP_Reactivate_Tapped","2140978112984-2140978092486");
        eventIdStringMapping.put("In_App_Purchase-NOTIFY_API_FAILURE","2141239387783-2140978092486");
        eventIdStringMapping.put("In_App_Purchase-Create_Subscription","2140978098060-2140978092486");
        eventIdStringMapping.put("In_App_Purchase-NOTIFY_API_SUCCESS","2141239387787-2140978092486");
        eventIdStringMapping.put("In_App_Purchase-Go_Free_Tapped","2140978113414-2140978092486");
        eventIdStringMapping.put("In_App_Purchase-IAP_COMPLETED","2141239395973-2140978092486");
        eventIdStringMapping.put("In_App_Purchase-Create_Subscription_Failure","2141021589805-2140978092486");
        eventIdStringMapping.put("In_App_Purchase-Restore_Purchase_Tapped","2140978111500-2140978092486");
        eventIdStringMapping.put("In_App_Purchase-PLAN_LISTING_DISMISSED","2141237243410-2140978092486");
        eventIdStringMapping.put("In_App_Purchase-Mobile_Supported_Plans_Get","2140978094696-2140978092486");
        eventIdStringMapping.put("In_App_Purchase-IAP_Contact_Us_Tapped","2140978114428-2140978092486");
        eventIdStringMapping.put("In_App_Purchase-IAP_Support_Tapped","2140978112724-2140978092486");
        eventIdStringMapping.put("In_App_Purchase-Current_Subscription_Detail_Get","2140978097932-2140978092486");
        eventIdStringMapping.put("In_App_Purchase-User_Verification_Status_Get","2140978098400-2140978092486");
        eventIdStringMapping.put("In_App_Purchase-Settings_Subscription_Tapped","2140978107318-2140978092486");
        eventIdStringMapping.put("In_App_Purchase-Buy_Now_Tapped","2140978112348-2140978092486");
        // Every SessionDetails entry ends in 2082821774485. AUTHENTICATED_SESSION_STARTED gives
        // 2082821774489, and the separate key UNAUTHENTICATED_SESSION_STARTED gives 2082821845415.
        eventIdStringMapping.put("SessionDetails-AUTHENTICATED_SESSION_STARTED","2082821774489-2082821774485");
        eventIdStringMapping.put("SessionDetails-linux_agent","2082821774517-2082821774485");
        eventIdStringMapping.put("SessionDetails-MAC_AGENT","2082821774519-2082821774485");
        eventIdStringMapping.put("SessionDetails-TECHNICIAN_CLOSED_SESSION","2082821845413-2082821774485");
        eventIdStringMapping.put("SessionDetails-DIFF_CONN","2135338145551-2082821774485");
        eventIdStringMapping.put("SessionDetails-DEFAULT_IMG_QUALITY","2082821774507-2082821774485");
        eventIdStringMapping.put("SessionDetails-MONITOR_DETAILS","2082821774523-2082821774485");
        eventIdStringMapping.put("SessionDetails-urs_screen_share_status","2082821845417-2082821774485");
        eventIdStringMapping.put("SessionDetails-socket_disconnected","2135338138933-2082821774485");
        eventIdStringMapping.put("SessionDetails-clipboard_received","2082821774493-2082821774485");
        eventIdStringMapping.put("SessionDetails-ANDROID_AGENT","2082821774487-2082821774485");
        eventIdStringMapping.put("SessionDetails-switchgw","2082821845173-2082821774485");
        eventIdStringMapping.put("SessionDetails-RUN_AS_SERVICE_RESULT","2082821836629-2082821774485");
        eventIdStringMapping.put("SessionDetails-disconnected","2082821774509-2082821774485");
        eventIdStringMapping.put("SessionDetails-RUN_AS_SERVICE_UAC_SESSION","2082821836661-2082821774485");
        eventIdStringMapping.put("SessionDetails-LICENSE_UPGRADED","2141239394345-2082821774485");
        eventIdStringMapping.put("SessionDetails-CURRENT_MONITOR_CHANGED","2082821774495-2082821774485");
        eventIdStringMapping.put("SessionDetails-RUN_AS_SERVICE_SESSION","2082821836637-2082821774485");
        eventIdStringMapping.put("SessionDetails-SWITCH_MONITOR_WINDOW","2082821845405-2082821774485");
        eventIdStringMapping.put("SessionDetails-ios_agent","2082821774513-2082821774485");
        eventIdStringMapping.put("SessionDetails-SESSION_PREFERENCE_DETAIL","2132152179755-2082821774485");
        eventIdStringMapping.put("SessionDetails-socket_connected","2082821836939-2082821774485");
        eventIdStringMapping.put("SessionDetails-mobile_softkey","2082821774521-2082821774485");
        eventIdStringMapping.put("SessionDetails-session_started","2082821836705-2082821774485");
        eventIdStringMapping.put("SessionDetails-CUSTOMER_STOPPED_SHARING","2082821774505-2082821774485");
        eventIdStringMapping.put("SessionDetails-FREE_SESSION_LIMIT_REACHED","2141237247276-2082821774485");
        eventIdStringMapping.put("SessionDetails-SUCCESS_SESSION_CONNECTED","2082821836941-2082821774485");
        eventIdStringMapping.put("SessionDetails-PROMOTION_ALERT_DISMISSED","2141239392823-2082821774485");
        eventIdStringMapping.put("SessionDetails-CAPTURE_SCREEN","2082821774491-2082821774485");
        eventIdStringMapping.put("SessionDetails-SIGN_IN","2082821836707-2082821774485");
        eventIdStringMapping.put("SessionDetails-ipad_agent","2082821774515-2082821774485");
        // The key Participant_event-CUSTOMER_LOST_SESSION further down has its own pair. Here
        // getIdForEvent returns 2082821774501, and with the Participant_event category it returns
        // 2112552814457, so passing the wrong category returns the other value rather than 0.
        eventIdStringMapping.put("SessionDetails-CUSTOMER_LOST_SESSION","2082821774501-2082821774485");
        eventIdStringMapping.put("SessionDetails-CUSTOMER_DOWN_SESSION","2082821774497-2082821774485");
        eventIdStringMapping.put("SessionDetails-CUSTOMER_RESTART_SHARING","2082821774503-2082821774485");
        eventIdStringMapping.put("SessionDetails-session_expired","2112554191463-2082821774485");
        eventIdStringMapping.put("SessionDetails-CUSTOMER_ENDED_SESSION","2082821774499-2082821774485");
        eventIdStringMapping.put("SessionDetails-WINDOWS_AGENT","2082821845421-2082821774485");
        eventIdStringMapping.put("SessionDetails-NEW_PARTICIPANT_JOINED","2082821774525-2082821774485");
        eventIdStringMapping.put("SessionDetails-Service_down","2112552249069-2082821774485");
        eventIdStringMapping.put("SessionDetails-REDUCED_IMG_QUALITY","2082821836627-2082821774485");
        eventIdStringMapping.put("SessionDetails-CHROMEBOOK_AGENT","2141148000923-2082821774485");
        eventIdStringMapping.put("SessionDetails-invalid_session","2082821774511-2082821774485");
        eventIdStringMapping.put("SessionDetails-valid_session","2082821845419-2082821774485");
        eventIdStringMapping.put("SessionDetails-screen_share_status","2082821836683-2082821774485");
        eventIdStringMapping.put("SessionDetails-UNAUTHENTICATED_SESSION_STARTED","2082821845415-2082821774485");
        // getIdForEvent("role_change_sent", "Swap_Screen") returns 2082821845449, and the group
        // for all four Swap_Screen entries is 2082821845441.
        eventIdStringMapping.put("Swap_Screen-ROLE_CHANGE_REJECTED","2082821845445-2082821845441");
        eventIdStringMapping.put("Swap_Screen-role_change_sent","2082821845449-2082821845441");
        eventIdStringMapping.put("Swap_Screen-role_change_request_received","2082821845447-2082821845441");
        eventIdStringMapping.put("Swap_Screen-role_change_accepted","2082821845443-2082821845441");
        eventIdStringMapping.put("Contacts-favourite_email_contact","2082821683971-2082821683969");
        eventIdStringMapping.put("Contacts-favourite_list_fetch","2082821683973-2082821683969");
        eventIdStringMapping.put("Contacts-un_favourite_email_contact","2082821683975-2082821683969");
        eventIdStringMapping.put("ProFeatures-SWITCH_ROLES_ACCEPTED","2082821774427-2082821711127");
        eventIdStringMapping.put("ProFeatures-SENT_SAFE_REBOOT_URS_SESSION","2082821774425-2082821711127");
        eventIdStringMapping.put("ProFeatures-switch_roles_referrer_timeout","2082821774433-2082821711127");
        eventIdStringMapping.put("ProFeatures-SWITCH_ROLES_TURN_TO_VIEWER","2082821774435-2082821711127");
        eventIdStringMapping.put("ProFeatures-INSTALL_REFFERER_RECEIVED","2082821711129-2082821711127");
        eventIdStringMapping.put("ProFeatures-SENT_REBOOT_URS_SESSION","2082821774421-2082821711127");
        eventIdStringMapping.put("ProFeatures-SWITCH_ROLES_DEEP_LINKING_VIEWER_APP","2082821774429-2082821711127");
        // Session-sent_ctrl_alt_del_urs_session near the end is a different key. This entry yields
        // 2082821774417 and 2082821711127, whereas that one yields 2082821774483 and
        // 2082821774477.
        eventIdStringMapping.put("ProFeatures-SENT_CTRL_ALT_DEL_URS_SESSION","2082821774417-2082821711127");
        eventIdStringMapping.put("ProFeatures-SWITCH_ROLES_USER_REJECTED","2082821774437-2082821711127");
        eventIdStringMapping.put("ProFeatures-SENT_REBOOT_SESSION","2082821774419-2082821711127");
        eventIdStringMapping.put("ProFeatures-SENT_CTRL_ALT_DEL_SESSION","2082821774231-2082821711127");
        eventIdStringMapping.put("ProFeatures-SENT_SAFE_REBOOT_SESSION","2082821774423-2082821711127");
        eventIdStringMapping.put("ProFeatures-SWITCH_ROLES_INITIATED","2082821774431-2082821711127");
        // getIdForEvent("chat_message_sent", "Collaboration") returns 2082821683963, and
        // getGroupIdForEvent returns 2082821683959, which the whole Collaboration block shares.
        eventIdStringMapping.put("Collaboration-zia_banner_skip_tapped","2141407083169-2082821683959");
        eventIdStringMapping.put("Collaboration-chat_message_received","2082821683961-2082821683959");
        eventIdStringMapping.put("Collaboration-zia_chat_generate_response_success","2141407042799-2082821683959");
        eventIdStringMapping.put("Collaboration-zia_banner_learn_more_tapped","2141407039301-2082821683959");
        eventIdStringMapping.put("Collaboration-zia_chat_rephrase_failure","2141363774394-2082821683959");
        eventIdStringMapping.put("Collaboration-zia_chat_rephrase_success","2141407043985-2082821683959");
        eventIdStringMapping.put("Collaboration-invite_participant_technician_through_mail","2082821683967-2082821683959");
        eventIdStringMapping.put("Collaboration-invite_customer_through_mail","2082821683965-2082821683959");
        eventIdStringMapping.put("Collaboration-chat_message_sent","2082821683963-2082821683959");
        eventIdStringMapping.put("Collaboration-zia_super_admin_status","2141407874479-2082821683959");
        eventIdStringMapping.put("Collaboration-zia_disabled","2141439155771-2082821683959");
        eventIdStringMapping.put("Collaboration-zia_enabled","2141407046351-2082821683959");
        eventIdStringMapping.put("Collaboration-zia_promotion_banner_visible","2141407876523-2082821683959");
        eventIdStringMapping.put("Collaboration-zia_chat_generate_response_failure","2141363774398-2082821683959");
        eventIdStringMapping.put("UserActions-ZOHO_ONE_USER_SIGNIN","2082821915647-2082821845497");
        eventIdStringMapping.put("UserActions-FREE_REMOTE_ACCESS_SIGNIN","2082821845503-2082821845497");
        eventIdStringMapping.put("UserActions-AUTH_USER_SIGNIN","2082821845499-2082821845497");
        eventIdStringMapping.put("UserActions-STANDARD_REMOTE_ACCESS_SIGNIN","2082821915639-2082821845497");
        eventIdStringMapping.put("UserActions-FREE_LICENSE_USER_SIGNIN","2082821845501-2082821845497");
        eventIdStringMapping.put("UserActions-ENTERPRISE_REMOTE_SUPPORT_SIGNIN","2084372799014-2082821845497");
        eventIdStringMapping.put("UserActions-GOOGLE_SIGNIN_PAGE_LOADED","2082821845507-2082821845497");
        eventIdStringMapping.put("UserActions-paid_user_signin","2082821845515-2082821845497");
        eventIdStringMapping.put("UserActions-SIGN_IN_OTHER_LOGIN","2082821845523-2082821845497");
        eventIdStringMapping.put("UserActions-SIGN_IN_PAGE_LOADED","2082821845525-2082821845497");
        eventIdStringMapping.put("UserActions-SIGN_UP","2082821915629-2082821845497");
        eventIdStringMapping.put("UserActions-LICENSED_USER_SIGNIN","2082821845513-2082821845497");
        eventIdStringMapping.put("UserActions-sign_in_failed","2082821845521-2082821845497");
        // SessionDetails-SIGN_IN above uses the same event name with a different pair.
        // UserActions-SIGN_IN gives 2082821845519 and 2082821845497, while SessionDetails-SIGN_IN
        // gives 2082821836707 and 2082821774485.
        eventIdStringMapping.put("UserActions-SIGN_IN","2082821845519-2082821845497");
        eventIdStringMapping.put("UserActions-GOOGLE_SIGN_IN","2082821845509-2082821845497");
        eventIdStringMapping.put("UserActions-SIGN_OUT","2082821845527-2082821845497");
        eventIdStringMapping.put("UserActions-upgrade","2082821915645-2082821845497");
        eventIdStringMapping.put("UserActions-SIGN_UP_PAGE_LOADED","2082821915635-2082821845497");
        eventIdStringMapping.put("UserActions-PROFESSIONAL_REMOTE_ACCESS_SIGNIN","2084372799026-2082821845497");
        eventIdStringMapping.put("UserActions-PROFESSIONAL_REMOTE_SUPPORT_SIGNIN","2082821845517-2082821845497");
        eventIdStringMapping.put("UserActions-sign_up_failed","2082821915633-2082821845497");
        eventIdStringMapping.put("UserActions-sso_account","2082821915637-2082821845497");
        eventIdStringMapping.put("UserActions-OTHER_USER_SIGNIN","2095663197723-2082821845497");
        eventIdStringMapping.put("UserActions-FREE_REMOTE_SUPPORT_SIGNIN","2082821845505-2082821845497");
        eventIdStringMapping.put("UserActions-google_sign_in_failed","2082821845511-2082821845497");
        eventIdStringMapping.put("UserActions-STANDARD_REMOTE_SUPPORT_SIGNIN","2082821915641-2082821845497");
        eventIdStringMapping.put("UserActions-TRIAL_USER_SIGNIN","2082821915643-2082821845497");
        // Each URS_Device_Notes entry ends in 2141241189071. That differs from the URS block's
        // 2082821845469, so the two prefixes never share a second number.
        eventIdStringMapping.put("URS_Device_Notes-URS_DEVICE_NOTES_SAVED","2141241190479-2141241189071");
        eventIdStringMapping.put("URS_Device_Notes-URS_DEVICE_NOTES_FETCH_FAILED","2141241190349-2141241189071");
        eventIdStringMapping.put("URS_Device_Notes-URS_DEVICE_NOTES_SAVE_FAILED","2141241191093-2141241189071");
        eventIdStringMapping.put("URS_Device_Notes-URS_DEVICE_NOTES_FETCH_SUCCESS","2141241190341-2141241189071");
        eventIdStringMapping.put("File-file_downloaded","2082821683985-2082821683983");
        eventIdStringMapping.put("File-file_upload_error","2082821683999-2082821683983");
        eventIdStringMapping.put("File-file_upload_canceled_by_tech","2082821683997-2082821683983");
        eventIdStringMapping.put("File-file_download_canceled_by_customer","2112549656579-2082821683983");
        eventIdStringMapping.put("File-file_download_waiting_for_approval","2082821683989-2082821683983");
        eventIdStringMapping.put("File-file_uploaded","2082821683991-2082821683983");
        eventIdStringMapping.put("File-file_upload_canceled_by_customer","2082821683995-2082821683983");
        eventIdStringMapping.put("File-file_uploading","2082821683993-2082821683983");
        eventIdStringMapping.put("File-file_downloading","2082821683987-2082821683983");
        eventIdStringMapping.put("File-file_upload_waiting_for_approval","2082821711001-2082821683983");
        eventIdStringMapping.put("Participant_event-PARTICIPANT_JOINED_SESSION","2112552939789-2082821711101");
        eventIdStringMapping.put("Participant_event-CUSTOMER_LOST_SESSION","2112552814457-2082821711101");
        eventIdStringMapping.put("Participant_event-customer_stopped_sharing","2082821711105-2082821711101");
        eventIdStringMapping.put("Participant_event-customer_joined_session","2112552799015-2082821711101");
        eventIdStringMapping.put("Participant_event-PARTICIPANT_LOST_SESSION","2112553085161-2082821711101");
        eventIdStringMapping.put("Participant_event-customer_restart_sharing","2082821711103-2082821711101");
        eventIdStringMapping.put("Participant_event-PARTICIPANT_DOWN_SESSION","2112553072825-2082821711101");
        // SessionDetails-CUSTOMER_DOWN_SESSION above maps to 2082821774497. This Participant_event
        // key maps to 2112552814453, so the same event name resolves by category.
        eventIdStringMapping.put("Participant_event-CUSTOMER_DOWN_SESSION","2112552814453-2082821711101");
        // getIdForEvent("other_session_events", "Session") returns 2082821774479, and
        // getGroupIdForEvent returns 2082821774477 for each of the three Session entries.
        eventIdStringMapping.put("Session-run_as_service_uac_session","2082821774481-2082821774477");
        eventIdStringMapping.put("Session-sent_ctrl_alt_del_urs_session","2082821774483-2082821774477");
        eventIdStringMapping.put("Session-other_session_events","2082821774479-2082821774477");
        // setUpMapping runs only after every entry has been put. If it reads eventIdStringMapping,
        // it sees the complete table; placed before the puts, it would find the map just emptied
        // by clear.
        setUpMapping();
    }
}
