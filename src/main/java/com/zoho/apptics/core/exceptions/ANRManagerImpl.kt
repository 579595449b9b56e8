package com.zoho.apptics.core.exceptions

import android.content.Context
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDBWrapper
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.device.AppticsDeviceTrackingState
import com.zoho.apptics.core.gzippedString
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.getProjectId
import com.zoho.apptics.core.getZsoId
import com.zoho.apptics.core.network.AppticsAuthProtocol
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.safeDbCall
import com.zoho.apptics.core.user.AppticsUserManager
import java.util.Calendar
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Controller layer that implements [ANRManager] to manage ANR (Application Not Responding) tracking.
 * 
 * ANRs are stored in the database, sent to the server and the stored rows are then updated
 * according to the server response (add → send → update).
 */
internal class ANRManagerImpl(
    private val context: Context,
    private val appticsDB: AppticsDBWrapper,
    private val appticsAuthProtocol: AppticsAuthProtocol,
    private val appticsDeviceManager: AppticsDeviceManager,
    private val appticsUserManager: AppticsUserManager,
    private val appticsDeviceTrackingState: AppticsDeviceTrackingState
) : ANRManager {

    // Mutex: Locked while an ANR is recorded or during sync, and unlocked after processing
    private val anrMutex = Mutex()
    
    /**
     * Passed to the DAO at the start of each sync that finds groups, to delete rows by their
     * failure count.
     */
    private val syncFailedThreshold = 3
    
    // Last attempt timestamp of the rows fetched for sync, stored before they are updated
    private val _previousSyncANRStatsTimestamp = AtomicLong(0L)
    /**
     * 0 until a sync first fetches rows.
     */
    private val previousSyncANRStatsTimestamp: Long
        get() = _previousSyncANRStatsTimestamp.get()

    /**
     * Adding ANR Stats to DB
     */
    private suspend fun addANR(anrJsonObject: JSONObject, timeStamp: Long): ANRStats? {
        return withContext(Dispatchers.IO) {
            if (!appticsDeviceTrackingState.isCrashTrackingEnabled() ||
                AppticsModule.isCurrentVersionArchived() ||
                !AppticsModule.errorTrackingStatus) {
                DebugLogger.debug("AppticsCrashTracker - The ANR Tracker has been disabled or app version was archived.")
                DebugLogger.debug("AppticsCrashTracker - Apptics Crash Tracker: ${appticsDeviceTrackingState.isCrashTrackingEnabled()}, Version Archived: ${AppticsModule.isCurrentVersionArchived()}, Error Tracking Status: ${AppticsModule.errorTrackingStatus}")
                return@withContext null
            }
            
            var currentDeviceRowId = appticsDeviceManager.getCurrentDeviceRowId()
            // -1 means no cached device row. With no device info the ANR is dropped, because it
            // needs a device row.
            if (currentDeviceRowId == -1) {
                val deviceInfo = appticsDeviceManager.getCurrentDeviceInfo() ?: return@withContext null
                currentDeviceRowId = deviceInfo.rowId
            }
            
            var currentUserRowId = appticsUserManager.currentUserRowId.get()
            // A missing user is allowed; the row is then stored with userRowId -1.
            if (currentUserRowId == -1) {
                val user = appticsUserManager.getCurrentUser()
                currentUserRowId = user?.rowId ?: -1
            }
            
            val currentTrackingState = appticsDeviceTrackingState.currentTrackingState
            // In tracking states 4 and 6 the ANR is stored with no user link, even if a user row
            // exists.
            if (currentTrackingState == 4 || currentTrackingState == 6) {
                currentUserRowId = -1
            }

            // Create ANRStats object
            val anrStats = ANRStats(
                currentDeviceRowId,
                currentUserRowId,
                timeStamp
            )
            anrStats.anrJson = anrJsonObject.toString()
            anrStats.sessionStartTime = AppticsModule.sessionStartTime

            // Insert into ANR table and get rowId
            val anrStatsRowId = appticsDB.safeDbCall {
                // The DAO insert returns a Long row id, which is narrowed to Int.
                it.getANRDao().insert(anrStats).toInt()
            }
            // A null result means no row id was obtained, so nothing is sent.
            if (anrStatsRowId != null) {
                DebugLogger.debug("AppticsCrashTracker - The ANR stats have been inserted into the database. Row ID: $anrStatsRowId")
                anrStats.rowId = anrStatsRowId
                return@withContext anrStats
            }
            return@withContext null
        }
    }

    private fun buildExceptionPayload(exceptionStatsJSON: JSONArray, deviceDetails: AppticsDeviceInfo): String {
        val appticsPayload = JSONObject()
        appticsPayload.put("meta", deviceDetails.asMetaJson())
        appticsPayload.put("exceptiondetails", exceptionStatsJSON)
        val method = appticsPayload.toString()
        // The JSON holds device meta plus the exception array, and is gzipped before sending.
        return gzippedString(context, method)
    }

    /**
     * Updates the previous sync timestamp (called internally when fetching ANRs for sync)
     */
    private fun updatePreviousSyncANRStatsTimestamp(timestamp: Long) {
        _previousSyncANRStatsTimestamp.set(timestamp)
    }

    /**
     * Resets the sync attempts of the given rows.
     */
    private suspend fun resetAttemptsANR(rowIds: ArrayList<Int>) {
        appticsDB.safeDbCall {
            it.getANRDao().resetAttempt(
                rowIds,
                previousSyncANRStatsTimestamp
            )
            DebugLogger.debug("AppticsCrashTracker - Reset attempts for rows: $rowIds")
        }
    }

    /*** Network Call ***/
    private suspend fun sendANR(exceptionStatsArray: JSONArray, rowId: Int, userRow: Int, crashProcessRows : ArrayList<Int>): AppticsResponse {
        return withContext(Dispatchers.IO) {
            appticsAuthProtocol.makeNetworkRequestWithAuth(rowId, userRow) { network, token, deviceInfo, userInfo ->
                // Fetch ANR stats data for sync and process retry logic
                val anrStatsData = updateAndGetANRStatsDataForSync(crashProcessRows)
                // Taken before the request is built, so the stored last attempt time is the send
                // start, not the response time.
                val currentTime = getCurrentTime()
                val response = AppticsHttpService.sendExceptions(
                    isDebug = AppticsModule.isDebugViewEnabled(),
                    exceptionId = ExceptionManagerImpl.ExceptionType.ANR.value, // Using ANR type
                    authorization = "Bearer $token",
                    mapId = deviceInfo.appticsMapId,
                    apId = deviceInfo.appticsApid,
                    uniqueIdentifier = context.packageName,
                    deviceId = if (userInfo != null) deviceInfo.deviceId else null,
                    anonDeviceId = if (userInfo== null) deviceInfo.anonymousId else null,
                    customerGroupId = if (userInfo != null && userInfo.appticsOrgId.isNotBlank()) userInfo.appticsOrgId else null,
                    userId = userInfo?.appticsUserId,
                    deviceDetails = buildExceptionPayload(exceptionStatsArray, deviceInfo),
                    platform = getZsoId(),
                    appType = getProjectId(),
                    frameworkId = deviceInfo.appticsFrameworkId,
                    appVersionId = deviceInfo.appticsAppVersionId,
                    initialAttemptCount = anrStatsData?.retryCount,
                    firstAttemptTime = anrStatsData?.firstAttemptTimestamp,
                    lastAttemptTime = anrStatsData?.lastAttemptTimestamp
                ).let {
                    network.callWith(request = it)
                }
                // Runs whether or not the response succeeded, so every row in the batch gets this
                // attempt time.
                updatePreviousSyncANRStatsTimestampToDatabase(crashProcessRows, currentTime)
                response
            }
        }
    }

    /**
     *  This Function is used for both updating the counters and deleting the stats as per the server response.
     */
    private suspend fun updateANRResponseWithDB(appticsResponse: AppticsResponse, crashProcessRows: ArrayList<Int>) {
        appticsDB.safeDbCall {
            if (appticsResponse.isSuccess) {
                it.getANRDao().deleteANR(crashProcessRows)
                DebugLogger.debug("AppticsCrashTracker - Sent ANRs have been cleared.")
            } else {
                it.getANRDao().updateSyncFailedCounter(crashProcessRows)
                // The failure counter was raised just above; on an unknown host the attempts are
                // also reset.
                if (appticsResponse.statusCode == AppticsResponse.StatusCodes.UNKNOWN_HOST) {
                   resetAttemptsANR(crashProcessRows)
                }
                DebugLogger.debug("AppticsCrashTracker - Sync failed counter called. Crash process rows: $crashProcessRows")
            }
        }
    }

    /**
     * Update ANR retry and timestamp values before network call
     * 
     * - First attempt (retry_count = 0): retry_count is set to 1 and first_attempt_timestamp to the current time
     * - Other attempts (retry_count > 0): retry_count is incremented by 1
     * 
     * The last attempt timestamp of the first row is stored as the previous sync timestamp before the rows
     * are updated. The first row is returned with the values used for the API call.
     */
    private suspend fun updateAndGetANRStatsDataForSync(crashProcessRows: ArrayList<Int>): ANRStats? {
        val exceptionStatsData =  appticsDB.safeDbCall { it.getANRDao().getANRs(crashProcessRows) }
        // With no rows, null is returned and the request goes out with null retry fields.
        if (exceptionStatsData.isNullOrEmpty()) {
            DebugLogger.debug("Non fatal with rowId $crashProcessRows not found.")
            return null
        }
        val currentTime = getCurrentTime()
        
        // Fetch last_attempt_timestamp before updating it, and store it as previous sync timestamp
        updatePreviousSyncANRStatsTimestamp(exceptionStatsData.first().lastAttemptTimestamp)
        
        exceptionStatsData.forEach { 
            // retryCount 0 marks a row never attempted; only then is firstAttemptTimestamp set.
            if (it.retryCount == 0) {
                // First attempt: increment to 1, first_attempt_timestamp = currentTime
                it.retryCount = 1
                it.firstAttemptTimestamp = currentTime
            } else {
                // Other attempts: increment by 1
                it.retryCount += 1
            }
        }
        // Persist the updated retry values
        appticsDB.safeDbCall { it.getANRDao().updateAll(exceptionStatsData) }
        
        // Return first ANR with populated values for the API call
        val anrStats = exceptionStatsData.first()
        return anrStats
    }

    /**
     * Update previous sync timestamp to database
     */
    private suspend fun updatePreviousSyncANRStatsTimestampToDatabase(
        crashProcessRows: ArrayList<Int>,
        currentSyncTimestamp: Long
    ) {
        appticsDB.safeDbCall {
            it.getANRDao().updatePreviousSyncTime(
                crashProcessRows,
                currentSyncTimestamp
            )
        }
    }

    override fun recordANR(anrJsonObject: JSONObject, timeStamp: Long) {

        // Process ANR data synchronously within the coroutine.

        CoroutineScope(Dispatchers.IO).launch {
            // The mutex is held across insert, send and DB update, so a syncANR started meanwhile
            // returns early and cannot pick up and send this same new row a second time.
            anrMutex.lock()
            try {
                // Populates ANR Stats in DB
                val anrStats: ANRStats? = addANR(anrJsonObject, timeStamp)
                // Checking if ANR Stats not null then only it proceeds to fetch and send values over the network
                if (anrStats != null) {
                    val anrStatsArrayJSON = JSONArray()
                    anrStatsArrayJSON.put(JSONObject(anrStats.anrJson))
                    val anrList: ArrayList<Int> = ArrayList()
                    anrList.add(anrStats.rowId)
                    val appticsResponse = sendANR(anrStatsArrayJSON, anrStats.deviceRowId, anrStats.userRowId, anrList)
                    // A failed send schedules background work. The row stays in the table with its
                    // failure counter raised, so a later syncANR can retry it.
                    if (!appticsResponse.isSuccess) {
                        AppticsModule.scheduleWork()
                        DebugLogger.debug("AppticsCrashTracker - ANR API has failed. Initialized scheduler.")
                    }
                    // This list holds the same single row id that was sent.
                    updateANRResponseWithDB(appticsResponse, arrayListOf(anrStats.rowId))
                }
            } finally {
                anrMutex.unlock()
            }
        }
    }

    /**
     * Synchronizes ANRs from the database with the Apptics server.
     *
     * This function performs the following steps:
     * - Checks if a synchronization is already in progress.
     * - Retrieves ANR groups from the database that are eligible for synchronization.
     * - Deletes outdated or excessively failed exceptions from the database.
     * - Processes each ANR group, preparing the payload and sending it to the server.
     * - Handles specific server responses such as URL throttling errors and updates the database accordingly.
     *
     * Note:
     * - Synchronization is skipped if a previous sync operation is still running.
     */
    @Throws(JSONException::class)
    override suspend fun syncANR() {
        // Returns at once instead of waiting when recordANR or another sync holds the mutex, so a
        // sync is skipped rather than queued behind it.
        if (anrMutex.isLocked) return

        anrMutex.lock()
        try {
            // A null result ends the sync here; the finally block still unlocks.
            val anrGroups = appticsDB.safeDbCall { it.getANRDao().getANRGroups() } ?: return
            // Cleanup runs only when groups exist. Groups were fetched before the deletes, so a
            // group may now be empty and is skipped below.
            if (anrGroups.isNotEmpty()) {
                // For example, a sync run at noon removes ANRs older than noon seven days earlier.
                val sevenDaysBefore = Calendar.getInstance()
                sevenDaysBefore.add(Calendar.DATE, -7)
                appticsDB.safeDbCall {
                    with(it.getANRDao()) {
                        deleteANRWithSyncFailedThreshold(syncFailedThreshold)
                        deleteOldANR(sevenDaysBefore.timeInMillis)
                        deleteAttemptsExceed()
                    }
                }
            }

            for (group in anrGroups) {
                val anrStatsArrayJSON = JSONArray()
                var anrStatsData = appticsDB.safeDbCall {
                    // Passing 0 starts the walk. Each later lookup passes the previous row's id
                    // and first attempt time, and the loop ends when a lookup returns null.
                    it.getANRDao().getANR(group.deviceRowId, group.userRowId, 0, group.firstAttemptTimestamp)
                }
                val crashRows = ArrayList<Int>()
                while (anrStatsData != null) {
                    anrStatsArrayJSON.put(JSONObject(anrStatsData.anrJson))
                    crashRows.add(anrStatsData.rowId)
                    anrStatsData = appticsDB.safeDbCall {
                        // anrStatsData is a var captured by the lambda, so it is read into a local
                        // before use.
                        val current = anrStatsData ?: return@safeDbCall null
                        it.getANRDao().getANR(group.deviceRowId, group.userRowId, current.rowId, current.firstAttemptTimestamp)
                    }
                }
                if (anrStatsArrayJSON.length() > 0) {
                    val appticsResponse = sendANR(anrStatsArrayJSON, group.deviceRowId, group.userRowId, crashRows)
                    // On throttling, attempts are reset and the whole sync stops: remaining groups
                    // are not sent, and updateANRResponseWithDB is skipped, so the failure counter
                    // is not raised.
                    if (appticsResponse.statusCode == AppticsResponse.StatusCodes.URL_THROTTLING_ERROR) {
                        resetAttemptsANR(crashRows)
                        return
                    }
                    updateANRResponseWithDB(appticsResponse, crashRows)
                } else {
                    DebugLogger.debug("AppticsCrashTracker - ANR Stats Array is Empty.")
                }
            }
        } finally {
            anrMutex.unlock()
        }
    }
}
