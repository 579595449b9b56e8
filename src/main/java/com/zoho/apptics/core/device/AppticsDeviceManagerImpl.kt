/*
 * Keeps a local database record of this device in step with the app's current device state, and
 * registers or updates that device with the Apptics server. init runs in the background under
 * deviceInitMutex. It first moves identifiers from the older SDK's storage, once, guarded by a
 * preference flag. It then compares a freshly built device snapshot with the stored current row
 * and inserts a new dirty row when they differ. syncDeviceWithRetry later reads a row and picks
 * one of three actions from its ids and dirty flags: first registration, update of changed
 * details, or anonymous-device update. It stores any JWT tokens the server returns through the JWT
 * manager. Syncs are serialized by deviceSyncMutex, and reads share deviceInitMutex with init, so
 * a read arriving while init holds that lock waits for it.
 */
package com.zoho.apptics.core.device

import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.core.AppticsDBWrapper
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.getAaId
import com.zoho.apptics.core.getApId
import com.zoho.apptics.core.getAppReleaseVersionId
import com.zoho.apptics.core.getAppVersionCode
import com.zoho.apptics.core.getAppVersionId
import com.zoho.apptics.core.getAppVersionName
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.getDeviceModel
import com.zoho.apptics.core.getDeviceType
import com.zoho.apptics.core.getDisplayMetrics
import com.zoho.apptics.core.getFrameworkId
import com.zoho.apptics.core.getJwtEncodedPayloadString
import com.zoho.apptics.core.getMapId
import com.zoho.apptics.core.getOsVersion
import com.zoho.apptics.core.getPid
import com.zoho.apptics.core.getProjectId
import com.zoho.apptics.core.getRsa
import com.zoho.apptics.core.getServiceProvider
import com.zoho.apptics.core.getTimeZone
import com.zoho.apptics.core.getTotalRAM
import com.zoho.apptics.core.getTotalROM
import com.zoho.apptics.core.getZsoId
import com.zoho.apptics.core.isConnected
import com.zoho.apptics.core.rsaEncrypt
import com.zoho.apptics.core.safeDbCall
import com.zoho.apptics.core.jwt.AppticsJwtManager
import com.zoho.apptics.core.migration.AppticsMigration
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsNetwork
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.user.AppticsUserInfo
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The constructor dispatcher defaults to IO and runs the database and sync work, while migration
 * and the two network helpers switch to Dispatchers.IO themselves. The chosen current row id is
 * kept only in memory.
 */
