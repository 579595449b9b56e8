/*
 * Wraps the IAMOAuth2SDK singleton so the app can configure sign-in, open the account chooser,
 * sign-up and Google sign-in flows, read the current user's profile, fetch tokens and log out.
 * initIamSdk must run first, because it stores the Application in applicationContext. isIAMChina,
 * transformURL, getTokenSynchronously and logoutCurrentUser read that field later, and reading it
 * before it is set throws UninitializedPropertyAccessException. Each interactive flow turns the
 * SDK's IAMTokenCallback events into IamStatus values for the caller's lambda: initiated,
 * completed with a token, or failed with an error code. Current-user helpers return fallbacks such
 * as "Guest", false or null when no user is present. deleteCache empties the app's cache directory
 * recursively.
 */
package com.zoho.assist.network.iam

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.zoho.accounts.zohoaccounts.DCLData
import com.zoho.accounts.zohoaccounts.IAMConfig
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import com.zoho.accounts.zohoaccounts.UserData
import com.zoho.accounts.zohoutil.coillib.ImageErrorCodes
import com.zoho.accounts.zohoutil.coillib.ImageLoadingLibrary
import com.zoho.assist.model.base.SignUpPageType
import com.zoho.assist.network.remote.ApiUtil
import com.zoho.base.R
import java.io.File
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

object IamUtils {
    /**
     * When true, isSignedIn reports a signed-in user without asking the SDK; with this val set to
     * false, that shortcut is never taken.
     */
    val isDemoMode = false

    /**
     * Only initIamSdk assigns this, so any method that takes no context parameter depends on that
     * call having run.
     */
    lateinit var applicationContext: Application
    const val INVALID_OAUTHTOKEN: String = "INVALID_OAUTHTOKEN"

    /**
     * Sets up the SDK and the shared IAMConfig builder. Caller scopes are appended to the fixed
     * list below and do not replace it; the default empty list requests only the built-in scopes.
     * showLogs is passed to both init calls.
     */
    fun initIamSdk(context: Application, scopes: ArrayList<String> = arrayListOf(), showLogs: Boolean = true) {
        applicationContext = context

        val allScopes = arrayListOf<String>(
            "ZohoAssist.assistapi.ALL",
            "ZohoAssist.contactapi.READ",
            "ZohoAssist.contactapi.CREATE",
            "ZohoAssist.contactapi.DELETE",
            "ZohoAssist.unattended.deployment.READ",
            "ZohoAssist.unattended.deployment.CREATE",
            "ZohoAssist.userapi.READ",
            "ZohoAssist.orgs.READ",
            "ZohoAssist.orgs.UPDATE",
            "ZohoAssist.integration.application.ALL",
            "ZohoAssist.unattended.computer.READ",
            "ZohoAssist.unattended.computer.UPDATE",
            "ZohoAssist.unattended.computer.DELETE",
            "ZohoAssist.integration.application.ALL"
        )

        // Duplicates are not removed, so the joined string carries every entry that was added.
        if (scopes.isNotEmpty()) {
            allScopes.addAll(scopes)
        }
        IAMConfig.Builder.getBuilder().isMigratedFromV2(true)
        // For example, ["A", "B"] joins to "A,B" with no spaces.
        val scopesList = allScopes.joinToString(",")

        IAMOAuth2SDK.getInstance(context).init(
            scopesList,
            context.getString(R.string.app_name),
            showLogs
        )

        // This call also passes a client id, the accounts server, the redirect scheme and the same
        // scope string.
        IAMOAuth2SDK.getInstance(context).init(
            "YOUR_CLIENT_ID",
            context.getString(R.string.app_name),
            "https://accounts.zoho.com",
            "zohoassist://",
            scopesList,
            showLogs
        )
        IAMConfig.Builder.getBuilder().isMigratedFromV2(true)

        // China setup is switched on only when the check returns true. Any exception during the
        // time zone or locale lookup counts as false.
        if(isCnTimeZoneOrCnLocale())
            IAMConfig.Builder.getBuilder().setIsCNSetup(true)

        // Turns on the builder's DC flag and both feedback flag options, including the toolbar
        // one.
        IAMConfig.Builder.getBuilder().showDCFlag(true)
        IAMConfig.Builder.getBuilder().showFeedbackFlag(true)
        IAMConfig.Builder.getBuilder().showFeedbackFlagInToolBar(true)
    }

