/*
 * Singleton module for in-app updates that creates a Play update manager and shared preferences on
 * first use, holds the latest update info and fetches update data off the main thread. Each fetch
 * reads the remote config from the host components and runs its fetcher on the IO dispatcher, so
 * callers must be inside a coroutine. Update stats become an event stamped with session times,
 * network and battery status, then go to the engagement manager. It registers no lifecycle
 * listeners and does nothing on init.
 */
package com.zoho.apptics.appupdates

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleListener
import com.zoho.apptics.core.lifecycle.AppLifeCycleListener
import com.zoho.apptics.core.lifecycle.FragmentLifeCycleListener
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.AppUpdateInfo
import unnamed.AppticsHost
import com.zoho.apptics.core.AppticsModule as AppticsStore
import unnamed.AppticsUtils
import unnamed.ModuleLazyFactories
import unnamed.UpdateDebugLogger
import unnamed.UpdateDetailsFetcher
import unnamed.UpdateInfoFetcher
import com.google.android.play.core.appupdate.AppUpdateManager as UpdateManager
import unnamed.UpdateStatsEvent

internal object AppUpdateModuleImpl: AppticsStore() {

    /**
     * Created on the first getUpdateManager call; later calls reuse the same instance.
     */
    private val appUpdateManagerLazy = lazy(ModuleLazyFactories.appUpdateManager)

    /**
     * Returning null from all three lifecycle hooks means this module gets no app, activity or
     * fragment callbacks.
     */
    override fun getModuleAppLifeCycle(): AppLifeCycleListener? = null
    override fun getModuleActivityLifeCycle(): ActivityLifeCycleListener? = null

    override fun getModuleFragmentLifeCycle(): FragmentLifeCycleListener? = null

    private val sharedPreferencesLazy = lazy(ModuleLazyFactories.sharedPreferences)

    /**
     * Null until setUpdateInfo stores a value; getUpdateInfo returns whatever was last set,
     * including null.
     */
    private var updateInfo: AppUpdateInfo? = null

    fun getUpdateInfo() = updateInfo

    fun getModule() = AppticsModule.Modules.IN_APP_UPDATE

    override fun getModuleName() = getModule()

    override fun onInit() {

    }

    fun setUpdateInfo(s: AppUpdateInfo?) { updateInfo = s }

    fun getUpdateManager(): UpdateManager = appUpdateManagerLazy.value

    fun getPreferences(): SharedPreferences = sharedPreferencesLazy.value

    suspend fun fetchUpdateInfo(): AppUpdateInfo {
        val remoteConfig = getRemoteConfig()
        // Runs the fetcher on the IO dispatcher and suspends the caller until it returns.
        return withContext(Dispatchers.IO, UpdateInfoFetcher(remoteConfig))
    }

    suspend fun fetchUpdateJson(): JSONObject {
        val remoteConfig = getRemoteConfig()
        // Same fetcher as fetchUpdateInfo but with jsonFetcher set, so it yields a JSONObject
        // instead of AppUpdateInfo.
        return withContext(Dispatchers.IO, UpdateInfoFetcher(remoteConfig , jsonFetcher= true))
    }

    suspend fun fetchUpdateDetailsIfAllowed(): JSONObject? {
        val module = getModule()
        val components = AppticsHost.getComponents()
        // With no network the fetcher never runs and null is returned, so callers must handle
        // null.
        return if(AppticsUtils.isNetworkAvailable(components.context))  withContext(Dispatchers.IO, UpdateDetailsFetcher(components, module))
        else null
    }

    /**
     * API level of the device.
     */
    fun getSdkInt(): Int = Build.VERSION.SDK_INT

    fun getRemoteConfig() = AppticsHost.getComponents().remoteConfig

    fun isPlayServicesAvailable(context: Context): Boolean{
        // 0 is ConnectionResult.SUCCESS
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0
    }
    fun sendUpdateStats(updateId : String,stats : AppticsInAppUpdates.AppticsInAppUpdateStats){
        // The event carries the session start time and the current wall-clock time in
        // milliseconds.
        val updateStatsEvent = UpdateStatsEvent(stats.value,updateId,sessionStartTime,System.currentTimeMillis())
        updateStatsEvent.networkStatus = UpdateDebugLogger.getNetworkStatus()
        updateStatsEvent.batteryStatus = UpdateDebugLogger.getBatteryStatus()
        engagementManager.processEngagement(updateStatsEvent)

    }
    fun getAppVersionName(): String = AppticsUtils.getAppVersionName(AppticsHost.getContext())

    fun getInstallerPackageName2(): String? {
        // On API 30 (R) and above the installer comes from InstallSourceInfo.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            AppticsHost.getContext().packageManager.getInstallSourceInfo(AppticsHost.getContext().packageName).installingPackageName
        } else {
            // Use deprecated API for older versions
            AppticsHost.getContext().packageManager.getInstallerPackageName(AppticsHost.getContext().packageName)
        }
    }
}
