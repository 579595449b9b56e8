/*
 * Registers the device's push notification id with the server and records, prunes and uploads
 * per-notification status statistics. Listener callbacks start checkAndRegister, which compares
 * the status saved in SharedPreferences with the incoming id and the current tracking mode under a
 * mutex. It saves a dirty status first and clears the flag only after an authenticated request
 * succeeds. addStat inserts stat rows through the database wrapper. syncStats prunes old rows,
 * groups the rest by device row and anonymity, and sends at most three groups per run through
 * sendStats, which then deletes the rows or marks them failed.
 */
package com.zoho.apptics.pns

import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDBWrapper
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.device.AppticsDeviceTrackingState
import com.zoho.apptics.core.device.AppticsTrackingStateChangeListener
import com.zoho.apptics.core.gzippedString
import com.zoho.apptics.core.getProjectId
import com.zoho.apptics.core.getZsoId
import com.zoho.apptics.core.isConnected
import com.zoho.apptics.core.network.AppticsAuthProtocol
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.safeDbCall
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar

internal class NotificationServiceManager(
    internal val context: Context,
    private val preferences: SharedPreferences,
    private val appticsDBWrapper: AppticsDBWrapper,
    private val appticsDeviceManager: AppticsDeviceManager,
    private val appticsDeviceTrackingState: AppticsDeviceTrackingState,
    private val appticsAuthProtocol: AppticsAuthProtocol,
    var workerDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ZANotificationIdReceiver, AppticsTrackingStateChangeListener {

    companion object {
        private const val NF_STATUS = "nf_status"
    }

    /**
     * Passed to deleteWithSyncFailedThreshold at the start of each sync, so rows that fail
     * repeatedly are eventually dropped.
     */
    private val maxStatsSyncFailureThreshold = 3
    /**
     * Caps the requests per syncStats run: with five device/anonymity groups, only the first three
     * are sent and the other two wait for a later sync.
     */
    private val maxStatsSyncCallsPerSync = 3

    /**
     * Registration and stats sync take separate locks, so a slow upload never blocks
     * re-registration, and the reverse is also true.
     */
    private val notifRegMutex = Mutex()
    private val syncMutex = Mutex()

    /**
     * Registering as the listener means a change in tracking state re-runs registration through
     * onStateChange.
     */
    init {
        appticsDeviceTrackingState.setStateChangeListener(this)
    }

    /**
     * Idempotent registration: when the stored status already matches and is clean, no request is
     * made.
     */
    private suspend fun checkAndRegister(notificationId: String) {
        withContext(workerDispatcher) {
            notifRegMutex.withLock {
                var nfStatus = getNfStatus()
                val nType =
                    if (appticsDeviceTrackingState.isAnonymousEnabled()) NFType.ANON else NFType.WITH_ID
                // Re-registers when nothing is stored, an earlier attempt never completed, the
                // token changed, or the mode changed. For example, a stored WITH_ID status after
                // the user switches to anonymous gives nType ANON, so it differs.
                if (nfStatus == null || nfStatus.isDirty || nfStatus.nfId != notificationId || nfStatus.type != nType) {

                    // Saves the status as dirty before the network call, so a failed request or a
                    // killed process leaves a marker that makes the next trigger retry.
                    nfStatus =
                        NFStatus(nfId = notificationId, type = nType, isDirty = true).also {
                            setNfStatus(it)
                        }

                    // Without device info or connectivity nothing is sent, and the saved status
                    // stays dirty.
                    appticsDeviceManager.getCurrentDeviceInfo()?.let {
                        if (context.isConnected()) {
                            // The lambda receives the API services, a token and the device info
                            // for the given row.
                            val response = appticsAuthProtocol.makeNetworkRequestWithAuth(it.rowId, -1) { apiServices, authToken, deviceInfo, _ ->
                                val response = AppticsHttpService.registerForNotification(
                                    "Bearer $authToken", deviceInfo.appticsMapId,
                                    deviceInfo.appticsApid, notificationId,
                                    deviceInfo.deviceId.takeIf { nType == NFType.WITH_ID },
                                    deviceInfo.anonymousId.takeIf { nType == NFType.ANON },
                                    getZsoId(), getProjectId(), deviceInfo.appticsFrameworkId,
                                    deviceInfo.appticsAppVersionId
                                ).let { apiServices.callWith(false, it) }
                                response
                            }
                            // Only a success clears isDirty. A failed response leaves it dirty for
                            // the next trigger.
                            if (response.isSuccess) {
                                setNfStatus(
                                    nfStatus.copy(
                                        isDirty = false
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * An unparsable stored value also yields null, which checkAndRegister treats as "not
     * registered".
     */
    private fun getNfStatus(): NFStatus? {
        return preferences.getString(NF_STATUS, null)?.let {
            NFStatus.from(it)

        }
    }

    /**
     * rowIds are the stat rows in this batch, used for cleanup. rowId is the device row used to
     * authenticate the request.
     */
    private suspend fun sendStats(
        rowIds: List<Int>,
        rowId: Int,
        isAnon: Boolean,
        statsJson: JSONObject
    ): AppticsResponse {
        // When offline it returns before the database block, so the rows' failure counter is not
        // incremented.
        if (!context.isConnected()) {
            return AppticsResponse.apiFailureResponse()
        }
        val response = try {
            appticsAuthProtocol.makeNetworkRequestWithAuth(rowId, -1) { apiServices, authToken, deviceInfo, _ ->
                val metaJson = deviceInfo.asMetaJson()
                // Adds the device metadata to the caller's JSON object itself, then gzips the
                // whole payload as the request body.
                statsJson.put("meta", metaJson)
                val gzippedString = context.gzippedString(statsJson.toString())

                return@makeNetworkRequestWithAuth AppticsHttpService.sendPushNotificationStats(
                    authorization = "Bearer $authToken",
                    mapId = deviceInfo.appticsMapId, apId = deviceInfo.appticsApid, notificationDetails = gzippedString,
                    deviceId = deviceInfo.deviceId.takeIf { !isAnon },
                    anonDeviceId = deviceInfo.anonymousId.takeIf { isAnon },
                    platform = getZsoId(),
                    appType = getProjectId(), frameworkId = deviceInfo.appticsFrameworkId,
                    appVersionId = deviceInfo.appticsAppVersionId
                ).let {
                    apiServices.callWith(false, it)
                }
            }
        } catch (e: Throwable) {
            DebugLogger.error("Error while syncing push stats", e)
            AppticsResponse.apiFailureResponse()

        }
        // On success the sent rows are deleted. Otherwise their failure counter is updated, which
        // feeds the threshold pruning in syncStats.
        safeDbCall(appticsDBWrapper) {
            if (response.isSuccess) {
                pnStatsDao.deleteStats(rowIds)
            } else {
                pnStatsDao.updateSyncFailedCounter(rowIds)
            }
        }

        return response

    }

    /**
     * A null status is ignored. The stored form is the JSON produced by NFStatus.toString.
     */
    private fun setNfStatus(nfStatus: NFStatus?) {
        nfStatus?.let {
            preferences.edit().putString(NF_STATUS, nfStatus.toString()).apply()
        }
    }

    override fun addStat(appticsNotifId: Long, timeStamp: Long, status: PNStatus) {
        // Ids 0 and -1 are skipped and nothing is recorded for them.
        if (appticsNotifId != 0L && appticsNotifId != -1L) {
            // Fire-and-forget: the stat is written on a new scope, and callers are not told if it
            // was dropped.
            CoroutineScope(workerDispatcher).launch {
                val isAnon = appticsDeviceTrackingState.isAnonymousEnabled()
                var deviceRowId = appticsDeviceManager.getCurrentDeviceRowId()
                // A row id of -1 falls back to the full device info. If that is also null, the
                // stat is discarded.
                if (deviceRowId == -1) {
                    appticsDeviceManager.getCurrentDeviceInfo()?.let {
                        deviceRowId = it.rowId
                    } ?: return@launch
                }
                val pnStats =
                    PNStats(
                        deviceRowId = deviceRowId, isAnon = isAnon, status = status.status,
                        timeStamp = timeStamp, notificationId = appticsNotifId
                    )
                safeDbCall(appticsDBWrapper) {
                    pnStatsDao.insert(pnStats)
                }
                DebugLogger.debug("Apptics Push: ${status.name} status added for notificaiton with id $appticsNotifId")

            }
        }
    }

    /**
     * Runs on its own scope, so the caller does not wait for the network request.
     */
    override fun onNotificationId(notificationId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            checkAndRegister(notificationId)
        }

    }

    /**
     * Re-checks with the stored id so a switch between anonymous and identified tracking
     * re-registers. Nothing happens if no id has been saved yet.
     */
    override fun onStateChange() {
        getNfStatus()?.let { NFStatus->
            CoroutineScope(Dispatchers.IO).launch {
                checkAndRegister(NFStatus.nfId)
            }
        }

    }

    /**
     * Uses the same stored-id retry as onStateChange, so a dirty status gets another attempt.
     */
    override fun onTokenFetchFailed() {
        getNfStatus()?.let {NFStatus->
            CoroutineScope(Dispatchers.IO).launch {
                checkAndRegister(NFStatus.nfId)
            }
        }
    }

    override fun registerWithServer() {
        getNfStatus()?.let { NFStatus->
            CoroutineScope(Dispatchers.IO).launch {
                checkAndRegister(NFStatus.nfId)
            }
        }
    }


    /**
     * Each stat becomes one element of the "pnstats" array sent by sendStats.
     */
    private fun toJSON(pnStats: PNStats): JSONObject {
        return JSONObject().apply {
            put("notificationid", pnStats.notificationId)
            put("timestamp", pnStats.timeStamp)
            put("status", pnStats.status)

        }
    }

    override suspend fun syncStats() {

        withContext(workerDispatcher) {
            // A second call while a sync holds the lock returns at once instead of queueing behind
            // it.
            if (syncMutex.isLocked) {
              DebugLogger.debug("Apptics Push: Push stats sync is running already")
                   return@withContext
            }
            syncMutex.withLock {
                // Cutoff seven days before now: a sync run on the 10th passes a timestamp on the
                // 3rd to deleteOlderData.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_MONTH, -7)

                safeDbCall(appticsDBWrapper) {
                    pnStatsDao.deleteOlderData(calendar.timeInMillis)
                    pnStatsDao.deleteWithSyncFailedThreshold(
                        maxStatsSyncFailureThreshold
                    )
                }

                val pnStats: List<PNStats>? = safeDbCall(appticsDBWrapper) {
                    pnStatsDao.fetchStats(0)
                }

                // With nothing left after pruning, the sync ends without any request.
                if (pnStats.isNullOrEmpty()) return@withLock
                // Groups by (device row, isAnon) because each request carries one device's
                // identity and one id kind. Rows (5,false), (5,true) and (7,false) form three
                // groups and three requests.
                val mapRowIdWiseStats = mutableMapOf<Pair<Int, Boolean>, MutableList<PNStats>>()
                pnStats.forEach { pnStat ->
                    mapRowIdWiseStats.getOrPut(pnStat.deviceRowId to pnStat.isAnon) { mutableListOf() }
                        .add(pnStat)
                }
                var currentRunCount = 0
                // Groups past the cap are skipped inside forEach, so their rows stay in the table
                // for a later sync.
                mapRowIdWiseStats.forEach { (key, statsList) ->

                    currentRunCount++
                    if (currentRunCount>maxStatsSyncCallsPerSync) return@forEach
                        val (deviceRow, isAnon) = key
                        val statsArray = JSONArray()
                        val rowIds = mutableListOf<Int>()
                        statsList.forEach {
                            statsArray.put(toJSON(it))
                            rowIds.add(it.rowId)
                        }
                        if (statsArray.length() > 0) {
                            val json = JSONObject().also {
                                it.put("pnstats", statsArray)
                            }
                            // The result is not used here, because sendStats already updates the
                            // database for success or failure.
                            sendStats(rowIds, deviceRow, isAnon, json)
                        }



                }

            }
        }


    }

    /**
     * Persisted registration record. isDirty is true from the moment a registration is attempted
     * until the server confirms it.
     */
    data class NFStatus(
        val nfId: String,
        val type: NFType,
        val isDirty: Boolean
    ) {
        override fun toString(): String {
            return JSONObject().apply {
                put("type", type.name)
                put("isDirty", isDirty)
                put("nfId", nfId)
            }.toString()
        }

        companion object {
            /**
             * Returns null for a null string, invalid JSON, a missing key or an unknown type name,
             * because the exception is caught.
             */
            fun from(nfString: String?): NFStatus? {
                if (nfString == null)
                    return null
                return try {
                    JSONObject(nfString).let {
                        val nfId = it.getString("nfId")
                        val type = NFType.valueOf(it.getString("type"))
                        val isDirty = it.getBoolean("isDirty")
                        NFStatus(nfId, type, isDirty)
                    }

                } catch (e: Exception) {
                    null
                }
            }
        }

    }

    /**
     * WITH_ID - the notification id is registered along with the device id
     * ANON - the notification id is registered along with the anonymous id
     */
    enum class NFType {
        WITH_ID,
        ANON
    }

}
