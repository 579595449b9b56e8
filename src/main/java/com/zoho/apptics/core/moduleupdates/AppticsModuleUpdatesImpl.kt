/*
 * Fetches update data for the rating, in-app update, remote config and cross promotion modules
 * from the Apptics updates endpoint, and hands each module's JSON to observers through a replaying
 * shared flow and three LiveData fields. fetchAndDispatchUpdates builds the module id list and
 * resets the persisted flag time to 0 when the call is forced or when the modules, app version or
 * locale differ from the last fetch. It then makes an authenticated request and passes the
 * response to publishResult. publishResult caches the data in SharedPreferences and emits a value
 * for every module, using cached entries when a module is missing from the response. One Mutex
 * serializes both fetch methods, and properValuesSetStatus limits the emission of nulls on failure
 * to the period before anything has been published.
 */
package com.zoho.apptics.core.moduleupdates

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.getAppVersionName
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.getDeviceLocale
import com.zoho.apptics.core.getJwtEncodedPayloadString
import com.zoho.apptics.core.getProjectId
import com.zoho.apptics.core.getZsoId
import com.zoho.apptics.core.isConnected
import com.zoho.apptics.core.network.AppticsAuthProtocol
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.quartz.ScreenRecordingEventBus
import com.zoho.apptics.core.quartz.ZAQData
import com.zoho.apptics.core.user.AppticsUserChangeListener
import com.zoho.apptics.core.user.AppticsUserInfo
import com.zoho.apptics.core.user.AppticsUserManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Registers itself as the user change listener, so it reacts to user switches. workerDispatcher is
 * a public var used only by fetchAndDispatchUpdates; fetchUpdatesForModule always runs on
 * Dispatchers.IO.
 */
