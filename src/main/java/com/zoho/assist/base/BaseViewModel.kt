/*
 * Holds session state that every view model shares and wraps the data source's network calls. User
 * details, subscription, department and organizations live in a companion object that every
 * instance reads and writes. License, role and permission answers are all derived from the cached
 * user details. Subscription requests are turned into JSON strings with Gson before they reach the
 * data source. Email verification checks a preference flag before asking the server. Logout clears
 * stored state only after the identity library reports back.
 */
package com.zoho.assist.base

import android.app.Application
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.extensions.clearPreferences
import com.zoho.assist.extensions.getFromPreference
import com.zoho.assist.extensions.saveToPreference
import com.zoho.assist.extensions.showSnackBar
import com.zoho.assist.model.multiorg.MultiOrgModel
import com.zoho.assist.model.unattendedcomputers.CurrentIAPSubscriptionResponse
import com.zoho.assist.model.unattendedcomputers.CurrentIAPSubscriptionResponseRepresentation
import com.zoho.assist.model.unattendedcomputers.IAPMobileSubscriptionPlanDetails
import com.zoho.assist.model.unattendedcomputers.IAPMobileSubscriptionPlansResponse
import com.zoho.assist.model.unattendedcomputers.IAPPlansListRequestParam
import com.zoho.assist.model.unattendedcomputers.IAPSubscription
import com.zoho.assist.model.unattendedcomputers.IAPSubscriptionResponse
import com.zoho.assist.model.unattendedcomputers.WakeOnLanStatus
import com.zoho.assist.model.users.Department
import com.zoho.assist.model.users.OrgDetails
import com.zoho.assist.model.users.UserDetails
import com.zoho.assist.model.users.UserLicense
import com.zoho.assist.model.users.UserLicenseDetails
import com.zoho.assist.model.users.UserRole
import com.zoho.assist.network.AssistDataSource
import com.zoho.assist.network.Providers
import com.zoho.assist.network.iam.IamUtils
import com.zoho.assist.network.iam.LogoutStatus
import com.zoho.assist.network.orgs.OrgRepresentation
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.assist.utils.LicenseUtil
import com.zoho.assist.utils.LruBitmapCache
import com.zoho.base.CoreBaseViewModel
import com.zoho.base.ResponseState
import com.zoho.assist.extensions.isNetAvailable
import kotlinx.coroutines.flow.Flow

open class BaseViewModel(application: Application) : CoreBaseViewModel(application) {

    /**
     * These fields are static, so they outlive any single view model instance and are shared by
     * all of them. A write through one instance is seen by every other.
     */
    companion object {
        var userDetails: UserDetails? = null
        /**
         * The setter is renamed so that its JVM signature does not clash with the explicit
         * setCurrentIAPSubscription function below. Both would otherwise compile to the same
         * method.
         */
        @set:JvmName("currentIAPSubscriptionValue")
        var currentIAPSubscription: CurrentIAPSubscriptionResponseRepresentation? = null
        var preferredDepartment: Department? = null
        var organizationsList: List<OrgRepresentation> = emptyList()
        var wakeOnLanStatus: Boolean = false
        var defaultOrganization: MultiOrgModel? = null
        var currentOrganization: MultiOrgModel? = null
        var supportedPlans: ArrayList<IAPMobileSubscriptionPlanDetails>? = null

        /** The Java setter form, which legacy screens also call from Kotlin. */
        fun setCurrentIAPSubscription(value: CurrentIAPSubscriptionResponseRepresentation?) {
            currentIAPSubscription = value
        }
    }

    /**
     * The getter is renamed for the same reason: the generated getApiDataSource would clash with
     * the explicit getApiDataSource() function declared below.
     */
    @get:JvmName("apiDataSourceValue")
    var apiDataSource: AssistDataSource = Providers.provideAssistRepository()

    /** The Java getter form, which the legacy view models also call from Kotlin. */
    fun getApiDataSource(): AssistDataSource = apiDataSource

    var userVerificationActionLiveData: MutableLiveData<Pair<Int?, Boolean>>? = null

    var userRoles: UserRole? = null

    fun getCurrentlyRunningSubscription(): Flow<ResponseState<CurrentIAPSubscriptionResponse>> {
        return apiDataSource.getCurrentIAPSubscription()
    }

    fun createIAPSubscription(
        iapSubscription: IAPSubscription?,
        signature: String
    ): Flow<ResponseState<IAPSubscriptionResponse>> {
        // Gson writes a null subscription as the literal JSON null rather than failing, so the
        // data source may receive that string.
        val jsonString = Gson().toJson(iapSubscription)
        return apiDataSource.createIAPSubscription(jsonString, signature)
    }

