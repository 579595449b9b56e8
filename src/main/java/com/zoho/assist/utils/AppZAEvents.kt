/*
 * Groups string constants into nested objects by area: sessions, organization settings, in-app
 * purchase, URS devices, feedback, user sign-in actions, miscellany and features. Each value is
 * the constant's own name, then a hyphen, then the name of the object that encloses it, so the
 * same name in two groups still gives two distinct strings. Nothing here holds state or runs code.
 * Because the constants are const val, each string is inlined into every caller at compile time.
 */
package com.zoho.assist.utils

object AppZAEvents {

    /**
     * When adding an entry, keep the name-hyphen-group pattern; the suffix here is
     * Scheduled_Sessions, with its underscore and capitals spelled exactly as the object is named.
     */
    object Scheduled_Sessions {
        const val SCHEDULED_SESSION_AUTH_KEY_NULL_CHECK=
            "SCHEDULED_SESSION_AUTH_KEY_NULL_CHECK-Scheduled_Sessions"
    }
    object SessionDetails {
        const val REMOTE_SESSION_AUTH_KEY_NULL_CHECK=
            "REMOTE_SESSION_AUTH_KEY_NULL_CHECK-SessionDetails"
    }
    object Organization {
        const val Settings_Org_fetch=
            "Settings_Org_fetch-Organization"
        const val Settings_Org_update=
            "Settings_Org_update-Organization"
        const val Settings_Tapped_SwitchOrg=
            "Settings_Tapped_SwitchOrg-Organization"
        const val Settings_Tapped_DefaultOrg=
            "Settings_Tapped_DefaultOrg-Organization"
    }
    /**
     * Names here mix upper-case and mixed-case forms, and each value copies its constant name
     * character for character; for example, Buy_Now_Tapped becomes Buy_Now_Tapped-In_App_Purchase.
     */
    object In_App_Purchase {
        const val IAP_COMPLETED = "IAP_COMPLETED-In_App_Purchase"
        const val IAP_Contact_Us_Tapped = "IAP_Contact_Us_Tapped-In_App_Purchase"
        const val Restore_Purchase_Tapped = "Restore_Purchase_Tapped-In_App_Purchase"
        const val Buy_Now_Tapped = "Buy_Now_Tapped-In_App_Purchase"
        const val Settings_Subscription_Tapped = "Settings_Subscription_Tapped-In_App_Purchase"
        const val Create_Subscription = "Create_Subscription-In_App_Purchase"
        const val Create_Subscription_Failure = "Create_Subscription_Failure-In_App_Purchase"
        const val Current_Subscription_Detail_Get = "Current_Subscription_Detail_Get-In_App_Purchase"
        const val Mobile_Supported_Plans_Get = "Mobile_Supported_Plans_Get-In_App_Purchase"
    }
    /**
     * All four values in this group end in _FETCH_FAILED-URSDevices, and the group has no success
     * counterparts.
     */
    object URSDevices {
        const val URS_DEVICE_FETCH_FAILED = "URS_DEVICE_FETCH_FAILED-URSDevices"
        const val URS_RECENTS_FETCH_FAILED = "URS_RECENTS_FETCH_FAILED-URSDevices"
        const val URS_SEARCH_FETCH_FAILED = "URS_SEARCH_FETCH_FAILED-URSDevices"
        const val URS_FAV_FETCH_FAILED = "URS_FAV_FETCH_FAILED-URSDevices"
    }

    /**
     * FEEDBACK_SUCCESS under Misc is a separate value from these, because its suffix is -Misc
     * rather than -Feedback.
     */
    object Feedback {
        const val FEEDBACK_BAD = "FEEDBACK_BAD-Feedback"
        const val FEEDBACK_DIALOG_OPENED = "FEEDBACK_DIALOG_OPENED-Feedback"
        const val PLAYSTORE_REDIRECT_ACCEPT = "PLAYSTORE_REDIRECT_ACCEPT-Feedback"
        const val FEEDBACK_GOOD = "FEEDBACK_GOOD-Feedback"
        const val FEEDBACK_GREAT = "FEEDBACK_GREAT-Feedback"
    }

