/*
 * Stores crashes and non-fatals in the database and later sends them per (device, user, first
 * attempt) group, one request per group. addCrash and addNonFatal write rows for the current
 * device and user rows, stamped with the session start time, and recordCrash runs CrashRecorder
 * under crashMutex. syncCrash and syncNonFatal each hold their own mutex and run a cleanup
 * database call with a cutoff seven days back. They then collect each group row by row, send it
 * through sendExceptions and pass the response to the matching update method. getRetryInfo saves
 * the batch's earlier last-attempt time in an atomic field, which the update methods and the
 * throttling branch use to put the attempt back, so for a given batch it has to run before the
 * response is handled.
 */
package com.zoho.apptics.core.exceptions

import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDBWrapper
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.device.AppticsDeviceTrackingState
import com.zoho.apptics.core.gzippedString
import com.zoho.apptics.core.network.AppticsAuthProtocol
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.safeDbCall
import com.zoho.apptics.core.user.AppticsUserManager
import java.util.Calendar
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The retry count and attempt times of the first row of a batch, sent with the batch.
 */
data class RetryInfo(val retryCount: Int, val firstAttemptTimestamp: Long, val lastAttemptTimestamp: Long)

/**
 * Crashes and non-fatals: each is stored first, then sent in batches of one (device, user, first
 * attempt) group, and the stored rows are deleted or counted as failed according to the response,
 * in the same way ANRManagerImpl handles ANRs.
 */