    fun getMobileSubscriptionPlansList(currentOrgId: String): Flow<ResponseState<IAPMobileSubscriptionPlansResponse>> {
        // Only the organization id varies between calls; the platform string and the code beside
        // it are fixed here.
        val iapPlansListRequestParam =
            IAPPlansListRequestParam("android", "4201", currentOrgId)

        val param = Gson().toJson(iapPlansListRequestParam).toString()
        return apiDataSource.getIAPMobileSubscriptionsList(param)
    }

    /**
     * A null string clears the cached user details for every instance. Malformed JSON makes Gson
     * throw instead of leaving the old value in place.
     */
    fun setUserDetailsWithString(userDetailsString: String?) {
        userDetails =
            if (userDetailsString != null) Gson().fromJson(
                userDetailsString,
                UserDetails::class.java
            ) else null
    }

    /**
     * Follows the same rule as setUserDetailsWithString: null clears the shared department, and
     * bad JSON throws.
     */
    fun setPreferredDepartmentWithString(preferredDepartmentString: String?) {
        preferredDepartment =
            if (preferredDepartmentString != null) Gson().fromJson(
                preferredDepartmentString,
                Department::class.java
            ) else null
    }

    /**
     * This is null both when no preferred department is stored and when the stored department has
     * no id.
     */
    fun getPreferredDepartmentId() = preferredDepartment?.departmentId

    /** The getter forms of the shared state above, as the legacy view models call them. */
    fun getUserDetails(): UserDetails? = userDetails

    fun getCurrentOrganization(): MultiOrgModel? = currentOrganization

    fun getDefaultOrganization(): MultiOrgModel? = defaultOrganization

    /** The property form of getPreferredDepartmentId(), as the legacy screens read it. */
    val preferredDepartmentId: String?
        @JvmName("preferredDepartmentIdValue") get() = getPreferredDepartmentId()

    // Only an ArrayList of departments is handed out as is; anything else yields an empty list
    fun getDepartmentsList(): ArrayList<Department> {
        return (userDetails?.representation?.departments as? ArrayList<Department>) ?: ArrayList()
    }

    fun getRemoteSupportLicenceDetails(): UserLicenseDetails? {
        return LicenseUtil.getRemoteSupportLicense(userDetails)
    }

    fun getRemoteAccessLicenceDetails(): UserLicenseDetails? {
        return LicenseUtil.getRemoteAccessLicense(userDetails)
    }

    fun getLicense(): UserLicense? {
        return LicenseUtil.getLicense(userDetails)
    }

    fun getUserRole(): UserRole? {
        return LicenseUtil.getUserRole(userDetails)
    }

    fun getOrgDetails(): OrgDetails? {
        return LicenseUtil.getOrgDetails(userDetails)
    }

    /**
     * With no license cached this returns true. Otherwise the edition is compared with "FREE",
     * ignoring case, so an edition of "free" counts as free. A null remote-support license makes
     * the nullable equals return false, so that user counts as not free.
     */
    fun isRemoteSupportFreeUser(): Boolean {
        return getLicense()?.let {
            it.remoteSupportLicense?.edition.equals(
                "FREE",
                true
            )
        } ?: true
    }

    /**
     * This is permissive when data is missing. No role, or a role with a null permission list,
     * gives true. A role whose list lacks the string gives false.
     */
    fun isUserRolePermissionGranted(permissionString: String): Boolean = getUserRole()?.permissions?.contains(permissionString) ?: true

    /**
     * Unlike the permission check, a role that has a null module list gives false here. Only a
     * missing role gives true.
     */
    fun isModuleAvailable(moduleName: String): Boolean = getUserRole()?.let { it.modules?.contains(moduleName) ?: false } ?: true

    /**
     * Missing role data allows the action; a role with a null flag denies it.
     */
    fun isRemoteSupportRoleAllowed(): Boolean = getUserRole()?.let { it.isRemoteSupportAllowed ?: false } ?: true

    fun isRemoteAccessRoleAllowed(): Boolean = getUserRole()?.let { it.isRemoteAccessAllowed ?: false } ?: true

    /**
     * With no role, this returns false without writing the preference. Otherwise every call
     * overwrites "prefs_is_super_admin", so the stored value always follows the latest check.
     */
    fun isSuperAdmin(): Boolean {
        val userRole = getUserRole() ?: return false
        // The role key is compared with the enum constant's name, so renaming SUPER_ADMIN would
        // change which users match.
        val isSuperAdmin = userRole.nonEditableRoleKey == NonEditableRoleKey.SUPER_ADMIN.toString()
        saveToPreference(AssistApplication.assistApplicationContext, "prefs_is_super_admin", isSuperAdmin)
        return isSuperAdmin
    }