    /**
     * The sign-in constants come in plain, per-edition and per-user-type forms; each is an
     * independent string, and nothing here ties one to another.
     */
    object UserActions {
        const val SIGN_IN = "SIGN_IN-UserActions"
        const val OTHER_USER_SIGNIN = "OTHER_USER_SIGNIN-UserActions"

        const val SIGN_UP = "SIGN_UP-UserActions"

        const val FREE_REMOTE_ACCESS_SIGNIN = "FREE_REMOTE_ACCESS_SIGNIN-UserActions"
        const val PROFESSIONAL_REMOTE_ACCESS_SIGNIN =
            "PROFESSIONAL_REMOTE_ACCESS_SIGNIN-UserActions"
        const val ENTERPRISE_REMOTE_SUPPORT_SIGNIN = "ENTERPRISE_REMOTE_SUPPORT_SIGNIN-UserActions"
        const val PROFESSIONAL_REMOTE_SUPPORT_SIGNIN =
            "PROFESSIONAL_REMOTE_SUPPORT_SIGNIN-UserActions"
        const val FREE_REMOTE_SUPPORT_SIGNIN = "FREE_REMOTE_SUPPORT_SIGNIN-UserActions"
        const val STANDARD_REMOTE_SUPPORT_SIGNIN = "STANDARD_REMOTE_SUPPORT_SIGNIN-UserActions"
        const val STANDARD_REMOTE_ACCESS_SIGNIN = "STANDARD_REMOTE_ACCESS_SIGNIN-UserActions"

        const val TRIAL_USER_SIGNIN = "TRIAL_USER_SIGNIN-UserActions"
        const val AUTH_USER_SIGNIN = "AUTH_USER_SIGNIN-UserActions"
        /**
         * Lowercase names such as paid_user_signin keep lowercase values, so any comparison by
         * exact text must match that case.
         */
        const val paid_user_signin = "paid_user_signin-UserActions"

        const val SIGN_OUT = "SIGN_OUT-UserActions"
        const val GOOGLE_SIGN_IN = "GOOGLE_SIGN_IN-UserActions"
        const val sign_in_failed = "sign_in_failed-UserActions"
        const val sign_up_failed = "sign_up_failed-UserActions"
        const val google_sign_in_failed = "google_sign_in_failed-UserActions"
        const val GOOGLE_SIGNIN_PAGE_LOADED = "GOOGLE_SIGNIN_PAGE_LOADED-UserActions"
        const val SIGN_IN_PAGE_LOADED = "SIGN_IN_PAGE_LOADED-UserActions"
        const val SIGN_UP_PAGE_LOADED = "SIGN_UP_PAGE_LOADED-UserActions"
        const val sso_account = "sso_account-UserActions"
    }

    object Misc {
        const val TAKE_A_TOUR = "TAKE_A_TOUR-Misc"
        const val RESPONSE_ERROR = "RESPONSE_ERROR-Misc"
        const val FEEDBACK_SUCCESS = "FEEDBACK_SUCCESS-Misc"
        const val LANDSCAPE_EXCEPTION = "LANDSCAPE_EXCEPTION-Misc"
    }

    object Features {
        const val ALWAYS_SAVE_DEVICE = "ALWAYS_SAVE_DEVICE-Features"
        const val ALWAYS_SYNC_CLOUD = "ALWAYS_SYNC_CLOUD-Features"
        const val SESSION_NOTES_FETCH_SUCCEED = "SESSION_NOTES_FETCH_SUCCEED-Features"
        const val SESSION_NOTES_FETCH_FAILED = "SESSION_NOTES_FETCH_FAILED-Features"
    }


}
