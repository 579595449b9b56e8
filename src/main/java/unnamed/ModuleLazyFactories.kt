package unnamed

import android.content.SharedPreferences
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.zoho.apptics.appupdates.AppUpdateModuleImpl

/**
 * The builders behind the in-app update module's lazy values: Play's in-app update manager and the
 * module's preferences.
 */
internal object ModuleLazyFactories {

    val appUpdateManager: () -> AppUpdateManager = { AppUpdateManagerFactory.create(AppUpdateModuleImpl.context) }

    val sharedPreferences: () -> SharedPreferences = { AppUpdateModuleImpl.preference }
}