internal class ExceptionManagerImpl(
    internal val context: Context,
    private val appticsDB: AppticsDBWrapper,
    internal val appticsAuthProtocol: AppticsAuthProtocol,
    private val appticsDeviceManager: AppticsDeviceManager,
    private val appticsUserManager: AppticsUserManager,
    private val appticsDeviceTrackingState: AppticsDeviceTrackingState,
    private val preferences: SharedPreferences
) : ExceptionManager {

    /**
     * value is the exception kind in the send path.
     */
    enum class ExceptionType(val value: String) {
        CRASH("crash"),
        NON_FATAL("nonfatal"),
        ANR("anr")
    }

    /**
     * Rows whose failure counter reaches this are deleted at the start of a sync.
     */
    internal val syncFailedThreshold = 3

    /**
     * Non-fatals kept per session; the oldest beyond it are dropped when a new one is stored.
     */
    internal val maxNonFatalPerSession = 25

    /**
     * crashMutex is shared by recordCrash and syncCrash, and syncCrash returns at once when it is
     * held, so a crash sync asked for while a crash is being recorded or synced is skipped, not
     * queued; nonFatalMutex does the same for syncNonFatal only, and addNonFatal does not take it.
     */
    private val crashMutex = Mutex()
    private val nonFatalMutex = Mutex()

    /**
     * Written by getRetryInfo and read by the response handlers, possibly from different
     * coroutines; only one value per kind is kept, that of the batch fetched last.
     */
    private val _previousSyncCrashTimestamp = AtomicLong(0L)
    private val _previousSyncNonFatalStatsTimestamp = AtomicLong(0L)

    /**
     * The last attempt time of the rows last fetched for a send, before they were updated; 0 until
     * then.
     */
    internal val previousSyncCrashTimestamp: Long
        get() = _previousSyncCrashTimestamp.get()

    /**
     * Non-fatal counterpart of previousSyncCrashTimestamp, set in the NON_FATAL branch of
     * getRetryInfo.
     */
    internal val previousSyncNonFatalStatsTimestamp: Long
        get() = _previousSyncNonFatalStatsTimestamp.get()

    /**
     * Null when no crash has been held back for consent.
     */
    override fun getLastCrashInfo(): String? = preferences.getString(LAST_CRASH_INFO, null)

    /**
     * apply changes the in-memory preferences at once and writes to disk in the background.
     */
    override fun setLastCrashInfo(lastCrashInfo: String) {
        preferences.edit().putString(LAST_CRASH_INFO, lastCrashInfo).apply()
    }

    /**
     * Defaults to true, so with nothing stored no untracked crash is reported as waiting.
     */
    override fun isLastCrashTracked(): Boolean = preferences.getBoolean(LAST_CRASH_TRACKED, true)

    override fun setLastCrashTracked(lastCrashTracked: Boolean) {
        preferences.edit().putBoolean(LAST_CRASH_TRACKED, lastCrashTracked).apply()
    }

    /**
     * Row of the device and user the exception belongs to; null when there is no device row yet.
     * The user is left out (-1) when there is none, in the anonymous states 4 and 6, or when
     * forceAnonymous is set.
     */
    private suspend fun currentRowIds(forceAnonymous: Boolean): Pair<Int, Int>? {
        // -1 from the manager means no cached row id; the stored device info is read instead, and
        // without it the exception cannot be stored at all.
        var deviceRowId = appticsDeviceManager.getCurrentDeviceRowId()
        if (deviceRowId == -1) {
            deviceRowId = appticsDeviceManager.getCurrentDeviceInfo()?.rowId ?: return null
        }
        var userRowId = appticsUserManager.currentUserRowId.get()
        // Same fallback for the user, but a missing user only leaves -1 rather than aborting.
        if (userRowId == -1) {
            userRowId = appticsUserManager.getCurrentUser()?.rowId ?: -1
        }
        val trackingState = appticsDeviceTrackingState.getCurrentTrackingState()
        if (forceAnonymous || trackingState == 4 || trackingState == 6) {
            userRowId = -1
        }
        return deviceRowId to userRowId
    }

    /**
     * An archived app version or error tracking switched off at module level stops storing both
     * crashes and non-fatals.
     */
    private fun isTrackingOff(): Boolean =
        AppticsModule.isCurrentVersionArchived() || !AppticsModule.errorTrackingStatus

    /**
     * Stores the crash and returns its row. Without crash-tracking consent the crash is kept as
     * the last crash instead, for the consent pop-up to offer; forceAnonymous (a crash the user
     * chose to send from that pop-up) is stored without a user.
     */
    internal suspend fun addCrash(statJson: JSONObject, forceAnonymous: Boolean): CrashStats? =
        withContext(Dispatchers.IO) {
            if (isTrackingOff()) {
                DebugLogger.debug("AppticsCrashTracker - The crash tracker has been disabled or app version was archived.")
                return@withContext null
            }
            // Only a crash not forced anonymous needs consent; its JSON string is kept in
            // preferences and marked untracked so it can be offered later.
            if (!forceAnonymous && !appticsDeviceTrackingState.isCrashTrackingEnabled()) {
                setLastCrashInfo(statJson.toString())
                setLastCrashTracked(false)
                return@withContext null
            }
            // Null when no device row can be found, and then nothing is stored.
            val (deviceRowId, userRowId) = currentRowIds(forceAnonymous) ?: return@withContext null
            val crashStats = CrashStats(deviceRowId, userRowId)
            crashStats.crashJson = statJson.toString()
            crashStats.sessionStartTime = AppticsModule.sessionStartTime
            // The DAO returns the new row id as a Long; a failed database call gives null, so no
            // CrashStats is returned.
            val rowId = appticsDB.safeDbCall { it.crashDao.insert(crashStats).toInt() } ?: return@withContext null
            crashStats.rowId = rowId
            DebugLogger.debug("AppticsCrashTracker - The crash stats have been inserted into the database. Row ID: $rowId")
            crashStats
        }

    override fun addNonFatal(data: JSONObject) {
        // Runs on a fresh IO scope, so the caller returns before the row is written and sees
        // neither result nor error.
        CoroutineScope(Dispatchers.IO).launch {
            if (isTrackingOff() || !appticsDeviceTrackingState.isCrashTrackingEnabled()) {
                DebugLogger.debug("AppticsCrashTracker - The non fatal tracker has been disabled or app version was archived.")
                return@launch
            }
            val (deviceRowId, userRowId) = currentRowIds(false) ?: return@launch
            // The session start time serves both as the sessionId that groups non-fatals per
            // session and as the sessionStartTime field.
            val sessionId = AppticsModule.sessionStartTime
            val nonFatalStats = NonFatalStats(deviceRowId, userRowId, sessionId)
            nonFatalStats.nonFatalJson = data.toString()
            nonFatalStats.sessionStartTime = AppticsModule.sessionStartTime
            appticsDB.safeDbCall {
                val existing = it.nonFatalDao.getNonFatalRowIdsForSessionId(sessionId)
                // Trims so that 25 remain after the insert: with 25 stored ids the first 1 is
                // deleted, with 27 the first 3 (27 − 25 + 1), leaving 24 plus the new row;
                // deletion and insert run in the same safeDbCall.
                if (existing.size >= maxNonFatalPerSession) {
                    it.nonFatalDao.deleteOlderNonFatal(existing.subList(0, existing.size - maxNonFatalPerSession + 1))
                }
                it.nonFatalDao.insert(nonFatalStats)
                DebugLogger.debug("AppticsCrashTracker - The non fatal stats have been inserted into the database.")
            }
        }
    }

    override suspend fun recordCrash(
        data: JSONObject,
        isErrorReCollected: Boolean,
        isLastTimeCrashReceived: Boolean,
        onAstartOfApp: Boolean
    ) {
        withContext(Dispatchers.IO) {
            // Holding crashMutex makes a concurrent syncCrash return at once; CrashRecorder is
            // invoked with the IO scope of withContext, since withLock's block has no receiver of
            // its own.
            crashMutex.withLock {
                CrashRecorder(this@ExceptionManagerImpl, data, isErrorReCollected, isLastTimeCrashReceived, onAstartOfApp)(this)
            }
        }
    }

    /**
     * The payload object carries the device's meta JSON under meta and the exception array under
     * exceptiondetails, and is gzipped to a string.
     */
    internal fun buildExceptionPayloadString(exceptionStatsJSON: JSONArray, deviceInfo: AppticsDeviceInfo): String {
        val appticsPayload = JSONObject()
        appticsPayload.put("meta", deviceInfo.asMetaJson())
        appticsPayload.put("exceptiondetails", exceptionStatsJSON)
        return gzippedString(context, appticsPayload.toString())
    }

    /**
     * Sends one batch; a timed delivery (a crash while the app starts) takes the path that does
     * not wait on a token refresh.
     */
    internal suspend fun sendExceptions(
        exceptionType: ExceptionType,
        rowIds: ArrayList<Int>,
        deviceRowId: Int,
        userRowId: Int,
        exceptions: JSONArray,
        isTimedDelivery: Boolean
    ): AppticsResponse = withContext(Dispatchers.IO) {
        // All request work is done by SendExceptionsRequest, invoked with this IO scope.
        SendExceptionsRequest(isTimedDelivery, this@ExceptionManagerImpl, deviceRowId, userRowId, exceptionType, rowIds, exceptions)(this)
    }

    /**
     * Counts the attempt on the batch's rows before they are sent and returns the first row's
     * values for the request.
     */
    internal suspend fun getRetryInfo(exceptionType: ExceptionType, rowIds: ArrayList<Int>): RetryInfo? {
        // One time is taken for the whole batch, so every row tried for the first time gets the
        // same firstAttemptTimestamp.
        val currentTime = System.currentTimeMillis()
        return appticsDB.safeDbCall { db ->
            when (exceptionType) {
                ExceptionType.NON_FATAL -> {
                    val rows = db.nonFatalDao.getNonFatals(rowIds)
                    // No matching rows gives null and leaves the saved timestamp unchanged.
                    if (rows.isEmpty()) return@safeDbCall null
                    // The first row's lastAttemptTimestamp is saved before anything changes, for
                    // resetAttempt after an unknown host or throttling.
                    _previousSyncNonFatalStatsTimestamp.set(rows.first().lastAttemptTimestamp)
                    rows.forEach {
                        // A row never tried starts at 1 with now as its first attempt; later tries
                        // add one, so counts 0 and 2 become 1 and 3; lastAttemptTimestamp is not
                        // changed here.
                        if (it.retryCount == 0) {
                            it.retryCount = 1
                            it.firstAttemptTimestamp = currentTime
                        } else {
                            it.retryCount += 1
                        }
                    }
                    db.nonFatalDao.updateAll(rows)
                    rows.first().let { RetryInfo(it.retryCount, it.firstAttemptTimestamp, it.lastAttemptTimestamp) }
                }
                else -> {
                    // CRASH and ANR both take this branch and so work on crash rows.
                    val rows = db.crashDao.getCrashes(rowIds)
                    if (rows.isEmpty()) return@safeDbCall null
                    _previousSyncCrashTimestamp.set(rows.first().lastAttemptTimestamp)
                    rows.forEach {
                        if (it.retryCount == 0) {
                            it.retryCount = 1
                            it.firstAttemptTimestamp = currentTime
                        } else {
                            it.retryCount += 1
                        }
                    }
                    updateCrashStats(db, rows)
                    rows.first().let { RetryInfo(it.retryCount, it.firstAttemptTimestamp, it.lastAttemptTimestamp) }
                }
            }
        }
    }

    /**
     * Writes time to the batch's rows in the non-fatal table, or in the crash table for any other
     * type.
     */
    internal suspend fun updatePreviousTimestampToDatabase(rowIds: ArrayList<Int>, time: Long, exceptionType: ExceptionType) {
        appticsDB.safeDbCall {
            if (exceptionType == ExceptionType.NON_FATAL) {
                it.nonFatalDao.updatePreviousSyncTime(rowIds, time)
            } else {
                it.crashDao.updatePreviousSyncTime(rowIds, time)
            }
        }
    }

    /**
     * Success deletes the sent rows; a failure counts against them, and an unknown host also gives
     * back the attempt.
     */
    internal suspend fun updateCrashWithResponse(response: AppticsResponse, rowIds: ArrayList<Int>) {
        appticsDB.safeDbCall {
            if (response.isSuccess) {
                it.crashDao.deleteCrashes(rowIds)
                DebugLogger.debug("AppticsCrashTracker - Sent crashes have been cleared.")
            } else {
                it.crashDao.updateSyncFailedCounter(rowIds)
                // An unknown host also puts the rows' attempt back to the saved earlier
                // last-attempt time, while the failure counter still goes up.
                if (response.statusCode == AppticsResponse.StatusCodes.UNKNOWN_HOST) {
                    it.crashDao.resetAttempt(rowIds, previousSyncCrashTimestamp)
                }
            }
        }
    }

    /**
     * Non-fatal counterpart of updateCrashWithResponse, with the same rules.
     */
    private suspend fun updateNonFatalWithResponse(response: AppticsResponse, rowIds: ArrayList<Int>) {
        appticsDB.safeDbCall {
            if (response.isSuccess) {
                it.nonFatalDao.deleteNonFatals(rowIds)
                DebugLogger.debug("AppticsCrashTracker - Sent non fatals have been cleared.")
            } else {
                it.nonFatalDao.updateSyncFailedCounter(rowIds)
                if (response.statusCode == AppticsResponse.StatusCodes.UNKNOWN_HOST) {
                    it.nonFatalDao.resetAttempt(rowIds, previousSyncNonFatalStatsTimestamp)
                }
            }
        }
    }

    override suspend fun syncCrash() {
        // Checked before locking: when the mutex is already held the call returns instead of
        // waiting.
        if (crashMutex.isLocked) return
        crashMutex.withLock {
            // Cutoff seven calendar days before now, passed to the cleanup action; a null result
            // from that database call ends the sync before anything is sent.
            val sevenDaysBefore = Calendar.getInstance()
            sevenDaysBefore.add(Calendar.DATE, -7)
            appticsDB.safeDbCall(SyncCrashesByBatchesAction(this, sevenDaysBefore)) ?: return
            val groups = appticsDB.safeDbCall { syncCrashGroups(it) } ?: return
            for (group in groups) {
                val crashes = JSONArray()
                val rowIds = ArrayList<Int>()
                // The batch grows row by row: each next row is looked up from the previous row's
                // rowId and first attempt time within the group, until none comes back or a
                // database call fails.
                var crash = appticsDB.safeDbCall { syncCrashesNextCrash(it, group) }
                while (crash != null) {
                    crashes.put(JSONObject(crash.crashJson))
                    rowIds.add(crash.rowId)
                    val current: CrashStats = crash
                    crash = appticsDB.safeDbCall {
                        it.crashDao.getCrash(group.deviceRowId, group.userRowId, current.rowId, current.firstAttemptTimestamp)
                    }
                }
                // A group that yields no rows sends no request.
                if (crashes.length() == 0) continue
                val response = sendExceptions(ExceptionType.CRASH, rowIds, group.deviceRowId, group.userRowId, crashes, false)
                // Throttling stops the whole sync and gives back the attempt.
                if (response.statusCode == AppticsResponse.StatusCodes.URL_THROTTLING_ERROR) {
                    appticsDB.safeDbCall { it.crashDao.resetAttempt(rowIds, previousSyncCrashTimestamp) }
                    // return leaves withLock, which releases the mutex; groups not yet reached
                    // wait for the next sync.
                    return
                }
                updateCrashWithResponse(response, rowIds)
            }
        }
    }

    override suspend fun syncNonFatal() {
        // Same flow as syncCrash, against the non-fatal table and nonFatalMutex.
        if (nonFatalMutex.isLocked) return
        nonFatalMutex.withLock {
            val sevenDaysBefore = Calendar.getInstance()
            sevenDaysBefore.add(Calendar.DATE, -7)
            appticsDB.safeDbCall { syncNonFatalByBatchesCleanup(it, this, sevenDaysBefore) } ?: return
            val groups = appticsDB.safeDbCall { syncNonFatalGroups(it) } ?: return
            for (group in groups) {
                val nonFatals = JSONArray()
                val rowIds = ArrayList<Int>()
                var nonFatal = appticsDB.safeDbCall { syncNonFatalByBatchesNextNonFatal(it, group) }
                while (nonFatal != null) {
                    nonFatals.put(JSONObject(nonFatal.nonFatalJson))
                    rowIds.add(nonFatal.rowId)
                    val current: NonFatalStats = nonFatal
                    nonFatal = appticsDB.safeDbCall {
                        it.nonFatalDao.getNonFatal(group.deviceRowId, group.userRowId, current.rowId, current.firstAttemptTimestamp)
                    }
                }
                if (nonFatals.length() == 0) continue
                val response = sendExceptions(ExceptionType.NON_FATAL, rowIds, group.deviceRowId, group.userRowId, nonFatals, false)
                if (response.statusCode == AppticsResponse.StatusCodes.URL_THROTTLING_ERROR) {
                    appticsDB.safeDbCall { it.nonFatalDao.resetAttempt(rowIds, previousSyncNonFatalStatsTimestamp) }
                    return
                }
                updateNonFatalWithResponse(response, rowIds)
            }
        }
    }

    /**
     * Only the crash table is counted, so stored non-fatals alone give false; a failed count is
     * taken as 0.
     */
    override suspend fun isExceptionDataAvailable(): Boolean =
        (appticsDB.safeDbCall { it.crashDao.count() } ?: 0) > 0

    /**
     * Preference keys for the crash held back for consent and its tracked flag.
     */
    private companion object {
        const val LAST_CRASH_INFO = "lastCrashInfo"
        const val LAST_CRASH_TRACKED = "isLastCrashTracked"
    }
}
