/*
 * Runs one sync pass on the IO dispatcher. After a connectivity check, it sends module updates,
 * engagements, crashes, non-fatals, logs, notification registration and stats, and device tracking
 * state in a fixed sequence. It then reports whether any engagement or exception data is still
 * pending.
 */
package com.zoho.apptics.core.sync

import android.content.SharedPreferences
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.device.AppticsDeviceTrackingState
import com.zoho.apptics.core.engage.EngagementManager
import com.zoho.apptics.core.exceptions.ExceptionManager
import com.zoho.apptics.core.moduleupdates.AppticsModuleUpdates
import com.zoho.apptics.core.remotelogging.RemoteLogsManager
import com.zoho.apptics.pns.ZANotificationIdReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SyncManagerImpl (
    private val preferences: SharedPreferences,
    private val deviceTrackingState: AppticsDeviceTrackingState,
    private val exceptionManager: ExceptionManager,
    private val engagementManager: EngagementManager,
    private val logsManager: RemoteLogsManager,
    private val appticsModuleUpdates: AppticsModuleUpdates,
    private val notificationRegistrar: ZANotificationIdReceiver
) : SyncManager {

    override suspend fun doSync(): Boolean = withContext(Dispatchers.IO) {
        // With no connection nothing is attempted, and the result is false, the same as when data
        // remains.
        if (!AppticsModule.isConnected()){
          return@withContext false
        }
        appticsModuleUpdates.fetchAndDispatchUpdates()

        engagementManager.syncEngagements()

        exceptionManager.syncCrash()
        exceptionManager.syncNonFatal()

        logsManager.syncLogs()

        notificationRegistrar.registerWithServer()
        notificationRegistrar.syncStats()
        deviceTrackingState.syncDeviceTrackingState()
        // True only when neither engagement nor exception data is left after the calls above. For
        // example, if crash data is still present after syncCrash, the result is false.
        return@withContext engagementManager.isEngagementDataAvailable().not() && exceptionManager.isExceptionDataAvailable().not()
    }
}