    /**
     * Wraps isIAMChina so that a failure, such as applicationContext not yet being set, yields
     * false instead of throwing.
     */
    fun isCnTimeZoneOrCnLocale() : Boolean{
        return try{
            isIAMChina()
        }
        catch (e: Exception){
            false
        }
    }
    fun isIAMChina() : Boolean {
        // The display name depends on the device's display language, so this matches only when the
        // default zone renders exactly as "China Standard Time".
        if ("China Standard Time" == TimeZone.getDefault().displayName){
            return true
        }
        // Before API 24, configuration exposes a single locale. From API 24 on, locales is a
        // LocaleList and only its first entry is checked.
        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            val country = applicationContext.resources.configuration.locale.country
            val language = applicationContext.resources.configuration.locale.language
            // Locale.CHINA and Locale.TAIWAN share the language code "zh", so any Chinese-language
            // locale matches, for example zh_HK. Country CN or TW also matches whatever the
            // language is.
            if (country == Locale.CHINA.country || country == Locale.TAIWAN.country || language == Locale.CHINA.language || language == Locale.TAIWAN.language) {
                return true
            }
        } else {
            val locales = applicationContext.resources.configuration.locales
            // Each part is compared only when the locale sets it.
            if (!(locales[0].country == "")){
                if(Locale.CHINA.country == locales[0].country || Locale.TAIWAN.country == locales[0].country) {
                    return true
                }
            }
            if (!(locales[0].language == "")){
                if(Locale.CHINA.language == locales[0].language || Locale.TAIWAN.language == locales[0].language){
                    return true
                }
            }
        }

