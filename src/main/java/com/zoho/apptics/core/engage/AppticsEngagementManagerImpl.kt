/*
 * Buffers engagement records in memory, turns them into one JSON payload grouped by engagement
 * type, stores that payload as a database row, and later uploads stored rows. Records enter
 * through processEngagement and are written out when their summed size reaches the threshold, or
 * earlier through processInMemEngagements, flush or a user change. The list and its size counter
 * are shared state and are changed only under lock. syncEngagements reads rows and posts each
 * through sendEngagements, which then deletes the row or counts a failure. The last-sync time and
 * throttle flag are saved in preferences and read back by flush; segregateCustomEventProperty
 * separately checks custom event properties.
 */
package com.zoho.apptics.core.engage

import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDBWrapper
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.device.AppticsDeviceTrackingState
import com.zoho.apptics.core.network.AppticsAuthProtocol
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.network.AppticsResponse.StatusCodes
import com.zoho.apptics.core.user.AppticsUserChangeListener
import com.zoho.apptics.core.user.AppticsUserManager
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.isConnected
import com.zoho.apptics.core.safeDbCall
import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject

internal class AppticsEngagementManagerImpl(
    internal val context: Context,
    internal val appticsDb: AppticsDBWrapper,
    private val appticsAuthProtocol: AppticsAuthProtocol,
    internal val appticsDeviceManager: AppticsDeviceManager,
    internal val appticsUserManager: AppticsUserManager,
    private val appticsDeviceTrackingState: AppticsDeviceTrackingState,
    private val preferences: SharedPreferences,
    var workerDispatcher: CoroutineDispatcher = Dispatchers.IO
) : EngagementManager {
    /**
     * Compared with the running sum of engagement.size() values, not with the number of records.
     */
    private val engagementSizeThreshold = 10000
    /**
     * Pending records that are not yet stored; every change to this list or to inMemSize happens
     * inside lock.
     */
    private val engagements = ArrayList<AppticsEngagement>()
    private val inMemSize = AtomicInteger(0)
    /**
     * Passed to deleteWithSyncFailedThreshold after each failed upload, so a row that keeps
     * failing is dropped.
     */
    internal val maxEngagementFailureThreshold = 3
    /**
     * Caps how many stored rows one full sync uploads; a sync that passes onlyLastSession = true
     * stops after the first row.
     */
    private val maxEngagementCallsPerSync = 3
    /**
     * Keys must start with a letter and be 1 to 50 characters of letters, digits or underscores:
     * "user_id" matches, while "9abc" and "user-id" do not.
     */
    private val keyRegex = "^[a-zA-Z][a-zA-Z0-9_]{0,49}$"
    /**
     * Error codes 101 to 104 are placed in the "code" array of an invalid result from
     * segregateCustomEventProperty.
     */
    private val sizeExceed = 101
    private val more25Key = 102
    private val keyRegexFailure = 103
    private val valueRegexFailure = 104
    /**
     * Holds the lastAttemptTimestamp read by updateAndGetEngagementData, so that resetAttempt can
     * write it back; it stays 0 until that method has run.
     */
    private val previousSyncTimestampValue = AtomicLong(0)
    /**
     * Keeps the add-and-flush in processEngagement from overlapping with the other flush paths on
     * the same list.
     */
    private val lock = Mutex()

    init {
        // When the user changes, pending records are saved under the given user row id rather than
        // under the current user.
        appticsUserManager.setOnUserChangeListener(object : AppticsUserChangeListener{
            override suspend fun onUserChange(userRowId: Int) {
                DebugLogger.debug("User change detected, processing in-memory engagements.")
                processInMemEngagementsWithoutSession(userRowId)
            }

            // Left empty: the form of the change that carries no row id has nothing to do here.
            override suspend fun onUserChange() {
            }
        })
    }

    /**
     * Lets only one syncEngagements run upload rows at a time.
     */
    private val syncMutex = Mutex()

    override suspend fun flush() {
        DebugLogger.debug("Flush Engagement Data")
        // The previous sync time is 0 until a sync has saved one, which makes diff equal to the
        // current time, well outside both windows.
        val previousEngagementSynced = preferences.getLong("lastEngagementSyncedTime", 0)
        val diff = abs(previousEngagementSynced - getCurrentTime())
        // Example: a sync 10,000 ms ago gives diff 10000 and the flush is skipped. A diff of 0 is
        // outside 1..15000, so it does not block.
        if (diff in 1..15000) {
            DebugLogger.debug("Engagement data cannot be flushed within 15seconds interval.")
            return
        }
        val status =
            preferences.getBoolean("isEngagementSyncBlocked", false)
        // After a throttling response the wait is 60 seconds, not 15: a blocked flag with diff
        // 30000 still returns here.
        if (status && diff < 60000) {
            DebugLogger.debug("Engagement data cannot be flushed at this moment, Throttling Error.")
            return
        }
        // Pending records are stored before the network check, so they reach the database even
        // when offline.
        processInMemEngagements()
        if (!context.isConnected()) {
            return
        }

        syncEngagements(true)
    }

    /**
     * Returns the live list itself, so callers see later adds and clears.
     */
    val inMemEngagements: ArrayList<AppticsEngagement> get() = engagements

    override suspend fun isEngagementDataAvailable(): Boolean {
        val count = appticsDb.safeDbCall { it.engagementDao.count() }
        // A null count is treated as no data.
        return count?.let { it > 0 } ?: false
    }

    private fun checkKeyRegex(key: String): Boolean {
        val pattern = Pattern.compile(keyRegex)
        val matcher = pattern.matcher(key)
        return matcher.matches()
    }

    /**
     * Returns at once; the add runs later on a new coroutine in workerDispatcher, so several calls
     * may finish in any order.
     */
    override fun processEngagement(engagement: AppticsEngagement) {
        if (!appticsDeviceTrackingState.isUsageTrackingEnabled()) {
            DebugLogger.debug("Usage tracking has been disabled, engagement will not be tracked.")
            return
        }

        val scope = CoroutineScope(workerDispatcher)
        scope.launch {
            lock.withLock {
                engagements.add(engagement)
                // Example: sizes 4000, 4000 and 3000 give 11000 on the third add, which reaches
                // 10000 and triggers a write. If the version is archived or tracking is off, the
                // list is kept, and every later add runs this check again.
                if (inMemSize.addAndGet(engagement.size()) >= engagementSizeThreshold) {
                    if (!AppticsModule.isCurrentVersionArchived() && AppticsModule.engagementTrackingStatus) {
                        val json = formatAsJSON()
                        if (json != null) {
                            insertInDb(json)
                        }
                        cleanInMem()
                    } else {
                        DebugLogger.debug("Engagement not added due to archived version or disabled status.")
                    }
                }
            }
        }
    }

    /**
     * Callers run this while holding lock, keeping the list and the counter in step.
     */
    private fun cleanInMem() {
        engagements.clear()
        inMemSize.set(0)
    }

    /**
     * Returns {"isvalid": true, "data": …, "datatype": …} when every property passes, otherwise
     * {"isvalid": false, "message": {"code": […], …}}.
     */
    override fun segregateCustomEventProperty(json: JSONObject): JSONObject {
        // Checked on the serialized text before any key, so an oversized object reports only code
        // 101.
        if (json.toString().length > 7666) {
            val isValidResponse = JSONObject()
            isValidResponse.put("isvalid", false)
            val errorMessage = JSONObject()
            val codeArray = JSONArray().put(sizeExceed)
            errorMessage.put("code", codeArray)
            isValidResponse.put("message", errorMessage)
            return isValidResponse
        }
        // More than 25 top-level keys gives code 102 and no key-level checks.
        if (json.length() > 25) {
            val isValidResponse = JSONObject()
            isValidResponse.put("isvalid", false)
            val errorMessage = JSONObject()
            val codeArray = JSONArray().put(more25Key)
            errorMessage.put("code", codeArray)
            isValidResponse.put("message", errorMessage)
            return isValidResponse
        }
        val resultantJson = JSONObject()
        val propertyTypes = JSONObject()
        val errors = ArrayList<Int>()
        val errorKeyArray = ArrayList<String>()
        val valueKeyArray = ArrayList<String>()
        for (key in json.keys()) {
            val value = json[key]
            // A bad key is never copied into the data; it is listed, trimmed to 50 characters,
            // under "keys".
            if (!checkKeyRegex(key)) {
                errorKeyArray.add(trimToLengthRestriction(key))
                val type = findDataType(value)
                // A long string or other value under a bad key is also listed under "valuekeys",
                // so the key appears in both lists.
                if (type == EventPropertyTypes.STRING || type == EventPropertyTypes.OTHER) {
                    if (value.toString().length > 250) {
                        valueKeyArray.add(trimToLengthRestriction(key))
                        errors.add(valueRegexFailure)
                    }
                }
                errors.add(keyRegexFailure)
            } else {
                val type = findDataType(value)
                when (type) {
                    EventPropertyTypes.STRING -> {
                        if (value.toString().length > 250) {
                            errors.add(valueRegexFailure)
                            valueKeyArray.add(key)
                        } else {
                            resultantJson.put(key, value)
                            propertyTypes.put(key, type.getDataType())
                        }
                    }
                    // Values that are not numbers, booleans or strings are stored as their
                    // toString() text and typed as string.
                    EventPropertyTypes.OTHER -> {
                        if (value.toString().length > 250) {
                            errors.add(valueRegexFailure)
                            valueKeyArray.add(key)
                        } else {
                            resultantJson.put(key, value.toString())
                            propertyTypes.put(key, EventPropertyTypes.STRING.getDataType())
                        }
                    }
                    else -> {
                        resultantJson.put(key, value)
                        propertyTypes.put(key, type.getDataType())
                    }
                }
            }
        }

        if (errors.size != 0) {
            val isValidResponse = JSONObject()
            isValidResponse.put("isvalid", false)
            val errorMessage = JSONObject()
            // Duplicates are removed in the order found; example: {"1x": a 300-character string}
            // gives 104 and then 103, so code is [104, 103].
            errorMessage.put("code", getUnique(errors))
            if (errorKeyArray.size != 0) errorMessage.put("keys", makeJSONArray(errorKeyArray))
            if (valueKeyArray.size != 0) errorMessage.put("valuekeys", makeJSONArray(valueKeyArray))
            isValidResponse.put("message", errorMessage)
            return isValidResponse
        } else {
            val isValidResponse = JSONObject()
            isValidResponse.put("data", resultantJson)
            isValidResponse.put("datatype", propertyTypes)
            isValidResponse.put("isvalid", true)
            return isValidResponse
        }
    }

    private fun trimToLengthRestriction(key: String): String {
        return if (key.length > 50) key.substring(0, 50) else key
    }

    /**
     * Each element is put in list order, giving a JSON array with the same order as the list.
     */
    private fun makeJSONArray(array: ArrayList<*>): JSONArray {
        var result = JSONArray()
        array.forEach {
            result = result.put(it)
        }
        return result
    }

    private fun getUnique(errors: ArrayList<Int>): JSONArray {
        var jsonArray = JSONArray()
        val unique = errors.toSet()
        unique.forEach {
            jsonArray = jsonArray.put(it)
        }
        return jsonArray
    }

    /**
     * Any Number subtype, whether Int, Long or Double, maps to NUMBER.
     */
    private fun findDataType(value: Any): EventPropertyTypes {
        return when (value) {
            is Number -> EventPropertyTypes.NUMBER
            is Boolean -> EventPropertyTypes.BOOLEAN
            is String -> EventPropertyTypes.STRING
            else -> EventPropertyTypes.OTHER
        }
    }

    /**
     * Writes all pending records as one row for the current user. If tracking is off or the
     * version is archived, the list is left in place.
     */
    override suspend fun processInMemEngagements() {
        if (!appticsDeviceTrackingState.isUsageTrackingEnabled()) {
            return
        }

        if (AppticsModule.isCurrentVersionArchived() || !AppticsModule.engagementTrackingStatus) {
            return
        }

        lock.withLock {
            val json = formatAsJSON()
            if (json != null) {
                insertInDb(json)
            }
            cleanInMem()
        }
    }

    // Same as processInMemEngagements, but the engagements are stored for the given user.
    private suspend fun processInMemEngagementsWithoutSession(userId: Int) {
        if (!appticsDeviceTrackingState.isUsageTrackingEnabled()) {
            return
        }

        if (AppticsModule.isCurrentVersionArchived() || !AppticsModule.engagementTrackingStatus) {
            return
        }

        lock.withLock {
            val json = formatAsJSON()
            if (json != null) {
                insertInDb(json, userId)
            }
            cleanInMem()
        }
    }

    /**
     * Without userId the row is stored for the current user, as in insertEngagementStatsInDb.
     */
    private suspend fun insertInDb(json: JSONObject, userId: Int? = null) {
        // With org tracking off this returns without storing, and the caller still clears the
        // list, so those records are dropped.
        if (!appticsUserManager.getOrgTrackingStatus()) {
            DebugLogger.debug("Engagement tracking for the current customer ID is turned off in the Apptics Console.")
            return
        }
        // The tracking state is read here so that the same value is stored with the row.
        val currentDeviceTrackingState = appticsDeviceTrackingState.getCurrentTrackingState()
        if (!appticsDeviceTrackingState.isUsageTrackingEnabled()) {
            cleanInMem()
            return
        }
        withContext(workerDispatcher) {
            // Only the user-change path passes userId; other inserts store the current user.
            insertEngagementStatsInDb(userId, currentDeviceTrackingState, json)
            DebugLogger.debug("Engagements : $json")
        }
    }

    /**
     * When onlyLastSession is true, as flush passes, at most one row is uploaded.
     */
    override suspend fun syncEngagements(onlyLastSession: Boolean) {
        withContext(workerDispatcher) {
            if (!AppticsModule.engagementTrackingStatus) {
                DebugLogger.debug("Engagement not added due to disabled status.")
                return@withContext
            }

            // A sync that is already running makes this call return at once instead of waiting for
            // the lock.
            if (syncMutex.isLocked) {
                DebugLogger.debug("Sync Engagement mutex has been locked.")
                return@withContext
            }

            syncMutex.withLock {
                val calendar = Calendar.getInstance()
                calendar.add(
                    Calendar.DATE,
                    -7
                ) // delete records older than one week
                // Rows from before the same time seven days ago are deleted before any upload.
                appticsDb.safeDbCall { it.engagementDao.deleteOlderData(calendar.timeInMillis) }
                var engagementStats = appticsDb.safeDbCall { it.engagementDao.fetchEngagement() }
                var count = 0
                while (engagementStats != null && count < maxEngagementCallsPerSync) {
                    DebugLogger.debug("Engagement Stats:${engagementStats!!.statsJson}")
                    val statsJson = engagementStats!!.statsJson ?: ""

                    val rowId = engagementStats!!.rowId
                    val deviceRowId = engagementStats!!.deviceRowId
                    val userRowId = engagementStats!!.userRowId

                    val result = sendEngagements(rowId, deviceRowId, userRowId, statsJson)

                    // Updating last engagement synced timestamp.
                    if (result.statusCode != StatusCodes.UNKNOWN_HOST) {
                        preferences.edit()
                            .putLong(
                                "lastEngagementSyncedTime",
                                getCurrentTime()
                            ).apply()
                    }

                    // Throttling sets the flag that flush checks and ends this sync; any other
                    // status clears the flag.
                    if (result.statusCode == StatusCodes.URL_THROTTLING_ERROR) {
                        preferences.edit()
                            .putBoolean(
                                "isEngagementSyncBlocked",
                                true
                            ).apply()
                        return@withContext
                    } else {
                        preferences.edit()
                            .putBoolean(
                                "isEngagementSyncBlocked",
                                false
                            ).apply()
                    }

                    if (onlyLastSession) return@withContext
                    // The next row is fetched using the id of the row just sent; the loop ends
                    // when none is returned or after maxEngagementCallsPerSync rows.
                    engagementStats = appticsDb.safeDbCall { it.engagementDao.fetchEngagement(engagementStats!!.rowId) }
                    count += 1
                }
            }
        }
    }

    /**
     * Returns the upload result, which syncEngagements uses to set the preference keys.
     */
    private suspend fun sendEngagements(
        rowId: Int,
        deviceRowId: Int,
        userRowId: Int,
        statsJson: String
    ): AppticsResponse {
        if (!context.isConnected()) {
            // Returning here skips updateEngagementsWithResponse, so the row's failure counter is
            // not raised when offline.
            return AppticsResponse.apiFailureResponse()
        }
        // Any Throwable other than cancellation, including a stored payload that is not valid JSON, becomes a failure
        // response and is still recorded through updateEngagementsWithResponse with the threshold
        // of 3.
        return try {
            val dataJson = JSONObject(statsJson)
            // This changes only the copy being sent; the stored row is not edited.
            removeOldRateUsFromPayload(dataJson)
            appticsAuthProtocol.makeNetworkRequestWithAuth(
                deviceRowId, userRowId
            ) { network, token, deviceInfo, user ->
                sendEngagementRequest(dataJson, rowId, network, token, deviceInfo, user)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AppticsResponse.apiFailureResponse()
        }.also { result ->
            updateEngagementsWithResponse(result, rowId)
        }
    }

    /**
     * If the first rate-us entry has "popupsource", the whole rate-us array is removed, not just
     * that entry.
     */
    private fun removeOldRateUsFromPayload(dataJson: JSONObject) {
        val rateUsKey = AppticsEngagementType.RATE_US.getValue()
        if (dataJson.has(rateUsKey)) {
            val rateUsJsonArr = dataJson.getJSONArray(rateUsKey)
            if (rateUsJsonArr.length() > 0) {
                val firstElement = rateUsJsonArr.getJSONObject(0)
                if (firstElement.has("popupsource")) {
                    dataJson.remove(rateUsKey)
                }
            }
        }
    }

    /**
     * Groups pending records by type() into one array per type; a record whose asJSON() is null,
     * or whose type is not listed, is skipped.
     */
    private fun formatAsJSON(): JSONObject? {
        val sessionEngData = JSONArray()
        val eventEngData = JSONArray()
        val screenEngData = JSONArray()
        val apiEngData = JSONArray()
        val appUpdateEngData = JSONArray()
        val rateUsEngData = JSONArray()
        val rcEngData = JSONArray()
        val crossPromoEngData = JSONArray()

        engagements.forEach {
            val json = it.asJSON()

            if (json != null) {
                val type = it.type()

                when (type) {
                    AppticsEngagementType.SESSION -> {
                        sessionEngData.put(json)
                    }
                    AppticsEngagementType.EVENT -> {
                        eventEngData.put(json)
                    }
                    AppticsEngagementType.SCREEN -> {
                        screenEngData.put(json)
                    }
                    AppticsEngagementType.API -> {
                        apiEngData.put(json)
                    }
                    AppticsEngagementType.APP_UPDATES_POPUP -> {
                        appUpdateEngData.put(json)
                    }
                    AppticsEngagementType.RATE_US -> {
                        rateUsEngData.put(json)
                    }
                    AppticsEngagementType.CROSS_PROMO -> {
                        crossPromoEngData.put(json)
                    }
                    AppticsEngagementType.RC -> {
                        rcEngData.put(json)
                    }
                    else -> {
                        //Not Tracked
                    }
                }
            }
        }

        val json = JSONObject()
        if (sessionEngData.length() > 0) {
            json.put(AppticsEngagementType.SESSION.getValue(), sessionEngData)
        }
        if (eventEngData.length() > 0) {
            json.put(AppticsEngagementType.EVENT.getValue(), eventEngData)
        }
        if (screenEngData.length() > 0) {
            json.put(AppticsEngagementType.SCREEN.getValue(), screenEngData)
        }
        if (apiEngData.length() > 0) {
            json.put(AppticsEngagementType.API.getValue(), apiEngData)
        }
        if (appUpdateEngData.length() > 0) {
            // App-update records are nested: {"appupdates": {<APP_UPDATES_POPUP value>: [...]}}.
            val appUpdateWrapperJson = JSONObject()
            appUpdateWrapperJson.put(AppticsEngagementType.APP_UPDATES_POPUP.getValue(), appUpdateEngData)
            json.put("appupdates", appUpdateWrapperJson)
        }
        if (rateUsEngData.length() > 0) {
            json.put(AppticsEngagementType.RATE_US.getValue(), rateUsEngData)
        }
        if (crossPromoEngData.length() > 0) {
            json.put(AppticsEngagementType.CROSS_PROMO.getValue(), crossPromoEngData)
        }
        if (rcEngData.length() > 0) {
            json.put(AppticsEngagementType.RC.getValue(), rcEngData)
        }
        // Null means nothing was grouped, so callers skip the insert but still clear the list.
        return if (json.length() > 0) json else null

    }

    /**
     * Runs for every response that reaches the also block in sendEngagements, including the
     * failure built when an error is caught.
     */
    private suspend fun updateEngagementsWithResponse(
        response: AppticsResponse,
        rowId: Int
    ) {
        appticsDb.safeDbCall {
            // Success deletes the sent row; a failure bumps its counter, and rows past the
            // threshold are dropped.
            if (response.isSuccess) {
                it.engagementDao.deleteEngagement(rowId)
            } else {
                it.engagementDao.updateSyncFailedCounter(rowId)
                it.engagementDao.deleteWithSyncFailedThreshold(maxEngagementFailureThreshold)
            }
        }
    }

    private fun updatePreviousSyncTimestamp(timestamp: Long) {
        previousSyncTimestampValue.set(timestamp)
    }

    /**
     * Returns null if the row is not found; otherwise it returns the row with its retry count
     * raised and saved.
     */
    internal suspend fun updateAndGetEngagementData(rowId: Int): EngagementStats? {
        val engagementStats = appticsDb.safeDbCall {
            it.engagementDao.getEngagement(rowId)
        }

        if (engagementStats == null) {
            DebugLogger.debug("Engagement with rowId $rowId not found.")
            return null
        }

        val lastAttemptTimestamp = engagementStats.lastAttemptTimestamp

        // The earlier lastAttemptTimestamp is saved before the row changes, so resetAttempt can
        // later restore it.
        updatePreviousSyncTimestamp(lastAttemptTimestamp)

        // Example: retryCount 0 becomes 1 and sets firstAttemptTimestamp to now; retryCount 2
        // becomes 3, and the first attempt time is kept.
        if (engagementStats.retryCount == 0) {
            engagementStats.retryCount = 1
            engagementStats.firstAttemptTimestamp = getCurrentTime()
        } else {
            engagementStats.retryCount = engagementStats.retryCount + 1
        }

        appticsDb.safeDbCall {
            it.engagementDao.update(engagementStats)
        }

        DebugLogger.debug("Engagement with rowId $rowId updated with retry count ${engagementStats.retryCount} and timestamps. First Attempt: ${engagementStats.firstAttemptTimestamp}, Last Attempt: ${engagementStats.lastAttemptTimestamp}")
        return engagementStats
    }

    /**
     * True only when "apis" holds a non-empty array whose first element has an "apiid" that
     * getLong can read. A missing, empty or non-numeric value gives false.
     */
    internal fun isLegacyApiTracking(dataJson: JSONObject): Boolean {
        return if (dataJson.has("apis")) {
            val apiSwitchCase = dataJson.getJSONArray("apis")
            if (apiSwitchCase.length() != 0) {
                try {
                    apiSwitchCase.getJSONObject(0).getLong("apiid")
                    true
                } catch (e: Exception) {
                    false
                }
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Writes back the timestamp saved by updateAndGetEngagementData, so that method must run first
     * or 0 is written.
     */
    internal suspend fun resetAttempt(rowId: Int) {
        DebugLogger.debug("Resetting attempt for engagement with rowId $rowId with previous sync timestamp ${getPreviousSyncTimestamp()}")
        appticsDb.safeDbCall {
            it.engagementDao.resetAttempt(rowId, getPreviousSyncTimestamp())
        }
    }

    /**
     * Stores the given timestamp for the row directly, without using the in-memory value.
     */
    internal suspend fun updatePreviousSyncEngagementStatsTimestampToDatabase(rowId: Int, timestamp: Long) {
        appticsDb.safeDbCall {
            it.engagementDao.updatePreviousSyncTime(rowId, timestamp)
        }
    }

    internal fun getPreviousSyncTimestamp(): Long {
        return previousSyncTimestampValue.get()
    }
}