internal class AppticsDeviceManagerImpl(
    private val context: Context,
    private val appticsNetwork: AppticsNetwork,
    private val appticsDb: AppticsDBWrapper,
    private val appticsJwtManager: AppticsJwtManager,
    private val trackingState: AppticsDeviceTrackingState,
    private val migration: AppticsMigration,
    private val preferences: SharedPreferences,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : AppticsDeviceManager {

    /**
     * Stays -1 until init or a caller sets it, and also stays -1 when init's insert yields no row
     * id.
     */
    private var currentDeviceRowId = -1
    /**
     * Held for a whole sync-plus-retry, so overlapping callers cannot send registrations or token
     * updates for rows at the same time.
     */
    private val deviceSyncMutex = Mutex()
    /**
     * Held by init across migration and snapshot insertion, and by the public getters, so those
     * getters never read the device table halfway through init.
     */
    private val deviceInitMutex = Mutex()

    /**
     * Used from inside init, which already holds deviceInitMutex. The public getCurrentDeviceInfo
     * would suspend forever there, because a kotlinx Mutex is not reentrant.
     */
    private suspend fun getCurrentDeviceInfoWithoutLock(): AppticsDeviceInfo? {
        return safeDbCall(appticsDb) { deviceDao.getCurrentDeviceInfo() }
    }

    /**
     * Every snapshot reuses the same uuid across launches: the value stored under "randomId" is
     * returned if present, otherwise a new one is generated and saved with apply(), which writes
     * asynchronously.
     */
    private fun getRandomUUID(): String {

        return preferences.getString("randomId", null) ?: UUID.randomUUID()
            .toString()
            .also {
                preferences.edit().putString("randomId", it).apply()
            }

    }

    /**
     * Returns the row id produced by the DAO insert, or null when safeDbCall yields no value. init
     * only updates currentDeviceRowId when this is non-null.
     */
    private suspend fun insertDInfo(info: AppticsDeviceInfo): Long? {

        return withContext(dispatcher) {
            safeDbCall(appticsDb) { deviceDao.insert(info) }
        }

    }

    /**
     * Runs only while the "isMigratedFromOldSDK" flag is unset. When the old SDK left a
     * uuid/device-id pair, a device row is built with those ids and a user row may be added.
     * migration.delete() runs whether or not a pair was found.
     */
    private suspend fun migrateFromOldSDK() {
        withContext(Dispatchers.IO) {


            val uuidToDeviceIdPair = migration.getCurrentUuidVsDeviceIdPair()

            if (uuidToDeviceIdPair != null) {
                val newDeviceInfo = prepareDeviceInfoForMigration(
                    context,
                    uuidToDeviceIdPair.first,
                    uuidToDeviceIdPair.second
                )

                // With deviceId already set, a later syncDevice on this row takes the registration
                // branch with isMigration, reusing the old device id, as long as anonymousId is
                // still empty.
                newDeviceInfo.isAnonDirty = true
                newDeviceInfo.isDirty = true
                newDeviceInfo.isValid = true



                // Stores an entry with an empty token and time 0 under the old device id before
                // the row is inserted.
                appticsJwtManager.addOrUpdateToken(uuidToDeviceIdPair.second, "", 0)

                safeDbCall(appticsDb) { deviceDao.insert(newDeviceInfo) }

                val userDetails = migration.getUserIdAndTrackingState()

                userDetails?.apply details@{
                    // The third element of the triple becomes the tracking state. This is applied
                    // even when the user ids below are missing.
                    trackingState.currentTrackingState = this.third.toInt()

                    // A user row is created only when both the user id (first) and the Apptics
                    // user id (second) are present; the labelled receiver lets the inner apply
                    // reach second.
                    if (this.first != null && this.second != null) {
                        val newUserInfo = AppticsUserInfo(
                            this.first!!,
                            appVersionId = getAppVersionId(context),
                            isCurrent = true
                        ).apply {
                            orgId = ""
                            appticsUserId = this@details.second!!
                            fromOldSDK = true
                        }

                        appticsJwtManager.updateUserPrivilege(
                            uuidToDeviceIdPair.second,
                            newUserInfo.appticsUserId,
                            ""
                        )

                        safeDbCall(appticsDb) { userDao.insert(newUserInfo) }
                    }
                }
            }

            // Clears the old SDK's data even when nothing was migrated, so the flag set afterwards
            // by init matches what remains on disk.
            migration.delete()
        }
    }

    /**
     * Builds the same snapshot as prepareDeviceInfoWithCurrentState, but with the uuid handed over
     * by the old SDK instead of the stored random one, and with deviceId preset to the old server
     * id.
     */
    private fun prepareDeviceInfoForMigration(
        context: Context,
        uuid: String,
        deviceId: String
    ): AppticsDeviceInfo {
        val deviceModel = getDeviceModel()
        val deviceType = getDeviceType(context).value
        val appVersionCode = getAppVersionCode(context)
        val appVersionName = getAppVersionName(context)
        val serviceProvider = getServiceProvider(context)
        val tz = getTimeZone(context)
        val totalRam = getTotalRAM(context)
        val totalRom = getTotalROM()
        val mobileResHeight = getDisplayMetrics(context).heightPixels.toString()
        val mobileResWidth = getDisplayMetrics(context).widthPixels.toString()
        val currentVersionId = getAppVersionId(context)
        val appReleaseVersionId = getAppReleaseVersionId(context)
        val appticsAAid = getAaId(context)
        val appticsApid = getApId(context)
        val appticsMapid = getMapId(context)
        val appticsRSA = getRsa(context)
        val appticsPID = getPid(context)
        val frameworkId = getFrameworkId(context)
        val os = getOsVersion()
        return AppticsDeviceInfo(
            uuid,
            deviceModel,
            deviceType,
            appVersionName,
            appVersionCode,
            serviceProvider,
            tz!!,
            totalRam,
            totalRom,
            os,
            mobileResWidth,
            mobileResHeight,
            currentVersionId,
            appReleaseVersionId,
            appticsPID,
            frameworkId,
            appticsAAid,
            appticsApid,
            appticsMapid,
            appticsRSA
        ).also {
            it.deviceId = deviceId
        }
    }

    /**
     * Leaves deviceId, anonymousId and the dirty flags at AppticsDeviceInfo's defaults. init
     * copies the ids over from the stored row before inserting.
     */
    private fun prepareDeviceInfoWithCurrentState(context: Context): AppticsDeviceInfo {
        val uuid = getRandomUUID()
        val deviceModel = getDeviceModel()
        val deviceType = getDeviceType(context).value
        val appVersionCode = getAppVersionCode(context)
        val appVersionName = getAppVersionName(context)
        val serviceProvider = getServiceProvider(context)
        val tz = getTimeZone(context)
        val totalRam = getTotalRAM(context)
        val totalRom = getTotalROM()
        val mobileResHeight = getDisplayMetrics(context).heightPixels.toString()
        val mobileResWidth = getDisplayMetrics(context).widthPixels.toString()
        val currentVersionId = getAppVersionId(context)
        val appReleaseVersionId = getAppReleaseVersionId(context)
        val appticsAAid = getAaId(context)
        val appticsApid = getApId(context)
        val appticsMapid = getMapId(context)
        val appticsRSA = getRsa(context)
        val appticsPID = getPid(context)
        val frameworkId = getFrameworkId(context)
        val os = getOsVersion()
        return AppticsDeviceInfo(
            uuid,
            deviceModel,
            deviceType,
            appVersionName,
            appVersionCode,
            serviceProvider,
            tz!!,
            totalRam,
            totalRom,
            os,
            mobileResWidth,
            mobileResHeight,
            currentVersionId,
            appReleaseVersionId,
            appticsPID,
            frameworkId,
            appticsAAid,
            appticsApid,
            appticsMapid,
            appticsRSA
        )
    }

    /**
     * Returns the server response or apiFailureResponse; any Throwable while building the request
     * or calling the network becomes that failure. isActive is true for first registration and
     * migration and false for a plain update. The device id is sent only for an update or a
     * migration. Example: isUpdate=false, isMigration=true gives isActive=true and sends
     * info.deviceId.
     */
    private suspend fun registerOrUpdateDevice(
        info: AppticsDeviceInfo,
        jwtToken: String,
        isUpdate: Boolean = false,
        isMigration: Boolean = false
    ): AppticsResponse = withContext(Dispatchers.IO) {


        val response = try {
            val requestBody =
                getJwtEncodedPayloadString(context, info.getDeviceRegistrationBodyJson().toString())
            val jwtToken = "Bearer $jwtToken"
            val uuid = rsaEncrypt(context, info.uuid)
            val isActive = isMigration || !isUpdate
            val deviceId = if (isMigration || isUpdate) info.deviceId else null
            // This local string lives only inside the try block, so trackingState further down
            // refers again to the shared tracking-state object.
            val trackingState = trackingState.currentTrackingState.toString()
            val zsoId = getZsoId()
            val projId = getProjectId()
            val versionId = getAppVersionId(context)
            val frameworkId = getFrameworkId(context)

            appticsNetwork.callWith(
                request = AppticsHttpService.registerOrUpdateDevice(
                    jwtToken,
                    info.appticsMapId,
                    info.appticsApid,
                    uuid,
                    isActive,
                    trackingState,
                    deviceId,
                    requestBody,
                    zsoId,
                    projId,
                    frameworkId,
                    versionId
                )
            )
        } catch (t: Throwable) {
            null
        }

        response?.let {
            // On success the tracking state is no longer dirty, and info absorbs the response
            // data. The flag passed is true for registrations and migrations, false for updates.
            if (it.isSuccess) {
                trackingState.isDirty = false
                info.updateDeviceWithDeviceRegisterResponse(it.dataJson, !isUpdate)
            }
            it
        } ?: AppticsResponse.apiFailureResponse()
    }

    /**
     * A missing row gives apiFailureResponse. If both deviceId and anonymousId are set, a dirty
     * row is updated with the device token, and a failed update returns at once without the
     * anonymous step. Otherwise the row is registered: a new registration when deviceId is empty,
     * a migration when only anonymousId is empty. Example: deviceId "x", anonymousId "" leads to
     * registerOrUpdateDevice with isMigration=true.
     */
    private suspend fun syncDevice(deviceRowId: Int, forceJwtRefresh: Boolean = false) =
        withContext(dispatcher) {
            val info = safeDbCall(appticsDb) { deviceDao.getDeviceInfoWithRowId(deviceRowId) }
                ?: run {
                    return@withContext AppticsResponse.apiFailureResponse()
                }

            if (info.deviceId.isNotEmpty() && info.anonymousId.isNotEmpty()) {
                // Already registered: only push changed device details.
                if (info.isDirty) {
                    val jwtToken = appticsJwtManager.getBearerToken(info.deviceId, forceJwtRefresh)
                        ?: return@withContext AppticsResponse.apiFailureResponse()

                    val response = registerOrUpdateDevice(info, jwtToken, true)
                    if (response.isSuccess) {
                        info.isDirty = false
                        safeDbCall(appticsDb) { deviceDao.update(info) }
                    } else {
                        return@withContext response
                    }

                }
            } else {
                // The connectivity check guards only the registration branch; the update and
                // anonymous paths go straight to the network.
                if (!isConnected(context)) return@withContext AppticsResponse.apiFailureResponse()

                // Captured before the call, because the response handling inside
                // registerOrUpdateDevice may change info.deviceId.
                val existingDeviceId = info.deviceId
                val jwtToken = appticsJwtManager.getBearerToken(info.deviceId, forceJwtRefresh)
                    ?: return@withContext AppticsResponse.apiFailureResponse()
                // Taken before the request and used as the verified time for every token stored
                // from this response.
                val lastVerifiedTime = getCurrentTime()

                val response = if (info.deviceId == "") {
                    registerOrUpdateDevice(info, jwtToken)
                } else {
                    registerOrUpdateDevice(info, jwtToken, isMigration = true)
                }

                if (response.isSuccess) {
                    // info.deviceId and info.anonymousId are read here after
                    // updateDeviceWithDeviceRegisterResponse has already run on info.
                    val anonymousIdJwtToken =
                        response.dataJson.optString("token")
                    val orgIdJwtToken =
                        response.dataJson.optString("anon_token")
                    val jwtExpiry =
                        response.dataJson.optLong("time")
                    val deviceId =
                        response.dataJson.optString("deviceid")
                    if (anonymousIdJwtToken.length > 0) {
                        appticsJwtManager.addOrUpdateToken(
                            info.deviceId,
                            anonymousIdJwtToken,
                            lastVerifiedTime
                        )
                    } else {
                        // No token in the response: reuse the token stored for the previous device id.
                        if (deviceId.length > 0 && existingDeviceId.length > 0) {
                            // Copies the token held for the earlier id to the current id. Nothing
                            // is stored when no entry exists for the earlier id.
                            val jwtContainerObj = appticsJwtManager.getJWTforDeviceId(existingDeviceId)
                            if (jwtContainerObj != null) {
                                appticsJwtManager.addOrUpdateToken(
                                    info.deviceId,
                                    jwtContainerObj.authToken,
                                    lastVerifiedTime
                                )
                            }
                        }
                    }

                    // The anonymous token is stored only when it is non-empty and "time" is
                    // non-zero. It is keyed by anonymousId and also carries the device id and
                    // expiry.
                    if (orgIdJwtToken.length > 0 && jwtExpiry != 0L) {
                        appticsJwtManager.addOrUpdateToken(
                            info.anonymousId,
                            orgIdJwtToken,
                            lastVerifiedTime,
                            info.deviceId,
                            jwtExpiry
                        )
                    }

                    // Registration covers both the device and the anonymous record, so both flags
                    // are cleared and the function returns here without the anonymous update step.
                    info.isDirty = false
                    info.isAnonDirty = false
                    safeDbCall(appticsDb) { deviceDao.update(info) }
                }
                return@withContext response
            }

            // Reached only for a registered row whose detail update succeeded or was not needed.
            // This step uses the token stored under anonymousId, not deviceId.
            if (info.isAnonDirty) {
                val jwtToken = appticsJwtManager.getBearerToken(info.anonymousId, forceJwtRefresh)
                    ?: return@withContext AppticsResponse.apiFailureResponse()
                val response = updateAnonymousDevice(info, jwtToken)
                if (response.isSuccess) {
                    info.isAnonDirty = false
                    safeDbCall(appticsDb) { deviceDao.update(info) }
                }
                return@withContext response
            } else {
                // Nothing was pending, so a success is reported without a network call.
                return@withContext AppticsResponse.dummySuccessResponse()
            }
        }

    /**
     * Sends the same JWT-encoded registration body as registerOrUpdateDevice, addressed by
     * anonymousId and without uuid or tracking state. Exceptions become apiFailureResponse. Local
     * flags are left to syncDevice.
     */
    private suspend fun updateAnonymousDevice(
        info: AppticsDeviceInfo,
        jwtToken: String
    ): AppticsResponse = withContext(Dispatchers.IO) {
        val response = try {
            val requestBody =
                getJwtEncodedPayloadString(context, info.getDeviceRegistrationBodyJson().toString())
            val jwt = "Bearer $jwtToken"
            val id = info.anonymousId

            val zsoId = getZsoId()
            val projId = getProjectId()
            val versionId = getAppVersionId(context)
            val frameworkId = getFrameworkId(context)

            appticsNetwork.callWith(
                request = AppticsHttpService.updateAnonymousDevice(
                    jwt,
                    info.appticsMapId,
                    info.appticsApid,
                    id,
                    requestBody,
                    zsoId,
                    projId,
                    frameworkId,
                    versionId
                )
            )
        } catch (t: Throwable) {
            null
        }
        response ?: AppticsResponse.apiFailureResponse()
    }

    override suspend fun getCurrentDeviceInfo(): AppticsDeviceInfo? {
        return withContext(dispatcher) {
            deviceInitMutex.withLock {
                safeDbCall(appticsDb) { deviceDao.getCurrentDeviceInfo() }
            }
        }
    }

    /**
     * Not guarded by a mutex, so this can still return -1 while init is running.
     */
    override fun getCurrentDeviceRowId(): Int {
        return currentDeviceRowId
    }

    override suspend fun getDeviceInfoWithId(id: Int): AppticsDeviceInfo? {
        return withContext(dispatcher) {
            deviceInitMutex.withLock {
                safeDbCall(appticsDb) { deviceDao.getDeviceInfoWithRowId(id) }
            }
        }
    }

    /**
     * Returns at once and does its work in a new coroutine. Callers that need the result must go
     * through the locked getters or syncs. The migration flag is written with commit(),
     * synchronously, only after migrateFromOldSDK returns.
     */
    override fun init() {
        CoroutineScope(dispatcher).launch {
            deviceInitMutex.withLock {

                if (!preferences.getBoolean("isMigratedFromOldSDK", false)) {
                    migrateFromOldSDK()
                    preferences.edit()
                        .putBoolean("isMigratedFromOldSDK", true).commit()
                }

                val stateInfo = prepareDeviceInfoWithCurrentState(context)
                val currentInfo = getCurrentDeviceInfoWithoutLock()
                // Uses AppticsDeviceInfo's equals. When no row exists yet, or any compared field
                // changed, a new row marked dirty for both the device and anonymous records is
                // inserted. Otherwise the stored row becomes current.
                if (currentInfo != stateInfo) {
                    stateInfo.isAnonDirty = true
                    stateInfo.isDirty = true

                    if (currentInfo != null) {
                        // Example: stored version code 10, current 11, gives
                        // currentVersionArchived=false. A change in other fields alone leaves the
                        // flag untouched.
                        if (currentInfo.appVersionCode != stateInfo.appVersionCode || currentInfo.appVersionName != stateInfo.appVersionName) {
                            AppticsModule.currentVersionArchived = false
                        }
                    }

                    // Carrying the ids over makes syncDevice treat the new row as an update rather
                    // than a new registration. On first launch both ids are empty, so it
                    // registers.
                    stateInfo.deviceId = currentInfo?.deviceId ?: ""
                    stateInfo.anonymousId = currentInfo?.anonymousId ?: ""
                    val rowId = insertDInfo(stateInfo)
                    if (rowId != null) {
                        setCurrentDeviceRowId(rowId.toInt())
                    }

                } else {
                    setCurrentDeviceRowId(currentInfo.rowId)
                }
            }
        }
    }

    override fun setCurrentDeviceRowId(deviceRowId: Int) {
        this.currentDeviceRowId = deviceRowId
    }

    /**
     * Synchronizes device information with server based on [deviceRowId].
     *
     * Holds the device sync mutex so that only one synchronization runs at a time.
     * A [deviceRowId] of 0 means the current device. When the server reports an
     * expired session token, the sync is retried once with a forced JWT refresh.
     *
     * @param deviceRowId db row id of device.
     * @return response of the synchronization.
     */
    override suspend fun syncDeviceWithRetry(deviceRowId: Int) =
        withContext(dispatcher) {
            deviceSyncMutex.withLock {
                var syncedRowId = deviceRowId
                // syncedRowId records the resolved row, so the forced-refresh retry targets the
                // same row even when 0 was passed. getCurrentDeviceInfo takes deviceInitMutex
                // while deviceSyncMutex is held; init never takes deviceSyncMutex, so the two
                // locks are always taken in this order.
                val response = if (deviceRowId == 0) {
                    val info = getCurrentDeviceInfo()
                        ?: return@withContext AppticsResponse.apiFailureResponse()
                    syncedRowId = info.rowId
                    syncDevice(info.rowId)
                } else {
                    syncDevice(deviceRowId)
                }
                if (response.statusCode == AppticsResponse.StatusCodes.SESSION_TOKEN_EXPIRED) {
                    // Only one retry is made; its response is returned whatever its status.
                    return@withContext syncDevice(syncedRowId, true)
                } else {
                    return@withContext response
                }
            }
        }
}
