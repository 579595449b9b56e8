/*
 * Keeps the signed-in user's session in a private SharedPreferences file and exposes parts of it
 * as flows. applyLoginResponse turns a login profile into stored keys for the user, organisation,
 * department, licence, features and role. It then pushes the new org id, department and module
 * access into the state flows, while clear wipes the file and resets those flows. An organisation
 * set with setSessionOrg lives only in memory and shadows the stored one in getOrgId and
 * getOrgName until setOrg or clear drops it. Licence checks are worked out on each read from the
 * stored edition and licence type strings.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class AssistUserSession(context: Context) {

    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("assist_user", Context.MODE_PRIVATE)

    /**
     * Seeded from the stored department id, so collectors see the last saved value before any
     * login response arrives.
     */
    private val _departmentIdFlow = MutableStateFlow<String?>(getDepartmentId())
    val departmentIdFlow: MutableStateFlow<String?> = _departmentIdFlow

    /**
     * At construction the session override is still null, so this starts from the stored org id.
     */
    private val _orgIdFlow = MutableStateFlow(getOrgId())
    val orgIdFlow: MutableStateFlow<String?> = _orgIdFlow
    /**
     * With no collectors, tryEmit drops the event. With collectors, up to four events can wait for
     * slow ones; a further tryEmit returns false and that refresh is lost.
     */
    private val _refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 4)
    val refreshEvents: SharedFlow<Unit> = _refreshEvents

    /**
     * A module counts as usable only if the licence enables it and neither the role flag nor the
     * module flag denies it. The licence flag defaults to false and the other two to true, so with
     * nothing stored both modules are off.
     */
    private val _accessFlow = MutableStateFlow(
        ModuleAccess(
            remoteSupport =
                prefs.getBoolean("rs_enabled", false) &&
                prefs.getBoolean("rs_allowed", true) &&
                prefs.getBoolean("module_remote_support", true),
            remoteAccess =
                prefs.getBoolean("ra_enabled", false) &&
                prefs.getBoolean("ra_allowed", true) &&
                prefs.getBoolean("module_unattended_access", true)
        )
    )
    val accessFlow: StateFlow<ModuleAccess> = _accessFlow

    /** Signs the user out of the app's session: every stored session value is cleared. */
    fun logout() = clear()

    /**
     * Removes every key in the file, not only the organisation, then resets the in-memory override
     * and the flows to match.
     */
    fun clear() {
        prefs.edit { clear() }
        orgId = null
        orgName = null
        _departmentIdFlow.value = null
        _orgIdFlow.value = null
        // Computed after the wipe, so every key reads its default and both modules come out false.
        _accessFlow.value = ModuleAccess(
            remoteSupport =
                prefs.getBoolean("rs_enabled", false) &&
                prefs.getBoolean("rs_allowed", true) &&
                prefs.getBoolean("module_remote_support", true),
            remoteAccess =
                prefs.getBoolean("ra_enabled", false) &&
                prefs.getBoolean("ra_allowed", true) &&
                prefs.getBoolean("module_unattended_access", true)
        )
    }

    private var orgId: String? = null

    /**
     * The session-only override from setSessionOrg wins; only when it is null does the stored
     * "org_id" apply.
     */
    fun getOrgId(): String? {
        val id = orgId
        return if (id == null) prefs.getString("org_id", null) else id
    }
    private var orgName: String? = null

    /**
     * Same rule as getOrgId: the override first, then the stored "org_name".
     */
    fun getOrgName(): String? {
        val id = orgName
        return if (id == null) prefs.getString("org_name", null) else id
    }
    fun getDepartmentId(): String? = prefs.getString("department_id", null)

    /** Uses [id] and [name] as the organisation for this session only; the stored ones stay. */
    fun setSessionOrg(id: String?, name: String?) {
        // Neither the stored keys nor orgIdFlow change here, so collectors of orgIdFlow do not see
        // this organisation.
        orgId = id
        orgName = name
    }
    /**
     * Gives an empty string rather than null when no name is stored.
     */
    fun getUserName(): String = prefs.getString("user_name", "") ?: ""
    fun getUserEmail(): String = prefs.getString("user_email", "") ?: ""
    fun getProfilePictureUrl(): String? = prefs.getString("profile_picture_url", null)
    fun getLicenseType(): String? = prefs.getString("license_type", null)
    /**
     * All three must hold. With nothing stored, the licence and settings flags read false, so wake
     * on LAN is off by default.
     */
    fun isWakeOnLanEnabled(): Boolean {
        val licenseFeature = prefs.getBoolean("wol_license_feature", false)
        val rolePermission = prefs.getBoolean("wol_role_permission", true)
        val settingsEnabled = prefs.getBoolean("wol_settings_enabled", false)
        return licenseFeature && rolePermission && settingsEnabled
    }

    fun emitRefresh() {
        _refreshEvents.tryEmit(Unit)
    }

    // Stored as -1 when unset, 1 for true and 0 for false
    fun setDevicesSortPref(value: Boolean?) {
        prefs.edit {
            putInt("devices_sort_pref", when (value) {
                false -> 0
                true -> 1
                else -> -1
            })
        }
    }

    fun setEmailVerified(b: Boolean) {
        prefs.edit { putBoolean("email_verified", b) }
    }

    fun setProfilePictureUrl(url: String?) {
        prefs.edit { putString("profile_picture_url", url) }
    }
    fun setUserEmail(v: String?) {
         prefs.edit { putString("user_email", v) }
    }

    /** Stores the e-mail address the sign-in's verification check was made for, as the user's e-mail. */
    fun setCheckedEmail(v: String?) = setUserEmail(v)

    fun setUserName(v: String) {
        prefs.edit { putString("user_name", v) }
    }

    /**
     * Drops the session override first, so the stored id and name become what getOrgId and
     * getOrgName return; only the id is pushed to orgIdFlow.
     */
    fun setOrg(v: String?, name: String?) {
        orgId = null
        orgName = null
        prefs.edit {
            putString("org_id", v)
            putString("org_name", name)
        }
        _orgIdFlow.value = v
    }

    /**
     * For example, a stored edition "professional" upper-cases to "PROFESSIONAL", which is in
     * paidEditions, so this is true unless isTrial. A missing edition becomes "" and gives false.
     */
    val isRsLicensed: Boolean
        get() = (prefs.getString("rs_edition", null)?.uppercase() ?: "").let { it != "TRIAL" && !isTrial && it in paidEditions }
    val isRaLicensed: Boolean
        get() = (prefs.getString("ra_edition", null)?.uppercase() ?: "").let { it != "TRIAL" && !isTrial && it in paidEditions }
    val isTrial: Boolean
        get() {
            // Case is normalised on both sides: a licence type containing "trial" in any case, or
            // an edition equal to "TRIAL" after upper-casing, marks the account as trial.
            val lt = getLicenseType()?.lowercase().orEmpty()
            val ed = prefs.getString("license_edition", null)?.uppercase().orEmpty()
            return lt.contains("trial") || ed == "TRIAL"
        }
    val isSuperAdmin: Boolean get() = prefs.getBoolean("is_super_admin", false)

    // General paid edition check (Standard/Professional/Enterprise)
    val hasPaidEdition: Boolean get() = isRsLicensed || isRaLicensed

    /* The call forms the device and remote support view models use. */
    @JvmName("isTrialNow") fun isTrial(): Boolean = isTrial
    @JvmName("isSuperAdminNow") fun isSuperAdmin(): Boolean = isSuperAdmin
    @JvmName("isRsLicensedNow") fun isRsLicensed(): Boolean = isRsLicensed
    @JvmName("hasPaidEditionNow") fun hasPaidEdition(): Boolean = hasPaidEdition
    /** Whether the licence opens screenshots to this account (a paid edition); the preferences panel's MANAGE SCREENSHOTS. */
    fun isScreenshotUnlocked(): Boolean = hasPaidEdition
    fun saveSortOrder(ascending: Boolean?) = setDevicesSortPref(ascending)
    fun email(): String = getUserEmail()
    /** Whether the technician may invite a technician from outside the organisation. */
    fun hasInvitePermission(): Boolean = prefs.getBoolean("feature_invite_technician_external", true)
    fun userId(): String? = prefs.getString("zuid", null)
    fun getUserId(): String? = userId()

    /** The signed-in account the app runs under (ClientInfo.getSessionId of AssistRequestConfig). */
    fun sessionId(): String? = userId()

    /** This device as the streaming client names it (manufacturer and model). */
    fun deviceName(): String = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL

    /** Stores the organisation switched to and the user's details in it (see AccountInfo). */
    fun updateFromZoid(info: AccountInfo) {
        // setOrg runs first and clears the session override, so applyLoginResponse then writes the
        // profile's organisation to the stored keys rather than to the override.
        setOrg(info.zsoid, info.orgName)
        applyLoginResponse(info.profile)
    }

    /** Asks the screens to reload (the refresh event). */
    fun refresh() = emitRefresh()

    fun applyLoginResponse(profile: UserProfile?) {
        // A null profile leaves every stored value and flow as it was.
        if (profile == null) return
        val org = profile.orgDetails
        val role = profile.userRole
        val license = profile.license
        // A blank or missing screen name keeps the stored user name.
        profile.screenName?.let { name ->
            val v = if (name.isBlank()) null else name
            if (v != null) setUserName(v)
        }

        val zuid = profile.zuid
        // SharedPreferences removes a key when putString gets null, so a profile without zuid,
        // org, edition or join domain clears the stored value rather than keeping the old one.
        prefs.edit { putString("zuid", zuid) }

        // ===== ORG =====
        val incomingOrgId = org?.id?.toString()

        // While a session override is active, the incoming org replaces the override and the
        // stored org is left alone; otherwise the org goes to storage.
        if (orgId != null) {
            orgId = incomingOrgId
        } else {
            prefs.edit { putString("org_id", incomingOrgId) }
        }

        // A blank or missing name falls back to the id as text unless the id is 0. Id 42 with name
        // "" gives "42"; id 0 with no name gives null.
        val incomingOrgName = org?.name?.let { if (it.isBlank()) null else it }
            ?: org?.id?.takeIf { it != 0L }?.toString()

        if (orgId != null) {
            orgName = incomingOrgName
        } else {
            prefs.edit { putString("org_name", incomingOrgName) }
        }

        // ===== DEPARTMENT =====
        val incomingPreferredDept = profile.preferredDepartment?.trim().let { if (it.isNullOrEmpty() || it=="-1") null else it }
        val departments = profile.departments ?: emptyList()
        // Traced: preferred " d2 " trims to "d2", and departments [d1, d2] give d2. Preferred "-1"
        // or blank with [d1, d2] gives d1. Preferred "d5" with no departments gives d5, and
        // nothing at all gives null.
        val preferredDeptId = when {
            !incomingPreferredDept.isNullOrEmpty() &&
                    departments.any { it.id == incomingPreferredDept } ->
                departments.firstOrNull { it.id == incomingPreferredDept }?.id ?: incomingPreferredDept
            departments.firstOrNull() != null -> departments.firstOrNull()?.id
            !incomingPreferredDept.isNullOrEmpty() -> incomingPreferredDept
            else -> null
        }

        // The same choice goes under both keys; department_id is the one getDepartmentId and
        // departmentIdFlow use.
        prefs.edit { putString("preferred_dept", preferredDeptId) }
        prefs.edit { putString("department_id", preferredDeptId) }

        // ===== JOIN DOMAIN =====
        val joinDomain = profile.joinDomain
        prefs.edit { putString("join_domain", joinDomain) }

        // ===== LICENSE =====
        val licenseType = license?.licenseType
        prefs.edit { putString("license_type", licenseType) }

        val rsEdition = license?.remoteSupportLicense?.edition
        prefs.edit { putString("rs_edition", rsEdition) }
        val raEdition = license?.remoteAccessLicense?.edition
        prefs.edit { putString("ra_edition", raEdition) }

        // A missing licence or remote support licence counts as disabled.
        val rsFeatures = license?.remoteSupportLicense?.enabled ?: false
        putBooleanPref(prefs, "rs_enabled", rsFeatures)

        // Whether the license response includes a remote support license at all.
        putBooleanPref(prefs, "rs_license_present",
            license?.remoteSupportLicense != null)

        val mpf = license?.permissionsFeatures

        // If the permission list is null, each of these features defaults to true; if a list is
        // present, any entry missing from it gives false.
        putBooleanPref(
            prefs,
            "feature_multi_monitor_navigation",
            mpf?.contains("MULTIPLE_MONITOR_NAVIGATION") ?: true
        )
        putBooleanPref(prefs, "feature_screenshot", mpf?.contains("SCREENSHOT") ?: true)
        putBooleanPref(prefs, "feature_invite_technician", mpf?.contains("INTERNAL_TECH_INVITE") ?: true)
        putBooleanPref(prefs, "feature_invite_technician_external", mpf?.contains("EXTERNAL_TECH_INVITE") ?: true)
        putBooleanPref(prefs, "feature_chat", mpf?.contains("CHAT") ?: true)
        putBooleanPref(prefs, "feature_send_ctrl_alt_del", mpf?.contains("SEND_CTRL_ALT_DEL") ?: true)
        putBooleanPref(prefs, "feature_file_transfer", mpf?.contains("FILE_TRANSFER") ?: true)
        // This flag comes from the remote support licence's own feature list, not the permission
        // list, with the same true default when absent.
        putBooleanPref(prefs, "feature_schedule_session",
            license?.remoteSupportLicense?.features?.contains("SCHEDULE_SESSION") ?: true)

        putBooleanPref(prefs, "ra_enabled", license?.remoteAccessLicense?.enabled ?: false)
        // Unlike the permission features, wake on LAN defaults to false when the remote access
        // licence or its feature list is missing, while the role permission defaults to true.
        putBooleanPref(prefs, "wol_license_feature",
            license?.remoteAccessLicense?.features?.contains("WAKE_ON_LAN") ?: false)
        putBooleanPref(prefs, "wol_role_permission",
            role?.permissions?.contains("SETTINGS_WAKE_ON_LAN") ?: true)
        putBooleanPref(prefs, "record_role_permission",
            role?.permissions?.contains("SETTINGS_RECORD") ?: false)

        // isTrial reads this key: the remote support edition, or the remote access one when that
        // is null.
        prefs.edit { putString("license_edition", rsEdition ?: raEdition) }
        putBooleanPref(prefs, "is_mobile_plan", license?.isMobilePlan ?: false)

        putBooleanPref(prefs, "rs_allowed", role?.isRemoteSupportAllowed ?: true)
        putBooleanPref(prefs, "ra_allowed", role?.isRemoteAccessAllowed ?: true)
        // With no role, both module flags default to true; a role present without a module list
        // gives false.
        putBooleanPref(prefs, "module_remote_support", role?.modules?.contains("REMOTE_SUPPORT") ?: if (role == null) true else false)
        putBooleanPref(prefs, "module_unattended_access", role?.modules?.contains("UNATTENDED_ACCESS") ?: if (role == null) true else false)

        // Only a nonEditableRoleKey equal to SUPER_ADMIN, ignoring case, counts; a missing role or
        // key gives false.
        val isSuperAdmin = role?.nonEditableRoleKey?.equals("SUPER_ADMIN", ignoreCase = true) == true
        putBooleanPref(prefs, "is_super_admin", isSuperAdmin)

        // The flows are set last. edit updates the in-memory preferences at once, so the reads
        // below see what was stored above. The org flow gets the incoming id even when that id
        // went to the session override.
        _orgIdFlow.value = incomingOrgId
        _departmentIdFlow.value = preferredDeptId
        _accessFlow.value = ModuleAccess(
            remoteSupport =
                prefs.getBoolean("rs_enabled", false) &&
                prefs.getBoolean("rs_allowed", true) &&
                prefs.getBoolean("module_remote_support", true),
            remoteAccess =
                prefs.getBoolean("ra_enabled", false) &&
                prefs.getBoolean("ra_allowed", true) &&
                prefs.getBoolean("module_unattended_access", true)
        )
    }

    companion object {
        /** The editions that count as paid, in upper case. */
        @JvmField
        val paidEditions = setOf("STANDARD", "PROFESSIONAL", "ENTERPRISE")
    }
}
