/*
 * Buffers log strings in per-device, per-user text files under the app cache and uploads them in
 * batches. addLog appends each entry to a "-current.txt" file as an unclosed JSON array, rotating
 * it to a timestamped name once it passes a size threshold and trimming the directory to a total
 * size cap. syncLogs is rate-limited through a timestamp and a throttling flag in
 * SharedPreferences. It repeatedly takes the oldest file from getFileToSync, closes its array,
 * sends it through the authenticated network call, and deletes it unless the host was unreachable
 * or the server throttled. logMutex guards appends, renames and trimming, while syncLogsMutex
 * keeps sync runs from overlapping.
 */
package com.zoho.apptics.core.remotelogging

import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.getProjectId
import com.zoho.apptics.core.getZsoId
import com.zoho.apptics.core.gzippedString
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.device.AppticsDeviceTrackingState
import com.zoho.apptics.core.network.AppticsAuthProtocol
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.user.AppticsUserManager
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal class RemoteLogsManagerImpl(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val deviceManager: AppticsDeviceManager,
    private val userManager: AppticsUserManager,
    private val deviceTrackingState: AppticsDeviceTrackingState,
    private val network: AppticsAuthProtocol
) : RemoteLogsManager {

    /**
     * Held around appends, rotations, trimming and choosing the file to sync; a coroutine Mutex is
     * not reentrant, so getFileToSync must be called without already holding it.
     */
    private val logMutex = Mutex()
    /**
     * Serializes whole sync runs; syncLogs takes it before logMutex, never the other way round.
     */
    private val syncLogsMutex = Mutex()

    private val logsDir = File(context.cacheDir, "apptics-logs")

    /**
     * Created up front; addLog and tryAppendLog create it again if the cache directory was cleared
     * in the meantime.
     */
    init {
        if (!logsDir.exists()) {
            logsDir.mkdirs()
        }
    }

    /**
     * Removes any subdirectories, then deletes files oldest first until the regular files left
     * total less than MAX_OFFLINE_ALLOCATION; both callers hold logMutex.
     */
    private fun deleteOlderLogs() {
        val logFiles = logsDir.listFiles()
        if (logFiles != null && logFiles.isNotEmpty()) {
            logFiles
                .filter { it.isDirectory }
                .forEach { it.deleteRecursively() }

            // The helper returns true while under the cap, so this loops while still at or above
            // it; e.g. 1,050,000 bytes in total drops the oldest files until the sum is below
            // 1,000,000.
            while (!doesOfflineAllocationExceeds()) {
                deleteOldestLogFile()
            }
        }
    }

    /**
     * Sorted by lastModified, so the oldest file goes first, whether it is a rotated file or a
     * current one.
     */
    private fun deleteOldestLogFile() {
        val logFiles = logsDir.listFiles()
            ?.also { files ->
                if (files.size > 1)
                    files.sortBy { file -> file.lastModified() }
            }
        if (logFiles != null && logFiles.isNotEmpty()) {
            DebugLogger.debug("AppticsRemoteLogger - Deleted old files. " + logFiles.first().name)
            logFiles.first().delete()
        }
    }

    // True while the stored log files stay below MAX_OFFLINE_ALLOCATION.
    private fun doesOfflineAllocationExceeds(): Boolean {
        // Only regular files are summed; a null listing counts as 0 bytes.
        val fileSizes = logsDir.listFiles()?.fold(0L) { acc, file ->
            if (file.isFile) {
                file.length() + acc
            } else acc
        } ?: 0L

        return fileSizes < MAX_OFFLINE_ALLOCATION
    }

    /**
     * Rotated names have no extension: "12-<time>" yields (12, -1) for an anonymous user and
     * "12-5-<time>" yields (12, 5); any other segment count, or a non-numeric segment, gives null.
     */
    private fun parseDeviceAndUserIdFromFileName(fileName: String): Pair<Int, Int>? {
        return kotlin.runCatching {
            fileName.split("-").run {
                when (size) {
                    2 -> Pair(get(0).toInt(), -1)
                    3 -> Pair(get(0).toInt(), get(1).toInt())
                    else -> null
                }
            }
        }.onFailure { t ->
            DebugLogger.error("AppticsRemoteLogger", t)
        }.getOrNull()
    }

    private suspend fun sendLogs(logsPayload: String, fileName: String): AppticsResponse =
        withContext(Dispatchers.IO) {
            // An unparseable file name or contents that are not valid JSON return
            // dummySuccessResponse instead of throwing, so syncLogs handles them like any other
            // response.
            val (appticsDeviceId, appticsUserId) = parseDeviceAndUserIdFromFileName(fileName)
                ?: return@withContext AppticsResponse.dummySuccessResponse()

            val payload = try {
                JSONObject().apply {
                    // Files hold "[a,b,c" with no closing bracket, so appending "]" completes the
                    // array; e.g. "[a,b" becomes "[a,b]".
                    put("logs", JSONArray("$logsPayload]"))
                }
            } catch (e: Throwable) {
                DebugLogger.error("AppticsRemoteLogger:\n${e.stackTraceToString()}")
                return@withContext AppticsResponse.dummySuccessResponse()
            }

            // The lambda gets the device and user resolved for the IDs parsed from the file name;
            // device meta is added here and the whole JSON is gzipped before sending.
            val response =
                network.makeNetworkRequestWithAuth(appticsDeviceId, appticsUserId) { appticsNetwork, accessToken, currentDevice, currentUser ->
                    payload.put("meta", currentDevice.asMetaJson())
                    val gzippedPayload = gzippedString(context, payload.toString())
                    val request = AppticsHttpService.sendBatchedLogs(
                        isDebug = AppticsModule.isDebugViewEnabled(),
                        authorization = "Bearer $accessToken",
                        mapId = currentDevice.appticsMapId,
                        apId = currentDevice.appticsApid,
                        deviceId = currentDevice.deviceId.takeIf { currentUser != null },
                        anonDeviceId = currentDevice.anonymousId.takeIf { currentUser == null },
                        customerGroupId = currentUser?.appticsOrgId?.takeIf { it.isNotBlank() },
                        userId = currentUser?.appticsUserId,
                        messages = gzippedPayload,
                        platform = getZsoId(),
                        appType = getProjectId(),
                        frameworkId = currentDevice.appticsFrameworkId,
                        appVersionId = currentDevice.appticsAppVersionId
                    )
                    appticsNetwork.callWith(
                        request = request
                    )
                }

            return@withContext response
        }

    //use with MutexLock
    private fun tryAppendLog(file: File, s: String) {
        // Failures are only logged, so a lost append does not interrupt addLog.
        try {
            if (!logsDir.exists()) {
                logsDir.mkdirs()
            }
            file.appendText(s)
        } catch (e: FileNotFoundException) {
            DebugLogger.error("AppticsRemoteLogger", e)
        } catch (e: IOException) {
            DebugLogger.error("AppticsRemoteLogger", e)
        }
    }

    /**
     * Writes nothing when org tracking is off or no device row ID is found, even after falling
     * back to the device info.
     */
    override suspend fun addLog(log: String) {
        val isRemoteLoggerEnabled = userManager.getOrgTrackingStatus()
        if (!isRemoteLoggerEnabled) {
            DebugLogger.debug("Remote Logger for the current customer ID is turned off in the Apptics Console.")
            return
        }
        var deviceId = deviceManager.getCurrentDeviceRowId()
        if (deviceId == -1) {
            val device = deviceManager.getCurrentDeviceInfo()
            deviceId = device?.rowId ?: -1
        }

        if (deviceId == -1) {
            DebugLogger.debug("AppticsRemoteLogger - DeviceManager initialization pending.")
            return
        }
        val currentUserRowId = userManager.currentUserRowId.get()
        // Anonymous entries go to "<deviceRowId>-current.txt" and a user's to
        // "<deviceRowId>-<userRowId>-current.txt", the shapes parseDeviceAndUserIdFromFileName
        // expects once "current" is replaced by a time.
        val file = File(logsDir,
            if (currentUserRowId < 0)
            //Add Logs to anonymous user
                "$deviceId-current.txt" //$deviceRowId-current
            else
                "$deviceId-$currentUserRowId-current.txt"
        )

        logMutex.withLock {
            if (file.exists()) {
                // Below 200,000 bytes the entry is appended after a comma; the first entry of a
                // file opens the array with "[".
                if (file.length() < LOG_FILE_THRESHOLD) {
                    tryAppendLog(file, ",$log")
                } else {
                    deleteOlderLogs()
                    DebugLogger.debug("AppticsRemoteLogger - Log file threshold limits exceeds. Deleted old logs.")
                    // "12-5-current.txt" becomes "12-5-<time>" with no extension; file still
                    // points at the old path, so the next append starts a fresh current file.
                    file.renameTo(File(logsDir, file.nameWithoutExtension.replace("current", "${getCurrentTime()}")))
                    tryAppendLog(file, "[$log")
                }
            } else {
                if (!logsDir.exists()) logsDir.mkdirs()
                tryAppendLog(file, "[$log")
            }
            DebugLogger.debug("AppticsRemoteLogger - Added log.")
        }
    }

    /**
     * Returns the oldest regular file, renaming a current file to a timestamped name first so
     * later entries do not go into the file being uploaded; the rename result is not checked.
     */
    suspend fun getFileToSync(): File? = logMutex.withLock {
        val logFiles = logsDir.listFiles()?.sortedBy { file -> file.lastModified() }
        logFiles?.firstOrNull { it.isFile }?.let { file ->
            if (file.nameWithoutExtension.contains("current")) {
                File(
                    logsDir,
                    file.nameWithoutExtension.replace("current", "${getCurrentTime()}")
                ).also(file::renameTo)
            } else {
                file
            }
        }.also { file ->
            if (file == null) {
                DebugLogger.debug("AppticsRemoteLogger - Apptics Log files not found.")
            }
        }
    }

    /**
     * Enabled only when usage tracking is on and the stored flag is true; the flag defaults to
     * false.
     */
    override fun isEnabled(): Boolean =
        if (deviceTrackingState.isUsageTrackingEnabled)
            preferences.getBoolean("isLogsTrackingEnabled", false)
        else false

    override fun setEnabled(enabled: Boolean) {
        preferences.edit().putBoolean("isLogsTrackingEnabled", enabled).apply()
    }

    override suspend fun syncLogs() {
        // A stored time of 0 (never synced) gives a large difference, so the first sync passes; a
        // difference of exactly 0 also passes.
        val diff = abs(preferences.getLong("lastLogsSyncedTime", 0L) - getCurrentTime())
        if (diff in 1..15000) {
            DebugLogger.debug("AppticsRemoteLogger - Logs cannot be flushed within 15seconds interval.")
            return
        }
        // After a throttling response, syncs stay blocked while the difference is below 60 * 1000,
        // in the same units as the 15000 limit above.
        if (preferences.getBoolean("isLogsSyncBlocked", false) && diff < 60 * 1000) {
            DebugLogger.debug("AppticsRemoteLogger - Logs cannot be synced at this moment, Throttling Error")
            return
        }
        syncLogsMutex.withLock {
            logMutex.withLock {
                // Trimming runs once under logMutex; the loop then runs without it because
                // getFileToSync takes it itself.
                deleteOlderLogs()
            }
            // At most three files per run; the run ends early once no file is left.
            repeat(MAX_LOGFILES_SYNC_PER_ATTEMPT) {
                getFileToSync()?.let { processableFile ->
                    val response = try {
                        val fileName = processableFile.nameWithoutExtension
                        sendLogs(processableFile.readText(), fileName)
                    } catch (e: FileNotFoundException) {
                        DebugLogger.error("AppticsRemoteLogger", e)
                        //Let the file persist
                        return@repeat
                    }
                    // An unreachable host does not count as a sync, so the 15-second gate does not
                    // delay the next attempt.
                    if (response.statusCode != AppticsResponse.StatusCodes.UNKNOWN_HOST) {
                        preferences.edit().putLong("lastLogsSyncedTime", getCurrentTime()).apply()
                    }
                    when (response.statusCode) {
                        AppticsResponse.StatusCodes.URL_THROTTLING_ERROR -> {
                            // Throttling sets the block flag, keeps the file and ends the run.
                            preferences.edit().putBoolean("isLogsSyncBlocked", true).apply()
                            return@withLock
                        }

                        else -> {
                            preferences.edit().putBoolean("isLogsSyncBlocked", false).apply()

                            when (response.statusCode) {
                                AppticsResponse.StatusCodes.UNKNOWN_HOST,
                                AppticsResponse.StatusCodes.URL_THROTTLING_ERROR -> Unit

                                else -> {
                                    // Any other status code deletes the file, so it is not sent
                                    // again.
                                    processableFile.delete()
                                }
                            }
                        }
                    }
                } ?: return@withLock
            }
        }
    }

    companion object {
        /**
         * Sizes in bytes: a current file is rotated at 200,000, the directory is trimmed below
         * 1,000,000 in total, and up to 3 files are uploaded per sync.
         */
        private const val LOG_FILE_THRESHOLD = 200 * 1000L
        private const val MAX_OFFLINE_ALLOCATION = 1000 * 1000L

        private const val MAX_LOGFILES_SYNC_PER_ATTEMPT = 3
    }
}