        return false
    }

    /**
     * Opens the SDK account chooser with the "hidegooglesignin" option set. The lambda receives an
     * IamStatus for each callback event the SDK raises.
     */
    fun presentAccountChooser(activity: Activity, fetchStatus: (status: IamStatus) -> Unit) {
        val iamOptions: HashMap<String, String> = HashMap()
        iamOptions.put("hidegooglesignin","true")
        IAMOAuth2SDK.getInstance(activity).presentAccountChooser(activity, object: IAMTokenCallback() {
            override fun onTokenFetchFailed(errorCode: IAMErrorCodes?) { fetchStatus(IamStatus.IamFetchFailedv3(errorCode)) }

            override fun onTokenFetchComplete(token: IAMToken?)  { fetchStatus(IamStatus.IamFetchCompletedv3(token)) }

            override fun onTokenFetchInitiated()  { fetchStatus(IamStatus.IamFetchInitiated()) }
        },iamOptions)
    }

    /**
     * Returns the SDK's transformed form of url, or ApiUtil.API_BASE_URL when the SDK returns
     * null.
     */
    fun transformURL(url: String): String {
        return IAMOAuth2SDK.getInstance(applicationContext).transformURL(url) ?: ApiUtil.API_BASE_URL
    }

    /**
     * Chooses how the sign-up screen opens. MODE_1 passes parsed custom parameters, MODE_2 passes
     * no extra argument, and MODE_3 and every other type pass
     * ApiUtil.TECH_SIGNUP_CUSTOM_URL_MODE_3.
     */
    fun presentSignupScreen(activity: Activity, customSignUpType: SignUpPageType, fetchStatus: (status: IamStatus) -> Unit) {
        when (customSignUpType) {
            SignUpPageType.MODE_1 -> {
                val custom = ApiUtil.CUSTOM_PARAM_FOR_SIGNUP_MODE_1
                // The string is split on "?" and each piece on "=". For example, "?a=1?b=2" gives
                // {a=1, b=2}, and the empty piece before the first "?" is skipped. A null string
                // leaves opts empty.
                val pairs = custom?.split("?")
                val opts = HashMap<String, String>()
                pairs?.forEach {
                    if (it.isNotEmpty()){
                        val set = it.split("=")
                        if (set.isNotEmpty()){
                            // A later duplicate key overwrites an earlier one. Text after a second
                            // "=" is dropped, so "k=v=w" maps k to v.
                            opts[set.first()] = set[1]
                        }
                    }
                }
                IAMOAuth2SDK.getInstance(activity).presentSignUpScreen(activity, object : IAMTokenCallback() {
                    override fun onTokenFetchFailed(errorCode: IAMErrorCodes?) {
                        fetchStatus(IamStatus.IamFetchFailedv3(errorCode))
                    }

                    override fun onTokenFetchComplete(token: IAMToken?) {
                        fetchStatus(IamStatus.IamFetchCompletedv3(token))
                    }

                    override fun onTokenFetchInitiated() {
                        fetchStatus(IamStatus.IamFetchInitiated())
                    }
                }, opts)
            }
            SignUpPageType.MODE_2 -> {
                IAMOAuth2SDK.getInstance(activity).presentSignUpScreen(activity, object : IAMTokenCallback() {
                    override fun onTokenFetchFailed(errorCode: IAMErrorCodes?) {
                        fetchStatus(IamStatus.IamFetchFailedv3(errorCode))
                    }

                    override fun onTokenFetchComplete(token: IAMToken?) {
                        fetchStatus(IamStatus.IamFetchCompletedv3(token))
                    }

                    override fun onTokenFetchInitiated() {
                        fetchStatus(IamStatus.IamFetchInitiated())
                    }
                })
            }
            SignUpPageType.MODE_3 -> {
                IAMOAuth2SDK.getInstance(activity).presentSignUpScreen(activity, object : IAMTokenCallback() {
                    override fun onTokenFetchFailed(errorCode: IAMErrorCodes?) {
                        fetchStatus(IamStatus.IamFetchFailedv3(errorCode))
                    }

                    override fun onTokenFetchComplete(token: IAMToken?) {
                        fetchStatus(IamStatus.IamFetchCompletedv3(token))
                    }

                    override fun onTokenFetchInitiated() {
                        fetchStatus(IamStatus.IamFetchInitiated())
                    }
                }, ApiUtil.TECH_SIGNUP_CUSTOM_URL_MODE_3)
            }

            else -> {
                IAMOAuth2SDK.getInstance(activity).presentSignUpScreen(activity, object : IAMTokenCallback() {
                    override fun onTokenFetchFailed(errorCode: IAMErrorCodes?) {
                        fetchStatus(IamStatus.IamFetchFailedv3(errorCode))
                    }

                    override fun onTokenFetchComplete(token: IAMToken?) {
                        fetchStatus(IamStatus.IamFetchCompletedv3(token))
                    }

                    override fun onTokenFetchInitiated() {
                        fetchStatus(IamStatus.IamFetchInitiated())
                    }
                }, ApiUtil.TECH_SIGNUP_CUSTOM_URL_MODE_3)
            }
        }
    }

    /**
     * Uses the same callback-to-IamStatus mapping as the other flows, but goes through the SDK's
     * Google account screen.
     */
    fun presentGoogleSigninScreen(activity: Activity, fetchStatus: (status: IamStatus) -> Unit) {
        IAMOAuth2SDK.getInstance(activity).presentGoogleAccount(activity, object : IAMTokenCallback() {
            override fun onTokenFetchInitiated() { fetchStatus(IamStatus.IamFetchInitiated()) }
            override fun onTokenFetchComplete(iamToken: IAMToken?) { fetchStatus(IamStatus.IamFetchCompletedv3(iamToken)) }
            override fun onTokenFetchFailed(errorCode: IAMErrorCodes?) { fetchStatus(IamStatus.IamFetchFailedv3(errorCode)) }
        }, "")
    }

    /**
     * Demo mode counts as signed in without touching the SDK; otherwise the SDK's flag decides.
     */
    fun isSignedIn(context: Context) = isDemoMode || IAMOAuth2SDK.getInstance(context).isUserSignedIn

    /**
     * Returns false when there is no current user.
     */
    fun isSSOAccount(context: Context): Boolean {
        return IAMOAuth2SDK.getInstance(context).currentUser?.isSSOAccount ?: false
    }

    /**
     * Name and email both fall back to "Guest" when there is no current user or the field is null.
     * Callers cannot tell those cases apart from a real value of "Guest".
     */
    fun getUserName(context: Context): String {
        return IAMOAuth2SDK.getInstance(context).currentUser?.displayName ?: "Guest"
    }

    fun getUserEmail(context: Context):String {
        return IAMOAuth2SDK.getInstance(context).currentUser?.email ?: "Guest"
    }

    /**
     * With no current user, getPhoto is never called and callback never fires. The drawable from
     * the initiated event is ignored, and a failure delivers null, so the caller gets either a
     * Bitmap or null.
     */
    fun getUserPicture(context: Context, callback: (mBitmap: Bitmap?) -> Unit) {
        IAMOAuth2SDK.getInstance(context).currentUser?.getPhoto(context, object : UserData.PhotoFetchCallback {
            override fun photoFetchInitiated(photo: Drawable?) {}
            override fun photoFetchComplete(photo: Bitmap?) = callback(photo)
            override fun photoFetchFailed(error: ImageErrorCodes) { callback(null) }
        })
    }

    /**
     * Returns null when there is no current user or the user carries no DCL data.
     */
    fun getDclDetails(context: Context): DCLData? {
        return IAMOAuth2SDK.getInstance(context).currentUser?.dclData
    }

    /**
     * Requests a token for the SDK's current user and forwards every callback event to fetchStatus
     * before doing anything else. On failure, the codes invalid_mobile_code, no_user and
     * inactive_refreshtoken show an invalid-token toast and log the user out. Other non-null codes
     * show a generic error toast, and a null code only reports the status.
     */
    fun getTokenSynchronously(fetchStatus: (status: IamStatus) -> Unit) {
        IAMOAuth2SDK.getInstance(applicationContext).getToken(
            IAMOAuth2SDK.getInstance(applicationContext).currentUser,
            object : IAMTokenCallback() {
                override fun onTokenFetchFailed(errorCode: IAMErrorCodes?) {
                    fetchStatus(IamStatus.IamFetchFailedv3(errorCode))
                    if (errorCode != null) {
                        when (errorCode) {
                            IAMErrorCodes.invalid_mobile_code, IAMErrorCodes.no_user, IAMErrorCodes.inactive_refreshtoken -> {
                                // Posted to the main looper so the toast appears on the UI thread,
                                // whatever thread raised the callback.
                                Handler(Looper.getMainLooper()).post {
                                    Toast.makeText(
                                        applicationContext,
                                        applicationContext.getString(com.zoho.assist.network.R.string.app_oauth_error_invalid_oauthtoken_error),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                                // The empty lambda means the logout result is not observed here.
                                logoutCurrentUser {  }
                            }
                            else ->{
                                Handler(Looper.getMainLooper()).post {
                                    Toast.makeText(
                                        applicationContext,
                                        applicationContext.getString(com.zoho.assist.network.R.string.app_common_error_somethingWentWrong),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    }
                }

                override fun onTokenFetchComplete(token: IAMToken?) {
                    fetchStatus(IamStatus.IamFetchCompletedv3(token))
                }

                override fun onTokenFetchInitiated() {
                    fetchStatus(IamStatus.IamFetchInitiated())
                }
            }
        )
    }

    /**
     * Logs out and removes the current user, passing success or failure to the optional callback.
     * With no current user, it only shows a toast and never invokes callback, so a caller waiting
     * on it gets no result.
     */
    fun logoutCurrentUser(callback: ((status: LogoutStatus) -> Unit)?) {
        if(IAMOAuth2SDK.getInstance(applicationContext).currentUser != null)
            IAMOAuth2SDK.getInstance(applicationContext).logoutAndRemoveCurrentUser(object : IAMOAuth2SDK.OnLogoutListener {
                override fun onLogoutSuccess() { callback?.invoke(LogoutStatus.LOGOUT_SUCCESS) }
                override fun onLogoutFailed() { callback?.invoke(LogoutStatus.LOGOUT_FAILURE) }
            })
        else {
            // Shown directly rather than posted, so this branch needs to run on a thread with a
            // looper, normally the main thread.
            Toast.makeText(
                applicationContext,
                applicationContext.getString(com.zoho.accounts.zohoaccounts.R.string.error_icon_content_description),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Any exception is printed and swallowed. The Boolean from deleteDir is discarded, so a
     * partial delete goes unreported.
     */
    fun deleteCache(context: Context) {
        try {
            val dir = context.cacheDir
            deleteDir(dir)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes depth-first, children before the parent, because File.delete removes only empty
     * directories. It returns false at the first child that fails and leaves the remaining entries
     * in place. A null path, or one that is neither a file nor a directory, gives false.
     */
    fun deleteDir(dir: File?): Boolean {
        return if (dir != null && dir.isDirectory) {
            dir.list().forEach {
                if (!deleteDir(File(dir, it))) return false
            }
            // Removes the directory itself once it is empty. When called from deleteCache, this
            // deletes cacheDir itself as well as its contents.
            dir.delete()
        } else if (dir != null && dir.isFile) dir.delete()
        else false
    }
}