internal class AppticsModuleUpdatesImpl(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val appticsDeviceManager: AppticsDeviceManager,
    private val appticsAuthProtocol: AppticsAuthProtocol,
    private val appticsUserManager: AppticsUserManager,
    private val screenRecordingEventBus: ScreenRecordingEventBus,
    var workerDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AppticsModuleUpdates, AppticsUserChangeListener {

    /**
     * Held for the whole request in both fetch methods, so a full fetch and a single-module fetch
     * never overlap, and flagTime and lastFetchedTimeStamp are read and written under one lock.
     */
    private val updatesMutex = Mutex()

    /**
     * Held only in memory, so the first fetch after a process start is never throttled. It is set
     * only after a successful response.
     */
    private var lastFetchedTimeStamp: Long = 0L

    /**
     * Set to true at the end of every publishResult call, whatever the outcome. Failure paths
     * check it, so nulls reach observers only before any real value has been published and never
     * replace later values.
     */
    private val properValuesSetStatus = AtomicBoolean(false)

    /**
     * With a replay of 1, a collector that subscribes after the emission still gets the latest
     * rating JSON; the Boolean returned by tryEmit is only logged.
     */
    override val rateUsResponse = MutableSharedFlow<JSONObject?>(1)

    /**
     * Updated with postValue because publishResult runs on a worker thread; if several posts
     * happen before the main thread handles them, only the last one is delivered.
     */
    override val appUpdatesResponse = MutableLiveData<JSONObject?>()

    override val remoteConfigResponse = MutableLiveData<JSONObject?>()

    override val crossPromoResponse = MutableLiveData<JSONObject?>()

    /**
     * Persisted so it survives restarts and is sent as "flagtime" in each full fetch. It is set to
     * the request start time after a success and reset to 0 whenever the cached data may not match
     * the current request.
     */
    private var flagTime: Long
        get() = preferences.getLong("getUpdatesFlagTime", 0L)
        set(value) {
            preferences.edit().putLong("getUpdatesFlagTime", value).apply()
        }

    /**
     * Registering in init means callbacks can arrive as soon as the constructor returns.
     */
    init {
        appticsUserManager.setUserChangeListener(this)
    }

    /**
     * moduleIDs and locale are stored so the next fetch can detect changes, and currentTime is the
     * time captured before the request. Failure calls pass an empty list, "" and 0, which are
     * never read because those values are used only in the success branch.
     */
    private fun publishResult(
        response: AppticsResponse,
        moduleIDs: List<Int>,
        locale: String,
        currentTime: Long,
        appticsUserInfo: AppticsUserInfo?
    ) {
        DebugLogger.debug("AppticsModuleUpdate: publishing results")
        if (response.isSuccess) {
            DebugLogger.debug("AppticsModuleUpdate: publishing success response from network")
            // If a cache exists, module sections from this response are merged into it and written
            // back at the end. If there is no cache, the whole response is stored right away and
            // prevResponse stays null, so none of the fallbacks below find cached data.
            val prevResponse =
                preferences.getString("updatesInfo", null)?.let { JSONObject(it) }
            if (prevResponse == null) {
                preferences.edit().putString(
                    "updatesInfo",
                    response.dataJson.toString()
                ).apply()
            }
            // For example, a request that started at 1000 ms leaves flagTime at 1000, and the next
            // full fetch sends it unless a reset happens first.
            flagTime = currentTime
            // fetchAndDispatchUpdates compares these three values on the next call; module ids [4,
            // 7] are stored as "4,7".
            preferences.edit()
                .putString("updatesFetchedFor", moduleIDs.joinToString(","))
                .putString("updatesLang", locale)
                .putString("updatesFetchedVersion", getAppVersionName(context))
                .apply()

            // Each global flag is overwritten only when its key is present, so a missing key keeps
            // the value already held by AppticsModule.
            if (response.dataJson.has("timezone")) {
                AppticsModule.timeZoneString = response.dataJson.getString("timezone")
            }

            if (response.dataJson.has("versionarchivestatus")) {
                AppticsModule.currentVersionArchived = response.dataJson.getBoolean("versionarchivestatus")
            }

            if (response.dataJson.has("errortracking")) {
                AppticsModule.errorTrackingStatus = response.dataJson.getBoolean("errortracking")
            }

            if (response.dataJson.has("customergrouptracking")) {
                val orgTrackingStatus = response.dataJson.getBoolean("customergrouptracking")
                // Launched in a new IO scope and not awaited, so publishing goes on before the org
                // status is stored, and failures inside it never reach this method.
                CoroutineScope(Dispatchers.IO).launch {
                    appticsUserManager.addOrgTrackingStatus(orgTrackingStatus, appticsUserInfo)
                }
            }

            if (response.dataJson.has("engagementtracking")) {
                AppticsModule.engagementTrackingStatus = response.dataJson.getBoolean("engagementtracking")
            }

            // When enabled, the three string fields build a ZAQData, which is persisted and posted
            // to the event bus. A missing field makes getString throw, and the catch swallows that
            // error, so the earlier stored value stays. When the flag is off, the stored data is
            // removed so the failure path cannot replay it.
            if (response.dataJson.has("quartzenabled") && response.dataJson.getBoolean("quartzenabled")) {
                try {
                    ZAQData(
                        response.dataJson.getString("quartzworkspace")!!,
                        response.dataJson.getString("quartzdepartment")!!,
                        response.dataJson.getString("quartzdomain")!!,
                    ).run {
                        singleAppRecordingState = AppticsModule.singleAppRecordingState
                        preferences.edit().putString("zaqData", toJsonString()).apply()
                        screenRecordingEventBus.postInitEvent(this)
                    }
                } catch (_: Throwable) {
                    // ignore
                }
            } else {
                preferences.edit().remove("zaqData").apply()
            }

            // RATE US
            if (response.dataJson.has(AppticsModule.Modules.IN_APP_RATING.key)) {
                DebugLogger.debug("AppticsModuleUpdate: rateus key available in response")
                val rateUsJson =
                    response.dataJson.getJSONObject(AppticsModule.Modules.IN_APP_RATING.key)
                DebugLogger.debug("AppticsModuleUpdate: $rateUsJson")
                val result = rateUsResponse.tryEmit(
                    rateUsJson
                )
                DebugLogger.debug("AppticsModuleUpdate: Tried emitting rateus json with result, $result")
                // Merging happens only into an existing cache; without one, the full response was
                // already stored above.
                if (prevResponse != null) {
                    prevResponse.updatePrevResponse(
                        AppticsModule.Modules.IN_APP_RATING,
                        rateUsJson
                    )
                }
            } else {
                DebugLogger.debug("AppticsModuleUpdate: rateus key not found in response")
                if (prevResponse != null &&
                    prevResponse.has(
                        AppticsModule.Modules.IN_APP_RATING.key
                    )
                ) {
                    DebugLogger.debug("AppticsModuleUpdate: rateus key is available in cached response")
                    DebugLogger.debug(
                        "AppticsModuleUpdate: Tried emitting rateus json with result, ${
                            rateUsResponse.tryEmit(
                                prevResponse.getJSONObject(
                                    AppticsModule.Modules.IN_APP_RATING.key
                                )
                            )
                        }"
                    )
                } else {
                    DebugLogger.debug("AppticsModuleUpdate: Emitting null")
                    DebugLogger.debug(
                        "AppticsModuleUpdate: Tried emitting rateus json with result, ${
                            rateUsResponse.tryEmit(
                                null
                            )
                        }"
                    )
                }
            }

            if (response.dataJson.has(AppticsModule.Modules.IN_APP_UPDATE.key)) {
                val updateJson =
                    response.dataJson.getJSONObject(AppticsModule.Modules.IN_APP_UPDATE.key)
                appUpdatesResponse.postValue(
                    updateJson
                )
                if (prevResponse != null) {
                    prevResponse.updatePrevResponse(
                        AppticsModule.Modules.IN_APP_UPDATE,
                        updateJson
                    )
                }
            } else {
                if (prevResponse != null &&
                    prevResponse.has(
                        AppticsModule.Modules.IN_APP_UPDATE.key
                    )
                ) {
                    appUpdatesResponse.postValue(
                        prevResponse.getJSONObject(AppticsModule.Modules.IN_APP_UPDATE.key)
                    )
                } else {
                    appUpdatesResponse.postValue(null)
                }
            }

            if (response.dataJson.has(AppticsModule.Modules.REMOTE_CONFIG.key)) {
                val remoteConfigJson =
                    response.dataJson.getJSONObject(AppticsModule.Modules.REMOTE_CONFIG.key)
                remoteConfigResponse.postValue(
                    remoteConfigJson
                )
                if (prevResponse != null) {
                    prevResponse.updatePrevResponse(
                        AppticsModule.Modules.REMOTE_CONFIG,
                        remoteConfigJson
                    )
                }
            } else {
                if (prevResponse != null &&
                    prevResponse.has(
                        AppticsModule.Modules.REMOTE_CONFIG.key
                    )
                ) {
                    remoteConfigResponse.postValue(
                        prevResponse.getJSONObject(AppticsModule.Modules.REMOTE_CONFIG.key)
                    )
                } else {
                    remoteConfigResponse.postValue(null)
                }
            }

            if (response.dataJson.has(AppticsModule.Modules.CROSS_PROMOTION.key)) {
                val crossPromoJson =
                    response.dataJson.getJSONObject(AppticsModule.Modules.CROSS_PROMOTION.key)
                crossPromoResponse.postValue(
                    crossPromoJson
                )
                if (prevResponse != null) {
                    prevResponse.updatePrevResponse(
                        AppticsModule.Modules.CROSS_PROMOTION,
                        crossPromoJson
                    )
                }
            } else {
                // This fallback looks up the literal key "crosspromo" in the cache, not the module
                // key used in the check above.
                if (prevResponse != null &&
                    prevResponse.has("crosspromo")
                ) {
                    crossPromoResponse.postValue(
                        prevResponse.getJSONObject("crosspromo")
                    )
                } else {
                    crossPromoResponse.postValue(null)
                }
            }

            // Writes the merged cache back; sections for modules absent from this response keep
            // their old cached values.
            if (prevResponse != null) {
                preferences.edit().putString("updatesInfo", prevResponse.toString()).apply()
            }
        } else {
            // Before the first publish, a failure still gives every observer a null so none is
            // left waiting, and the ZAQData stored by an earlier success is replayed to the event
            // bus.
            if (!properValuesSetStatus.get()) {
                DebugLogger.debug("AppticsModuleUpdate: Emitting null")
                rateUsResponse.tryEmit(null)
                appUpdatesResponse.postValue(null)
                remoteConfigResponse.postValue(null)
                crossPromoResponse.postValue(null)
                try {
                    val zaqDataString = preferences.getString("zaqData", null)
                    if (zaqDataString != null) {
                        ZAQData.fromJson(zaqDataString)?.let {
                            it.singleAppRecordingState = AppticsModule.singleAppRecordingState
                            screenRecordingEventBus.postInitEvent(it)
                        }
                    }
                } catch (_: Throwable) {
                    // ignore
                }
            }
        }
        properValuesSetStatus.set(true)
    }

    /**
     * Replaces the section stored under the module's key with the new JSON, leaving other keys
     * untouched.
     */
    private fun JSONObject.updatePrevResponse(
        module: AppticsModule.Modules,
        responseMod: JSONObject
    ) {
        remove(module.key)
        put(module.key, responseMod)
    }

    /**
     * When offline, this method only publishes a failure, and only if nothing has been published
     * yet. When online, it switches to workerDispatcher and holds the mutex for the whole fetch.
     */
    override suspend fun fetchAndDispatchUpdates(isForced: Boolean) {
        if (context.isConnected()) {
            withContext(workerDispatcher) {
                updatesMutex.withLock {
                    // Throttles fetches. If the last success was at 100000 ms and this call comes
                    // at 110000 ms, the gap of 10000 is below 15000, so nothing is requested or
                    // published. isForced does not bypass this check.
                    if (lastFetchedTimeStamp == 0L || (getCurrentTime() - lastFetchedTimeStamp) >= 15000) { // 15 sec
                        val moduleIDs = ArrayList<Int>()

                        // A forced call only resets flagTime; it is still subject to the throttle
                        // above.
                        if (isForced) flagTime = 0L

                        // The fixed id 4 is always first; the other ids are added only when
                        // getModuleId returns a non-null value.
                        moduleIDs.add(4)
                        AppticsModule.getModuleId(AppticsModule.Modules.IN_APP_RATING)
                            ?.let {
                                moduleIDs.add(
                                    it.toInt()
                                )
                            }
                        AppticsModule.getModuleId(AppticsModule.Modules.REMOTE_CONFIG)
                            ?.let {
                                moduleIDs.add(
                                    it.toInt()
                                )
                            }
                        AppticsModule.getModuleId(AppticsModule.Modules.IN_APP_UPDATE)
                            ?.let {
                                moduleIDs.add(
                                    it.toInt()
                                )
                            }
                        AppticsModule.getModuleId(AppticsModule.Modules.CROSS_PROMOTION)?.let {
                            moduleIDs.add(it.toInt())
                        }

                        val prevModules = preferences.getString("updatesFetchedFor", "") ?: ""

                        // Any id missing from the stored list resets flagTime. For example, stored
                        // "4,7" against current [4,7,9] leaves "9" unmatched, so flagTime is
                        // reset. An empty stored string splits to [""], so every id triggers a
                        // reset.
                        moduleIDs.forEach {
                            if (!prevModules.split(",").contains(
                                    it.toString()
                                )
                            ) { flagTime = 0L }
                        }

                        if (preferences.getString(
                                "updatesFetchedVersion",
                                ""
                            ) != getAppVersionName(context)
                        ) flagTime = 0L

                        // An explicit AppticsModule.locale overrides the device locale; a change
                        // from the stored language resets flagTime.
                        val currentLocale =
                            AppticsModule.locale?.toString() ?: getDeviceLocale(context)
                        val prevUpdateLocale = preferences.getString("updatesLang", "") ?: ""
                        if (prevUpdateLocale != currentLocale) {
                            flagTime = 0L
                        }

                        val appticsUserInfo = appticsUserManager.getCurrentUser()
                        val appticsDeviceInfo = appticsDeviceManager.getCurrentDeviceInfo()
                        // Without device info, no request is made. A failure is published only if
                        // nothing has been published yet, and returning releases the lock.
                        if (appticsDeviceInfo == null) {
                            if (!properValuesSetStatus.get()) {
                                publishResult(
                                    AppticsResponse.apiFailureResponse(), emptyList(), "", 0L,
                                    appticsUserInfo
                                )
                            }
                            return@withLock
                        }
                        // Captured before the request, so the stored flagTime is the request start
                        // time, not its completion time.
                        val currentTime = getCurrentTime()
                        // The lambda's device info parameter shadows the outer variable, and -1
                        // stands in for the user row id when there is no current user. flagTime is
                        // read inside the lambda, so any resets above are already applied.
                        val result = appticsAuthProtocol.makeNetworkRequestWithAuth(
                            appticsDeviceInfo.rowId, appticsUserInfo?.rowId ?: -1
                        ) { appticsNetworkAdapter, authToken, appticsDeviceInfo, _ ->
                            val payload = JSONObject()
                            payload.put(
                                "appversionid",
                                appticsDeviceInfo.appticsAppVersionId
                            )
                            payload.put("osversionid", appticsDeviceInfo.osVersionId)
                            payload.put("flagtime", flagTime)
                            payload.put("apilevel", Build.VERSION.SDK_INT)
                            payload.put("languagecode", currentLocale)
                            payload.put("moduleids", moduleIDs)
                            // The payload JSON string is encoded with getJwtEncodedPayloadString
                            // and sent as the request body.
                            val body = context.getJwtEncodedPayloadString(payload.toString())
                            val httpCall = AppticsHttpService.getUpdates(
                                "Bearer $authToken",
                                appticsDeviceInfo.appticsMapId, appticsDeviceInfo.appticsApid,
                                appticsDeviceInfo.deviceId, body, getZsoId(),
                                getProjectId(), appticsDeviceInfo.appticsFrameworkId,
                                appticsDeviceInfo.appticsAppVersionId, appticsUserInfo?.appticsOrgId
                            )
                            appticsNetworkAdapter.callWith(
                                false,
                                httpCall
                            )
                        }
                        // Only a success moves the throttle timestamp, so a failed request can be
                        // retried immediately.
                        if (result.isSuccess) {
                            lastFetchedTimeStamp = getCurrentTime()
                        }
                        // Published for both success and failure results.
                        publishResult(result, moduleIDs, currentLocale, currentTime, appticsUserInfo)
                    }
                }
            }
        } else {
            if (!properValuesSetStatus.get()) {
                publishResult(
                    AppticsResponse.apiFailureResponse(), emptyList(), "", 0L,
                    appticsUserManager.getCurrentUser()
                )
            }
        }
    }

    /**
     * Fetches a single module and returns its JSON without emitting anything, and it leaves the
     * cache, flagTime and the throttle untouched. flagtime is always sent as 0. It returns null
     * when offline, without device info, on failure, or when the module is neither IN_APP_UPDATE
     * nor REMOTE_CONFIG or its key is absent.
     */
    override suspend fun fetchUpdatesForModule(module: AppticsModule.Modules): JSONObject? {
        if (context.isConnected()) {
            return withContext(Dispatchers.IO) {
                updatesMutex.withLock {
                    val appticsDeviceInfo = appticsDeviceManager.getCurrentDeviceInfo()
                    if (appticsDeviceInfo == null) return@withLock null
                    val result = appticsAuthProtocol.makeNetworkRequestWithAuth(
                        appticsDeviceInfo.rowId, appticsUserManager.getCurrentUser()?.rowId ?: -1
                    ) { appticsNetworkAdapter, authToken, appticsDeviceInfo, _ ->
                        val payload = JSONObject()
                        payload.put("appversionid", appticsDeviceInfo.appticsAppVersionId)
                        payload.put("osversionid", appticsDeviceInfo.osVersionId)
                        payload.put("flagtime", 0L)
                        payload.put("apilevel", Build.VERSION.SDK_INT)
                        payload.put(
                            "languagecode",
                            AppticsModule.locale?.toString() ?: getDeviceLocale(context)
                        )
                        payload.put("moduleids", listOf(module.moduleId.toInt()))
                        val body = context.getJwtEncodedPayloadString(payload.toString())
                        val httpCall = AppticsHttpService.getUpdates(
                            "Bearer $authToken",
                            appticsDeviceInfo.appticsMapId, appticsDeviceInfo.appticsApid,
                            appticsDeviceInfo.deviceId, body, getZsoId(),
                            getProjectId(), appticsDeviceInfo.appticsFrameworkId,
                            appticsDeviceInfo.appticsAppVersionId,
                            appticsUserManager.getCurrentUser()?.appticsOrgId
                        )
                        appticsNetworkAdapter.callWith(
                            false,
                            httpCall
                        )
                    }
                    // Only two modules are handled, read from the literal keys "appupdate" and
                    // "remoteconfig".
                    if (!result.isSuccess) return@withLock null
                    else when {
                        module == AppticsModule.Modules.IN_APP_UPDATE && result.dataJson.has("appupdate") -> {
                            return@withLock result.dataJson.getJSONObject("appupdate")
                        }

                        module == AppticsModule.Modules.REMOTE_CONFIG && result.dataJson.has("remoteconfig") -> {
                            return@withLock result.dataJson.getJSONObject("remoteconfig")
                        }

                        else -> return@withLock null
                    }
                }
            }
        } else return null
    }

    /**
     * A user switch starts a forced full fetch, which the 15 second throttle can still skip.
     */
    override suspend fun onUserChange() {
        fetchAndDispatchUpdates(true)
    }

    /**
     * This overload is a no-op; only the parameterless callback triggers a fetch.
     */
    override suspend fun onUserChange(userId: Int) {
        // Do nothing
    }
}