    /**
     * This hands back the data source's LiveData unchanged and does not update the shared
     * wakeOnLanStatus field.
     */
    fun getWakeOnLanStatus(): MutableLiveData<ResponseState<WakeOnLanStatus>> = apiDataSource.getWakeOnLanStatus()

    // A cached "true" skips the server check; otherwise the verification state is fetched and stored
    fun checkWhetherEmailVerified(
        receivedViewLifeCycleOwner: LifecycleOwner,
        view: View,
        onVerifying: () -> Unit = {},
        onUserAlreadyVerified: () -> Unit = {},
        onUserNotVerified: () -> Unit = {},
        onVerificationFailure: () -> Unit = {}
    ) {
        // When the key is absent, the flag reads as "false", which forces a server check.
        var isEmailVerified = getFromPreference(AssistApplication.assistApplicationContext, "prefs_mail_verified", "false")
        if (isEmailVerified != "true") {
            if (AssistApplication.assistApplicationContext.isNetAvailable()) {
                val userVerificationLiveData = apiDataSource.isEmailVerified()
                // The observer is tied to the given lifecycle owner. Each emission calls a
                // callback, so onVerifying usually fires during loading before a success or error
                // callback.
                userVerificationLiveData.observe(receivedViewLifeCycleOwner) { responseState ->
                    when (responseState) {
                        is ResponseState.ResponseSuccess -> {
                            // A server answer either way overwrites the stored flag. A later "not
                            // verified" result can therefore reset a cached "true" that was
                            // written after the check started.
                            if (responseState.data.isVerified) {
                                onUserAlreadyVerified()
                                isEmailVerified = "true"
                                saveToPreference(
                                    AssistApplication.assistApplicationContext,
                                    "prefs_mail_verified",
                                    "true"
                                )
                            } else {
                                onUserNotVerified()
                                isEmailVerified = "false"
                                saveToPreference(
                                    AssistApplication.assistApplicationContext,
                                    "prefs_mail_verified",
                                    "false"
                                )
                            }
                        }
                        is ResponseState.ResponseError -> {
                            // A failed request is stored as "false", so the next call asks the
                            // server again rather than trusting an old result.
                            onVerificationFailure()
                            isEmailVerified = "false"
                            saveToPreference(
                                AssistApplication.assistApplicationContext,
                                "prefs_mail_verified",
                                "false"
                            )
                        }
                        is ResponseState.ResponseLoading -> {
                            onVerifying()
                        }
                    }
                }
            } else {
                // When offline, no callback runs and the stored flag is left as it was; only a
                // snackbar is shown.
                view.showSnackBar(
                    R.string.app_common_error_networkDisconnected,
                    AssistApplication.assistApplicationContext.getString(R.string.app_common_ok)
                )
            }
        } else {
            // On the cached path, the callback runs at once and the same "true" is written back.
            onUserAlreadyVerified()
            isEmailVerified = "true"
            saveToPreference(AssistApplication.assistApplicationContext, "prefs_mail_verified", "true")
        }
    }

    fun logoutUser(logoutCallback: ((LogoutStatus) -> Unit)?) {
        // All the clean-up runs inside the IAM callback, so it happens only after logout reports a
        // result.
        IamUtils.logoutCurrentUser { logoutStatusValue ->
            val map = HashMap<String, String>()
            // The timestamp is sent as the current epoch milliseconds, converted to a string.
            map["timestamp"] = "" + System.currentTimeMillis()
            map["isInvalidAuth"] = "false"
            JAnalyticsEventDetails.sendEvent_2_0("SIGN_OUT-UserActions", map, false)
            // Preferences are cleared before the caller's callback runs, but the bitmap cache and
            // app lock are cleared after it.
            clearPreferences(app)
            // A null status skips the caller's callback, while the rest of the clean-up still
            // runs.
            logoutStatusValue?.let { logoutCallback?.invoke(it) }
            LruBitmapCache.getInstance().evictAll()
            AssistApplication.appLock?.clearAppLockForUserSignOut()
            // Only the current organization is reset here; userDetails and the other shared fields
            // keep their values.
            currentOrganization = null
        }
    }

    /**
     * This calls the given lambda at once and does nothing else.
     */
    fun launchVerifyActionMethod(onVerifying: () -> Unit = {}) {
        onVerifying()
    }

    /**
     * isSuperAdmin matches role keys against these constant names as strings.
     */
    enum class NonEditableRoleKey {
        SUPER_ADMIN,
        COMPLETE_ADMIN
    }

    enum class UserVerificationCallingMethod {
        START_NOW_CLICKED, SCHEDULE_CLICKED, DEPLOYMENT_CLICKED, CONNECT_CLICKED
    }
}
