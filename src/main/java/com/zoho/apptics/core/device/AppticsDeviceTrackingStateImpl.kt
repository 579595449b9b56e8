/*
 * Stores the device's tracking-consent code in SharedPreferences and answers whether crash, usage
 * or anonymous tracking is on by checking which codes the stored value matches.
 * setCurrentTrackingState writes a new code, marks it dirty and notifies the listener.
 * syncDeviceTrackingState later sends the stored code to the server and clears the dirty flag only
 * when the send succeeded and the code has not changed since. A mutex keeps syncs from
 * overlapping.
 */
package com.zoho.apptics.core.device

import android.content.Context
import android.content.SharedPreferences

import com.zoho.apptics.core.AppticsDBWrapper
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.isConnected
import com.zoho.apptics.core.getProjectId
import com.zoho.apptics.core.safeDbCall
import com.zoho.apptics.core.getZsoId
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.network.AppticsHttpService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AppticsDeviceTrackingStateImpl(
    private val context: Context,
    private val preferences: SharedPreferences,
    val appticsDB: AppticsDBWrapper
) : AppticsDeviceTrackingState {
    /**
     * Tracking-state codes. NONE is what reads return when no code has been stored.
     */
    companion object {
        const val DO_NOT_TRACK = -1
        const val NONE = -2
        const val ALL_TRACKING_WITH_PII = 1
        const val USAGE_TRACKING_WITH_PII = 2
        const val CRASH_TRACKING_WITH_PII = 3
        const val ALL_TRACKING_WITHOUT_PII = 4
        const val USAGE_TRACKING_WITHOUT_PII = 5
        const val CRASH_TRACKING_WITHOUT_PII = 6
    }

    /**
     * Guards syncDeviceTrackingState. Together with the isLocked check, a sync that starts while
     * another is running is dropped, not queued.
     */
    private val syncStateMutex = Mutex()

    private var listener: AppticsTrackingStateChangeListener? = null
    /**
     * This class never reassigns it, so getCurrentTrackingState yields NONE until a code is
     * stored.
     */
    private var defaultState = NONE
    override fun getCurrentTrackingState(): Int {
        return preferences.getInt("deviceTrackingStatus", defaultState)
    }

    /**
     * True only for the three WITHOUT_PII codes. NONE and DO_NOT_TRACK give false here and in the
     * other predicates.
     */
    override fun isAnonymousEnabled(): Boolean {
        val currentState = getCurrentTrackingState()
        return currentState == ALL_TRACKING_WITHOUT_PII || currentState == USAGE_TRACKING_WITHOUT_PII || currentState == CRASH_TRACKING_WITHOUT_PII
    }

    override fun isCompleteTrackingDisabled(): Boolean {
        val currentState = getCurrentTrackingState()
        return currentState == DO_NOT_TRACK
    }

    /**
     * Covers the ALL and CRASH codes, with and without PII. For example, 5 (usage without PII)
     * gives false.
     */
    override fun isCrashTrackingEnabled(): Boolean {
        val currentState = getCurrentTrackingState()
        return currentState == ALL_TRACKING_WITHOUT_PII || currentState == CRASH_TRACKING_WITHOUT_PII || currentState == ALL_TRACKING_WITH_PII || currentState == CRASH_TRACKING_WITH_PII
    }

    override fun isDirty(): Boolean {
        return preferences.getBoolean("isTrackingStatusDirty", false)
    }

    override fun isUsageTrackingEnabled(): Boolean {
        val currentState = getCurrentTrackingState()
        return currentState == ALL_TRACKING_WITHOUT_PII || currentState == USAGE_TRACKING_WITHOUT_PII || currentState == ALL_TRACKING_WITH_PII || currentState == USAGE_TRACKING_WITH_PII
    }

    /**
     * The equality check compares the requested code before mapping. Under anonymityType 0, asking
     * for 4 while 1 is stored still rewrites 1, marks it dirty and notifies the listener.
     */
    override fun setCurrentTrackingState(state: Int) {
        val pastState = getCurrentTrackingState()
        if (pastState != state) {
            var newState = state

            if (AppticsModule.anonymityType == 0) {// map anonymous states to their PII counterparts
                when (state) {
                    ALL_TRACKING_WITHOUT_PII -> newState = ALL_TRACKING_WITH_PII
                    USAGE_TRACKING_WITHOUT_PII -> newState = USAGE_TRACKING_WITH_PII
                    CRASH_TRACKING_WITHOUT_PII -> newState = CRASH_TRACKING_WITH_PII
                }
            }

            // The store happens before setDirty and the listener. apply() updates the in-memory
            // preferences at once, so the listener reads the new code.
            preferences.edit().putInt("deviceTrackingStatus", newState).apply()
            setDirty(true)
            listener?.onStateChange()

        }
    }

    override fun setDirty(isDirty: Boolean) {
        preferences.edit().putBoolean("isTrackingStatusDirty", isDirty).apply()
    }

    override fun setStateChangeListener(listener: AppticsTrackingStateChangeListener) {
        this.listener = listener
    }

    override suspend fun syncDeviceTrackingState() {
        // Two callers that pass this check at the same moment both reach withLock, and the second
        // waits there.
        if (syncStateMutex.isLocked) return  // a sync is already in progress
        syncStateMutex.withLock {
            // A clean state or no network leaves the dirty flag as it is, for a later call.
            if (isDirty() && isConnected(context)) {
                withContext(Dispatchers.IO) {
                    // If there is no device row, it returns without clearing dirty, so the state
                    // is retried later.
                    val currentDeviceInfo =
                        appticsDB.safeDbCall { it.deviceDao.getCurrentDeviceInfo() }
                            ?: return@withContext

                    // Overwritten inside the request lambda with the code actually sent.
                    var sentState = getCurrentTrackingState()
                    val response = AppticsCoreGraph.appticsAuthProtocol.makeNetworkRequestWithAuth(
                        deviceRowId = currentDeviceInfo.rowId, userRowId = -1
                    ) { service, apiKey, deviceInfo, zuid ->
                        service.callWith(
                            request = AppticsHttpService.updateDeviceStatus(
                                authorization = "Bearer $apiKey",
                                mapId = deviceInfo.appticsMapId,
                                apId = deviceInfo.appticsApid,
                                deviceId = deviceInfo.deviceId,
                                deviceStatus = getCurrentTrackingState().also { sentState = it }.toString(),
                                platform = getZsoId(),
                                appType = getProjectId(),
                                frameworkId = deviceInfo.appticsFrameworkId,
                                appVersionId = deviceInfo.appticsAppVersionId
                            )
                        )

                    }
                    // If the state changed mid-request (sent 4, now 5), dirty stays true so the
                    // next sync sends 5.
                    if (response.isSuccess && getCurrentTrackingState() == sentState) setDirty(false)
                }
            }
        }
    }
}
