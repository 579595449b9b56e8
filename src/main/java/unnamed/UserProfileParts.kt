package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit

/** The user's organisation as their profile gives it. */
data class OrgInfo2(val id: Long?, val name: String?)

/** One module's licence (remote support or remote access) in the user's profile. */
data class ModuleLicense(val edition: String?, val enabled: Boolean?, val features: List<String>?) {
    /** The edition, under the name the profile's plan label reads it by. */
    val licenseType: String? get() = edition
}

/** A department the user belongs to. */
data class Department2(val id: String, val name: String?, val displayName: String?)

/** Which of the two modules, remote support and remote (unattended) access, the user may use. */
data class ModuleAccess(val remoteSupport: Boolean, val remoteAccess: Boolean)

/** Stores one flag of the signed-in user's session. */
fun putBooleanPref(prefs: SharedPreferences, key: String, value: Boolean) {
    prefs.edit { putBoolean(key, value) }
}
