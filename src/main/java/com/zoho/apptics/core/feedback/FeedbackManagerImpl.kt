/*
 * Stores user feedback with its log, diagnostics and image attachments in the local database, and
 * uploads them later from a background worker or a service, or sends them at once without storing
 * them. addFeedback builds a feedback entity from device and user state and inserts it. It then
 * writes log and diagnostics text as gzip files in the cache directory and inserts attachment rows
 * keyed by the new row id. The worker and service paths read that row back and post the feedback
 * once to get a server feedid, which they save. They then upload each pending attachment, deleting
 * sent ones and counting failures, and remove the feedback row once none remain. Each database
 * access goes through safeDbCall, and a null result from it is handled as missing data.
 */
package com.zoho.apptics.core.feedback

import android.content.Context
import androidx.work.ListenableWorker.Result
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsDBWrapper
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.safeDbCall
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.device.AppticsDeviceTrackingState
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.network.AppticsAuthProtocol
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.user.AppticsUserManager
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * workerDispatcher is a var and is used only by clearFeedback. The other suspend methods switch to
 * Dispatchers.IO directly, so changing it affects nothing else.
 */
internal class FeedbackManagerImpl(
    val context: Context,
    private val appticsDB: AppticsDBWrapper,
    private val appticsDeviceManager: AppticsDeviceManager,
    private val appticsDeviceTrackingState: AppticsDeviceTrackingState,
    private val appticsUserManager: AppticsUserManager,
    private val appticsAuthProtocol: AppticsAuthProtocol,
    var workerDispatcher: CoroutineDispatcher = Dispatchers.IO
) : IZAFeedbackManager {

    companion object {
        const val FEEDBACK_ROW_ID = "feedbackRowId"
        /**
         * This is a mutable shared value that starts at -1, the same value both send methods
         * reject as meaning no feedback row.
         */
        var FEEDBACK_ROW_ID_SERVICE = -1
    }

    /**
     * The context is set only while the graph is not initialized, so an existing context is never
     * overwritten.
     */
    override fun appticsCoreInitializer(context: Context) {
        if (!AppticsCoreGraph.isInitialized) {
            AppticsCoreGraph.appContext = context
        }
    }

    override suspend fun addFeedback(
        additionalInfo: String,
        currentUserId: String?,
        orgId: String?,
        appticsImplicitGuestID: String?,
        iulogStringBuilder: StringBuilder?,
        feedbackDiagInfoString: StringBuilder?,
        listOfFilePaths: ArrayList<String>
    ): Int {
        // Returns the new feedback row id, or -1 when no device row can be found or the insert
        // yields no id. The attachment insert result is not checked, so the row id is returned
        // either way.
        return withContext(Dispatchers.IO) {
            val feedEntity = buildFeedbackEntity(additionalInfo, currentUserId,orgId, appticsImplicitGuestID)?: return@withContext -1
            val generatedID = (safeDbCall(appticsDB) { addFeedbackInsert(this, feedEntity) } as Long?) ?: return@withContext -1
            // Attachments are built after the insert because each one needs the generated row id
            // as its fbId.
            val feedAttachments = buildAttachments(
                generatedID.toInt(),
                iulogStringBuilder,
                feedbackDiagInfoString,
                listOfFilePaths
            )
            safeDbCall(appticsDB) { addAttachmentsInsert(this, feedAttachments) }
            generatedID.toInt()
        }
    }

    private suspend fun buildFeedbackEntity(additionalInfo: String, currentUserId: String?,orgId: String?, appticsImplicitGuestID: String?): FeedbackEntity? {
        // Either flag makes the user anonymous, and then no user lookup is made even when a user
        // id is given.
        val userIsAnonymous = appticsDeviceTrackingState.isAnonymousEnabled() || appticsDeviceTrackingState.isCompleteTrackingDisabled()
        val user = if (currentUserId == null || userIsAnonymous) null else appticsUserManager.getUserWithId(currentUserId,orgId)
        // The current device row id is used unless it is -1; otherwise the rowId from the current
        // device info is used. If that is missing too, null makes the callers return -1 or
        // UnknownFailure.
        val deviceRowId = appticsDeviceManager.getCurrentDeviceRowId().takeIf { it != -1 }
            ?: appticsDeviceManager.getCurrentDeviceInfo()?.rowId ?: return null
        return FeedbackEntity(deviceRowId, user?.rowId ?: -1).apply {
            feedInfoJson = additionalInfo
            // When no user row was matched but an id was given, the raw id is kept as guestMam.
            // For example, with anonymous mode on and currentUserId "u1", userRowId stays -1 and
            // guestMam becomes "u1". Otherwise the implicit guest id is used, or an empty string.
            if (userRowId == -1 && currentUserId != null) {
                guestMam = currentUserId
            } else {
                guestMam = appticsImplicitGuestID ?: ""
            }
        }
    }

    private suspend fun buildAttachments(fbId: Int, iulogStringBuilder: StringBuilder?, feedbackDiagInfoString: StringBuilder?, listOfFilePaths: ArrayList<String>): List<AttachmentEntity> {
        val finalFilePaths = mutableListOf<AttachmentEntity>()
        iulogStringBuilder?.let {
            // File names join the current time, a kind suffix and fbId. In the instant path fbId
            // is -1, so the name ends in "FeedId-1".
            val file = writeToFile(it, getCurrentTime().toString() + "-logFilewithFeedId" + fbId)
            // A null file means the write failed, and that attachment is skipped without any error
            // reaching the caller.
            file?.apply {
                finalFilePaths.add(AttachmentEntity(fbId).apply {
                    isLogFile = true; fileUri = file.absolutePath
                })
            }
        }
        feedbackDiagInfoString?.let {
            val file = writeToFile(it, getCurrentTime().toString() + "-diagnosticsFilewithFeedId" + fbId)
            file?.apply {
                finalFilePaths.add(AttachmentEntity(fbId).apply {
                    isDiagnosticsFile = true; fileUri = file.absolutePath
                })
            }
        }
        // Image paths are stored as given, not copied. sendAttachment later parses them with URI,
        // so they must be absolute file URIs, while log and diagnostics entries hold plain
        // absolute paths.
        for (filePath in listOfFilePaths) {
            finalFilePaths.add(AttachmentEntity(fbId).apply {
                isImageFile = true; fileUri = filePath
            })
        }
        return finalFilePaths
    }

    /**
     * The content is gzip-compressed into the cache directory. An IOException is logged and gives
     * null, and no other exception type is caught.
     */
    private fun writeToFile(content: StringBuilder, filename: String): File? {
        val file = File(context.cacheDir, filename)
        try {
            val outputStream = GZIPOutputStream(file.outputStream())
            outputStream.use { it.write(content.toString().toByteArray()) }
            return file
        } catch (e: IOException) {
            DebugLogger.error("FeedbackManager", e)
        }
        return null
    }

    /**
     * Function to clear a particular row of feedback without syncing the feedback to server.
     */
    override fun clearFeedback(feedbackRowId: Int) {
        // This is fire-and-forget: the call returns before the row is deleted, and the launched
        // job is not kept.
        CoroutineScope(workerDispatcher).launch {
            safeDbCall(appticsDB) { com.zoho.apptics.core.feedback.clearFeedback(this, feedbackRowId) }
        }
    }

    override suspend fun getPendingFeedbacks(): JSONArray? {
        // Yields null when the database call fails.
        return withContext(Dispatchers.IO) {
            (safeDbCall(appticsDB) { com.zoho.apptics.core.feedback.getPendingFeedbacks(this) } as JSONArray?)
        }
    }

    override suspend fun sendFeedbackViaWorkManager(feedbackRowId: Int): Result {
        // -1 is the row id that addFeedback returns on failure, so it is rejected before any
        // database read.
        if (feedbackRowId == -1) return Result.failure()
        val feedbackEntity = safeDbCall(appticsDB) { feedbackDao.getFeedback(feedbackRowId) } as FeedbackEntity? ?: return Result.failure()
        // Only failed feedback posts raise this counter. Counters 0, 1 and 2 allow an attempt; at
        // 3 the feedback and its attachments are deleted and the work fails for good.
        if (feedbackEntity.syncFailedCounter < 3) {
            DebugLogger.debug("FeedbackEntity: " + feedbackEntity.feedInfoJson)
            // A feedbackId of -1 means the feedback has not been posted yet. Otherwise only the
            // attachments are sent, so a retry never posts the same feedback twice.
            if (feedbackEntity.feedbackId == -1L) {
                val response = sendFeedback(feedbackEntity)
                // optLong gives 0 when "feedid" is missing, so a success without an id is treated
                // like a failed post.
                val responseId = if (response.isSuccess) {
                    response.dataJson.optLong("feedid")
                } else 0L
                if (responseId != 0L) {
                    feedbackEntity.feedbackId = responseId
                    // The server id is saved before the attachments are uploaded, so a later retry
                    // resumes at the attachments.
                    safeDbCall(appticsDB) { feedbackDao.update(feedbackEntity) }
                    return syncAttachments(feedbackEntity)
                } else {
                    feedbackEntity.syncFailedCounter += 1
                    safeDbCall(appticsDB) { feedbackDao.update(feedbackEntity) }
                    return Result.retry()
                }
            } else {
                return syncAttachments(feedbackEntity)
            }
        } else {
            safeDbCall(appticsDB) { sendViaWorkManagerDelete(this, feedbackEntity) }
            DebugLogger.debug("Feedback sync threshold limit was exceeded. FeedbackEntity and attachments were deleted.")
            DebugLogger.debug("FeedbackEntity: " + feedbackEntity.feedInfoJson)
            return Result.failure()
        }
    }

    override suspend fun sendFeedbackViaServiceManager(feedbackRowId: Int): FeedbackServiceStatus {
        if (feedbackRowId == -1) return FeedbackServiceStatus.FAILURE
        val feedbackEntity = safeDbCall(appticsDB) { feedbackDao.getFeedback(feedbackRowId) } as FeedbackEntity? ?: return FeedbackServiceStatus.FAILURE
        var responseId: Long = 0
        if (feedbackEntity.feedbackId == -1L) {
            val response = sendFeedback(feedbackEntity)
            if (response.isSuccess) {
                responseId = response.dataJson.optLong("feedid")
            }
            // The status name is compared as a string. This retry, like the one below, leaves
            // syncFailedCounter unchanged, so the service path has no limit on failed feedback
            // posts.
            if (response.statusCode.name == "UNKNOWN_HOST") {
                return FeedbackServiceStatus.RETRY
            }
            if (responseId == 0L) {
                return FeedbackServiceStatus.RETRY
            }
            feedbackEntity.feedbackId = responseId
            safeDbCall(appticsDB) { feedbackDao.update(feedbackEntity) }
        }
        // Unlike the worker path, no above-threshold attachment cleanup runs before the
        // attachments are synced here.
        return syncAttachmentsViaService(feedbackEntity)
    }

    override suspend fun sendFeedbackInstantlyWithoutRetry(
        appticsUserInfoJsonString: String,
        appticsCurrentUserId: String?,
        orgId: String?,
        appticsImplicitGuestId: String?,
        iulogStringBuilder: StringBuilder?,
        feedbackDiagInfoString: StringBuilder?,
        listOfFilePaths: ArrayList<String>

    ): FeedbackSyncStatus {
        return withContext(Dispatchers.IO) {
            // Nothing is written to the database. The attachments get fbId -1, which only shapes
            // the cache file names.
            val feedEntity =
                buildFeedbackEntity(appticsUserInfoJsonString, appticsCurrentUserId,orgId, appticsImplicitGuestId) ?: return@withContext UnknownFailure()
            val feedAttachments = buildAttachments(
                -1,
                iulogStringBuilder,
                feedbackDiagInfoString,
                listOfFilePaths
            )

            DebugLogger.debug("FeedbackEntity: " + feedEntity.feedInfoJson)
            val response = sendFeedback(feedEntity)
            if (!response.isSuccess) return@withContext FeedbackSyncFailure()

            // If "feedid" is missing, the id becomes 0 and the attachments are still sent with it.
            feedEntity.feedbackId = response.dataJson.optLong("feedid")
            // Sending stops at the first failed attachment and returns its fileUri. Earlier
            // attachments stay sent, and later ones are never tried.
            for (singlePendingFile in feedAttachments) {
                val otherFileSuccessResponse = sendAttachment(feedEntity, singlePendingFile)
                if (!otherFileSuccessResponse.isSuccess) {
                    return@withContext AttachmentSyncFailure(singlePendingFile.fileUri)
                }
            }
            Success()
        }
    }

    private suspend fun sendFeedback(feedbackEntity: FeedbackEntity): AppticsResponse {
        // The auth protocol resolves the entity's device and user rows into network, token, device
        // and user info. It then calls the package-level sendFeedback with them, passing this
        // manager as the last argument.
        return appticsAuthProtocol.makeNetworkRequestWithAuth(
            feedbackEntity.deviceRowId,
            feedbackEntity.userRowId,
            { network, token, deviceInfo, userInfo ->
                com.zoho.apptics.core.feedback.sendFeedback(network, token, deviceInfo, userInfo, feedbackEntity, this)
            }
        )
    }

    private suspend fun syncAttachments(feedbackEntity: FeedbackEntity): Result {
        // Attachments that the threshold helper selects for this feedback are removed first, so
        // they are not uploaded again.
        safeDbCall(appticsDB) { deleteAttachmentsAboveThreshold(this, feedbackEntity) }
        // An empty list means the feedback is complete, and its row is removed. A null list from a
        // failed read falls through to an empty loop.
        val pendingAttachments = safeDbCall(appticsDB) { attachmentDao.getAttachments(feedbackEntity.rowId) } as List<AttachmentEntity>?
        if (pendingAttachments?.isEmpty() == true) {
            safeDbCall(appticsDB) { removeFeedbackWhenSynced(this, feedbackEntity) }
            return Result.success()
        }
        val pendingAttachmentsList = pendingAttachments.orEmpty()
        // A sent attachment is deleted right away, so if the work stops partway, only the unsent
        // ones remain.
        for (singlePendingFile in pendingAttachmentsList) {
            val otherFileSuccessResponse = sendAttachment(feedbackEntity, singlePendingFile)
            if (otherFileSuccessResponse.isSuccess) {
                safeDbCall(appticsDB) { deleteSyncedAttachment(this, singlePendingFile) }
            } else {
                // A sent attachment is deleted; a failed one is stored with its counter raised.
                singlePendingFile.syncFailedCounter += 1
                safeDbCall(appticsDB) { updateAttachmentWithCounter(this, singlePendingFile) }
            }
        }
        // The attachments are read again instead of trusting the loop. Only an empty list counts
        // as done, while a null read or any leftover row gives retry.
        val remainingAttachmentsList = safeDbCall(appticsDB) { attachmentDao.getAttachments(feedbackEntity.rowId) } as List<AttachmentEntity>?
        if (remainingAttachmentsList?.isEmpty() == true) {
            safeDbCall(appticsDB) { removeFeedbackWhenSynced(this, feedbackEntity) }
            return Result.success()
        } else {
            return Result.retry()
        }
    }

    private suspend fun syncAttachmentsViaService(feedbackEntity: FeedbackEntity): FeedbackServiceStatus {
        // This follows the worker logic but returns service statuses, and it does no threshold
        // cleanup first.
        val pendingAttachments = safeDbCall(appticsDB) { attachmentDao.getAttachments(feedbackEntity.rowId) } as List<AttachmentEntity>?
        if (pendingAttachments?.isEmpty() == true) {
            safeDbCall(appticsDB) { removeFeedbackWhenSynced(this, feedbackEntity) }
            return FeedbackServiceStatus.SUCCESS
        }
        val pendingAttachmentsList = pendingAttachments.orEmpty()
        for (singlePendingFile in pendingAttachmentsList) {
            val otherFileSuccessResponse = sendAttachment(feedbackEntity, singlePendingFile)
            if (otherFileSuccessResponse.isSuccess) {
                safeDbCall(appticsDB) { deleteSyncedAttachment(this, singlePendingFile) }
            } else {
                singlePendingFile.syncFailedCounter += 1
                safeDbCall(appticsDB) { updateAttachmentWithCounter(this, singlePendingFile) }
            }
        }
        // For example, if two of three attachments upload, one row remains and the result is
        // RETRY.
        val remainingAttachmentsList = safeDbCall(appticsDB) { attachmentDao.getAttachments(feedbackEntity.rowId) } as List<AttachmentEntity>?
        if (remainingAttachmentsList?.isEmpty() == true) {
            safeDbCall(appticsDB) { removeFeedbackWhenSynced(this, feedbackEntity) }
            return FeedbackServiceStatus.SUCCESS
        } else {
            return FeedbackServiceStatus.RETRY
        }
    }

    /**
     * Image attachments are uploaded as file content read from their URI. Log and diagnostics
     * attachments are passed as entities to sendAttachmentEntity, which receives the stored path
     * unparsed.
     */
    internal suspend fun sendAttachment(feedbackEntity: FeedbackEntity, singlePendingFile: AttachmentEntity): AppticsResponse {
        return if (singlePendingFile.isImageFile) {
            // File(URI) throws IllegalArgumentException for a URI that is not an absolute file
            // URI, and nothing here catches it.
            val otherFile = File(URI(singlePendingFile.fileUri))
            appticsAuthProtocol.makeNetworkRequestWithAuth(
                feedbackEntity.deviceRowId,
                feedbackEntity.userRowId,
                { network, token, deviceInfo, userInfo ->
                    sendAttachmentFile(network, token, deviceInfo, userInfo, otherFile, feedbackEntity)
                }
            )
        } else {
            appticsAuthProtocol.makeNetworkRequestWithAuth(
                feedbackEntity.deviceRowId,
                feedbackEntity.userRowId,
                { network, token, deviceInfo, userInfo ->
                    sendAttachmentEntity(network, token, deviceInfo, userInfo, singlePendingFile, feedbackEntity)
                }
            )
        }
    }
}
