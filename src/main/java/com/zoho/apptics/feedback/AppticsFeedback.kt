/*
 * Collects feedback and bug reports from the app: it holds process-wide settings and callbacks,
 * opens the feedback and screenshot-annotation screens, and turns a message with optional logs,
 * diagnostics and attachments into a JSON payload. On the queued path, sendFeedback works out the
 * user and org on an IO thread and then calls formatAndEnqueue. That method stores the payload
 * through the feedback manager as a row and enqueues a WorkManager job keyed by the row id. If
 * enqueueing throws, it sends once right away and clears the row on success.
 * sendFeedbackInstantlyWithoutRetries builds the same payload but sends it directly and returns
 * the status. The manager, context, current activity, preferences and device info all come from
 * feedbackModule, so swapping that module redirects every one of these paths.
 */
package com.zoho.apptics.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.Patterns
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.common.AppticsUser
import com.zoho.apptics.common.AppticsUserData
import com.zoho.apptics.core.feedback.FeedbackSyncFailure
import com.zoho.apptics.core.feedback.FeedbackSyncStatus
import com.zoho.apptics.core.feedback.IZAFeedbackManager
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.feedback.di.AppticsFeedbackGraph
import com.zoho.apptics.feedback.ui.IZAFeedbackActivity
import com.zoho.apptics.feedback.ui.IZAImageAnnotationActivity
import com.zoho.quartz.core.model.RecordingResult
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A singleton object, so every field below is shared by all callers and by the feedback screens
 * that read it.
 */
object AppticsFeedback {

    /**
     * Written into the payload "type" field as "1" for FEEDBACK and "0" for BUG.
     */
    enum class Type {
        FEEDBACK,
        BUG
    }

    /**
     * Key under which addWork stores the row id in the worker's input Data, so any code reading
     * the id back must use this same key.
     */
    @get:JvmName("getFEEDBACK_ROW_ID\$feedback_release")
    internal val FEEDBACK_ROW_ID = "feedbackRowId"

    /**
     * Used by openFeedbackWithDefaultMessage: a default message of exactly 2000 characters is
     * kept, and one of 2001 is dropped.
     */
    private const val messageLimit = 2000

    @JvmStatic
    var isNavigationToFeedbackScreen: Boolean = false

    internal var isShakeDialogVisible: Boolean = false

    @JvmStatic
    var overrideSecureWindowFlagForReportBug = false

    @JvmStatic
    var emailId: String? = null
        set(value) {
            if (value == null || Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                field = value
            } else {
                DebugLogger.debug("AppticsFeedback - Invalid email address format.")
            }
        }

    @JvmStatic
    var allowOnlyValidEmailAddresses: Boolean = false

    /**
     * Supplies the feedback manager, context, current activity, preferences and device meta info
     * to every method here.
     */
    var feedbackModule: IZAFeedbackModule = AppticsFeedbackModuleImpl

    internal var shakeThreshold: Float = 1.5f
    internal var shakeCount: Int = 3
    /**
     * Stays -1 until the first addFeedback in formatAndEnqueue returns. It is written from an IO
     * coroutine and holds only the most recent row.
     */
    internal var feedbackRowId: Int = -1
    internal var feedbackIcon: Int = R.drawable.feedback_notification_icon

    @JvmStatic
    var isAnonymousOptionNeeded: Boolean = true

    @JvmStatic
    var isChooseAccountEnabled: Boolean = true

    /**
     * Each of these getters reads SharedPreferences on every access, so a change made through the
     * matching setter is seen at once.
     */
    internal val isAnonymousAlertByDefault: Boolean
        get() {
            return getFeedbackPref().getBoolean("anonymousAlertByDefault", false)
        }

    internal val isAnonymousAlertEnabled: Boolean
        get() {
            return getFeedbackPref().getBoolean("anonymousAlertPopup", true)
        }

    /**
     * Stored under "dontShowShakePopUp". It defaults to true when the key is absent, so
     * shake-to-feedback starts out enabled.
     */
    internal val isShakeForFeedbackEnabled: Boolean
        get() {
            return getFeedbackPref().getBoolean("dontShowShakePopUp", true)
        }

    @JvmStatic
    var quartzPendingSessionCallback: ((RecordingResult?) -> Unit)? = null

    @JvmStatic
    var shakeDialogDontShowAgainCallback: (() -> Unit)? = null

    @JvmStatic
    var onExternalAppOpened: ((Boolean) -> Unit)? = null

    @JvmStatic
    var onFeedbackSent: ((Boolean, String?) -> Unit)? = null

    @JvmStatic
    var onShakeCallback: ((Activity) -> Unit)? = null

    /**
     * Once turnOffShakeToFeedback sets this to false, nothing in this object sets it back to true.
     * After that, enable and disable do nothing, and isShakeForFeedbackEnabled() returns false
     * whatever the preference says.
     */
    internal var isPresentShakeToFeedback = true

    fun turnOffShakeToFeedback() {
        isPresentShakeToFeedback = false
    }

    /**
     * Returns null by default until a caller replaces it.
     */
    var shakeDetectionCallBack: () -> File? = { null }

    fun isAnonymousUserAlertEnabled(): Boolean {
        return isAnonymousAlertEnabled
    }

    /**
     * Both the runtime switch and the stored preference must be true for shake to count as
     * enabled.
     */
    fun isShakeForFeedbackEnabled(): Boolean {
        if (isPresentShakeToFeedback) {
            return isShakeForFeedbackEnabled
        } else {
            return false
        }
    }

    /**
     * JvmOverloads creates the Java overloads for the defaults 1.5f and 3. The values are stored
     * without any range check.
     */
    @JvmStatic
    @JvmOverloads
    fun setShakeDetectionParams(shakeThreshold: Float = 1.5f, shakeCount: Int = 3) {
        this.shakeCount = shakeCount
        this.shakeThreshold = shakeThreshold
    }

    @JvmStatic
    fun removeOnFeedbackSentListener() {
        onFeedbackSent = null
    }

    @JvmStatic
    fun setOnFeedbackSentListener(onFeedbackSent: (Boolean, String?) -> Unit) {
        this.onFeedbackSent = onFeedbackSent
    }

    fun disableAnonymousAlertByDefault() {
        setAnonymousAlertByDefault(false)
    }

    fun disableAnonymousUserAlert() {
        setAnonymousAlertEnabled(false)
    }

    /**
     * The preference is written first and the shake listener is then unregistered. Both steps are
     * skipped once shake support has been turned off.
     */
    fun disableShakeForFeedback() {
        if (isPresentShakeToFeedback) {
            setShakeForFeedbackEnabled(false)
            AppticsFeedbackGraph.INSTANCE.shakeFeedbackManager.unregisterListener()
        }
    }

    fun enableAnonymousAlertByDefault() {
        setAnonymousAlertByDefault(true)
    }

    fun enableAnonymousUserAlert() {
        setAnonymousAlertEnabled(true)
    }

    /**
     * Mirrors disableShakeForFeedback: it stores true and registers the listener again.
     */
    fun enableShakeForFeedback() {
        if (isPresentShakeToFeedback) {
            setShakeForFeedbackEnabled(true)
            AppticsFeedbackGraph.INSTANCE.shakeFeedbackManager.registerListener()
        }
    }

    fun feedbackManager(): IZAFeedbackManager {
        return feedbackModule.feedbackManagerInstance
    }

    fun getActivity(): Activity? {
        return feedbackModule.currentActivityInstance
    }

    fun getContext(): Context {
        return feedbackModule.feedbackContext
    }

    internal fun getFeedbackPref(): SharedPreferences {
        return feedbackModule.feedbackPreference
    }

    /**
     * Returns at once; all storage and sending happen in a new IO coroutine scope that is not tied
     * to any lifecycle. feedbackResult, when given, is invoked on that IO thread: with true when
     * the job is enqueued or the instant send succeeds, and with false when the instant send
     * fails.
     */
    internal fun formatAndEnqueue(
        report: String,
        userId: String? = null,
        orgId: String? = null,
        guestMailId: String? = null,
        orientation: String,
        screenName: String,
        type: String,
        source: String,
        includeLogs: Boolean,
        includeDiagnostics: Boolean,
        attachments: ArrayList<String> = arrayListOf(),
        quartzId: String? = null,
        feedbackResult: ((Boolean) -> Unit)? = null
    ) {
        var diagnostics: StringBuilder? = null
        var logs: StringBuilder? = null
        var logFileCount = 0

        if (includeDiagnostics) {
            DebugLogger.debug("AppticsFeedback - Include Diagnostics was enabled.")
            diagnostics = StringBuilder()
            // Each diagnostics entry goes on its own line, and header entries get "------"
            // appended before the newline.
            val iterator = AppticsLogs.getDiagnosticsList().iterator()

            while (iterator.hasNext()) {
                val currentData = iterator.next()
                diagnostics.append(currentData.log)
                if (currentData.isHeader) {
                    diagnostics.append("------")
                }
                diagnostics.append("\n")
            }
        }

        if (includeLogs) {
            DebugLogger.debug("AppticsFeedback - Include Logs was enabled.")
            logs = StringBuilder()
            val iterator = AppticsLogs.getLogsList().iterator()

            while (iterator.hasNext()) {
                val currentData = iterator.next()
                logs.append(currentData.log).append("\n")
            }
        }

        // Counts the builders that exist, not their contents. With both flags set and empty lists,
        // logfilecount is still 2.
        if (diagnostics != null) {
            ++logFileCount
        }

        if (logs != null) {
            ++logFileCount
        }

        val feedInfo = JSONObject()
        feedInfo.put("report", report)

        feedInfo.put("networkstatus", feedbackModule.deviceMetaInfo.networkStatus)
        // Bandwidth is always 0 and the tag is always empty in this payload.
        feedInfo.put("networkbandwidth", 0)
        feedInfo.put("orientation", orientation)
        feedInfo.put("battery", feedbackModule.deviceMetaInfo.batteryLevel)
        feedInfo.put("edge", feedbackModule.deviceMetaInfo.edgeStatus)
        feedInfo.put("ram", feedbackModule.deviceMetaInfo.totalRam)
        feedInfo.put("screenname", screenName)
        feedInfo.put("sessionstarttime", feedbackModule.deviceMetaInfo.sessionStartTime)
        feedInfo.put("attachmentcount", attachments.size)
        feedInfo.put("logfilecount", logFileCount)
        feedInfo.put("tag", "")
        feedInfo.put("type", type)
        feedInfo.put("source", source)
        feedInfo.put("happendat", getCurrentTime())
        // The "quartzid" key is left out entirely when no id is given.
        quartzId?.let { feedInfo.put("quartzid", it) }

        // The feedback is persisted first so that a queued worker, or the fallback path, can refer
        // to it by row id. Each send keeps its own row id locally, and the shared feedbackRowId
        // field only records the latest one.
        CoroutineScope(Dispatchers.IO).launch {
            val rowId =
                feedbackManager().addFeedback(feedInfo.toString(), userId, orgId, guestMailId, logs, diagnostics, attachments).toInt()
            feedbackRowId = rowId
            DebugLogger.debug("AppticsFeedback - Feedback Row ID: $rowId")

            // addWork returns false only when enqueueing throws, and that is the only case in
            // which the instant send below runs.
            if (AppticsFeedback.addWork(rowId)) {
                feedbackResult?.invoke(true)
            } else {
                // WorkManager unavailable: try to send right away instead
                val status = feedbackManager().sendFeedbackInstantlyWithoutRetry(
                    feedInfo.toString(),
                    userId,
                    orgId,
                    guestMailId,
                    logs,
                    diagnostics,
                    attachments
                )
                // On failure the stored row is kept. On success it is cleared so the same feedback
                // is not sent again later.
                if (status is FeedbackSyncFailure) {
                    DebugLogger.debug("AppticsFeedback - Failed to send feedback instantly.")
                    DebugLogger.error("AppticsFeedback - $status")
                    feedbackResult?.invoke(false)
                } else {
                    DebugLogger.debug("AppticsFeedback - Feedback sent successfully.")
                    feedbackResult?.invoke(true)
                    feedbackManager().clearFeedback(rowId)
                }
            }
        }
    }

    /**
     * runBlocking blocks the calling thread until the manager answers. A null result becomes an
     * empty array.
     */
    fun getPendingFeedbacks(): JSONArray = runBlocking {
        feedbackManager().getPendingFeedbacks() ?: JSONArray()
    }

    /**
     * The job runs only on a connected network when the battery is not low. Retries use
     * exponential backoff starting at 30 minutes.
     */
    private fun addWork(feedbackRowId: Int): Boolean {
        return try {
            val inputData = Data.Builder().putInt(FEEDBACK_ROW_ID, feedbackRowId).build()
            val constraints = Constraints.Builder()
                .setRequiresBatteryNotLow(true)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val workRequest = OneTimeWorkRequest.Builder(SendFeedbackWorker::class.java)
                .setInputData(inputData)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.MINUTES)
                .build()
            val context = getContext()
            WorkManager.getInstance(context).enqueue(workRequest)
            DebugLogger.debug("AppticsFeedback - Enqueue the WorkManager.")
            true
        } catch (e: Error) {
            DebugLogger.debug("AppticsFeedback - Failed to enqueue the WorkManager.")
            DebugLogger.error("AppticsFeedback:\n" + e.stackTraceToString())
            false
        } catch (e: IllegalStateException) {
            DebugLogger.debug("AppticsFeedback - Failed to enqueue the WorkManager.")
            DebugLogger.error("AppticsFeedback:\n" + e.stackTraceToString())
            false
        }
    }

    private const val SCREENSHOT_FILE_NAME = "ZohoAppticsReportBug.png"

    /**
     * The extras here are Ints (attachmentPosition -1, source 1, type 0), while openFeedback
     * passes source and type as Strings. The receiving activity must read each extra with the
     * matching type.
     */
    internal fun openBugReporter(activity: Activity, uri: Uri, fileName: String) {
        val intent = Intent(activity, IZAImageAnnotationActivity::class.java)
        intent.data = uri
        intent.putExtra("attachmentPosition", -1)
        intent.putExtra("fileName", fileName)
        intent.putExtra(
            "previousScreenName",
            feedbackModule.currentActivityInstance?.localClassName ?: ""
        )
        // Passes the raw orientation value, whereas openFeedback passes it as a String.
        intent.putExtra("orientation", feedbackModule.deviceMetaInfo.orientation.value)
        intent.putExtra("source", 1)
        intent.putExtra("type", 0)
        activity.startActivity(intent)
        DebugLogger.debug("AppticsFeedback - Open Bug Reporter.")
    }

    fun openFeedback(activity: Activity) {
        // "0" is the source value used for feedback opened from the app's own calls.
        openFeedback(activity, "0")
    }

    fun openFeedback(
        activity: Activity,
        source: String,
        defaultFeedbackMessage: String? = null,
        recordingResult: RecordingResult? = null
    ) {
        val intent = Intent(activity, IZAFeedbackActivity::class.java)
        // Falls back to an empty screen name when no current activity is known.
        val className =
            feedbackModule.currentActivityInstance?.localClassName ?: ""
        intent.putExtra("previousScreenName", className)
        intent.putExtra(
            "orientation",
            feedbackModule.deviceMetaInfo.orientation.value.toString()
        )
        intent.putExtra("source", source)
        intent.putExtra("type", "1")
        defaultFeedbackMessage?.let {
            intent.putExtra("defaultFeedbackMessage", it)
        }
        recordingResult?.let {
            // The cast throws ClassCastException at runtime if the RecordingResult instance is not
            // Parcelable.
            intent.putExtra("recordingResult", it as Parcelable)
        }
        activity.startActivity(intent)
        feedbackModule.currentActivityInstance
    }

    fun openFeedbackWithDefaultMessage(activity: Activity, defaultMessage: String) {
        // For example, a message of 2500 characters is logged and the screen opens with no preset
        // text.
        if (defaultMessage.length <= messageLimit) {
            openFeedback(activity, "0", defaultMessage)
        } else {
            DebugLogger.debug("AppticsFeedback - Default message limit is 2000. Provide a valid message.")
            openFeedback(activity, "0")
        }
    }

    fun openFeedbackWithPendingRecording(activity: Activity, recordingResult: RecordingResult) {
        restoreFeedbackState(activity, recordingResult)
    }

    fun reportBug(activity: Activity) {
        // takeScreenshot returns null on any failure. In that case the reporter is not opened and
        // only a debug line is logged.
        val fileUri = takeScreenshot(activity)

        if (fileUri != null) {
            val uri = Uri.fromFile(fileUri)
            openBugReporter(activity, uri, SCREENSHOT_FILE_NAME)
        } else {
            DebugLogger.debug("AppticsFeedback - Screenshot file not found.")
        }
    }

    fun reportBugWithScreenshotUri(activity: Activity, screenshotUri: String) {
        // Any exception from parsing the URI or starting the activity is logged and swallowed, so
        // the caller gets no signal.
        try {
            val uri = Uri.parse(screenshotUri)
            openBugReporter(activity, uri, SCREENSHOT_FILE_NAME)
        } catch (e: Exception) {
            DebugLogger.debug("AppticsFeedback: \n" + e.stackTraceToString())
        }
    }

    /**
     * Two cases. If the current screen is already the feedback activity, the recording is handed
     * to it directly. Otherwise a new feedback screen opens with the recording, and a stale
     * feedback activity passed in is finished first.
     */
    internal fun restoreFeedbackState(activity: Activity, recordingResult: RecordingResult) {
        val currentActivityInstance = feedbackModule.currentActivityInstance
        if (activity is IZAFeedbackActivity && currentActivityInstance !is IZAFeedbackActivity) {
            activity.finish()
        }

        if (currentActivityInstance !is IZAFeedbackActivity) {
            openFeedback(activity, "0", recordingResult = recordingResult)
        } else {
            currentActivityInstance.onRecordingFinished(recordingResult)
        }
    }

    /**
     * Sends feedback with customizable log inclusion and anonymous user.
     *
     * @param type Type of feedback to send.
     * @param feedbackMessage Feedback message to be sent.
     * @param includeLogs Flag to include logs with feedback.
     * @param includeDiagnostics Flag to include diagnostics with feedback.
     * @param guestMailId Optional guest email address.
     * @param forceToAnonymous Flag to force anonymous user. Default is false.
     * @param attachmentsUri List of attachment URIs. Default is null.
     */
    @JvmOverloads
    fun sendFeedback(
        type: Type,
        feedbackMessage: String,
        includeLogs: Boolean,
        includeDiagnostics: Boolean,
        guestMailId: String? = null,
        forceToAnonymous: Boolean = false,
        attachmentsUri: ArrayList<Uri>? = null
    ) {
        // An invalid guest address ends the call with only a debug log. No feedback is stored and
        // no callback runs.
        if (guestMailId != null && !Patterns.EMAIL_ADDRESS.matcher(guestMailId).matches()) {
            DebugLogger.debug("AppticsFeedback - Invalid email patterns.")
            return
        }

        // Attachment URIs are flattened to strings, and the screen name is read on Main before the
        // user lookup moves to IO.
        CoroutineScope(Dispatchers.Main).launch {
            val attachments: ArrayList<String> = arrayListOf()
            attachmentsUri?.forEach {
                attachments.add(it.toString())
            }

            val screenName = feedbackModule.currentActivityInstance?.javaClass?.canonicalName ?: ""

            val userIdOrgIdPair = withContext(Dispatchers.IO) {
                // A guest address or forced anonymity means no user or org id is sent. The guest
                // address itself is still passed on.
                if (guestMailId != null) {
                    return@withContext null
                }

                if (forceToAnonymous) {
                    DebugLogger.debug("AppticsFeedback - Forced anonymous mode was enabled, causing the user ID to become null.")
                    return@withContext null
                }

                val userIdOrgIdPair = AppticsUser.getCurrentUserWithOrgId()
                if (userIdOrgIdPair != null) {
                    val status = AppticsSettings.INSTANCE.getTrackingStatus()
                    // The user pair is kept only in the three tracking states that include PII.
                    // Any other state sends the feedback anonymously.
                    if (status == AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII ||
                        status == AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII ||
                        status == AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII
                    ) {
                        userIdOrgIdPair
                    } else {
                        DebugLogger.debug("AppticsFeedback - Tracking state is Anonymous.")
                        null
                    }
                } else {
                    null
                }
            }

            // This local shadows the Type parameter with its string form, "1" or "0".
            val type = if (type == Type.FEEDBACK) "1" else "0"
            val userId = userIdOrgIdPair?.first
            val orgId = userIdOrgIdPair?.second

            // Despite its name, this holds only the orientation value as a String, which
            // formatAndEnqueue writes as "orientation".
            val detailsJson = feedbackModule.deviceMetaInfo.orientation.value.toString()
            val source = "2"
            // Source "2" marks sends made through the API. No result callback is passed here.
            formatAndEnqueue(feedbackMessage, userId, orgId, guestMailId, detailsJson, screenName, type, source, includeLogs, includeDiagnostics, attachments)
        }
    }

    /**
     * Sends feedback instantly without retrying in case of failure.
     *
     * @param type Type of feedback (e.g., FEEDBACK or BUG).
     * @param feedbackMessage Message content of the feedback.
     * @param includeLogs Whether to include logs with the feedback.
     * @param includeDiagnostics Whether to include diagnostic information.
     * @param guestMailId Optional email ID for guests; must be valid if provided.
     * @param forceToAnonymous Forces the feedback to be anonymous even if a user is logged in.
     * @return Instance of [FeedbackSyncStatus] indicating success or failure.
     */
    @Throws(JSONException::class)
    suspend fun sendFeedbackInstantlyWithoutRetries(
        type: Type,
        feedbackMessage: String,
        includeLogs: Boolean,
        includeDiagnostics: Boolean,
        guestMailId: String? = null,
        forceToAnonymous: Boolean = false,
        attachmentsUri: ArrayList<Uri>? = null
    ): FeedbackSyncStatus {
        // An invalid guest address gives a FeedbackSyncFailure instead of throwing, so callers can
        // treat it like a send failure.
        if (guestMailId != null && !Patterns.EMAIL_ADDRESS.matcher(guestMailId).matches()) {
            DebugLogger.debug("AppticsFeedback - Invalid email patterns.")
            return FeedbackSyncFailure()
        }

        // Made a var so the IO block below can replace it with the user's stored email address.
        var guestMailId = guestMailId
        val attachments: ArrayList<String> = arrayListOf()
        attachmentsUri?.forEach {
            attachments.add(it.toString())
        }

        val screenName = feedbackModule.currentActivityInstance?.javaClass?.canonicalName ?: ""
        // Here the user info is attached whenever a user is present and the tracking state
        // includes PII.
        val userObj: AppticsUserData? = withContext(Dispatchers.IO) {
            if (guestMailId != null) return@withContext null
            else if (forceToAnonymous) {
                DebugLogger.debug("AppticsFeedback - Forced anonymous mode was enabled, causing the user ID to become null.")
                return@withContext null
            }
            // The tracking state is checked before user info is fetched, which is the opposite
            // order to sendFeedback. Both paths still return null outside the three PII states.
            val status = AppticsSettings.INSTANCE.getTrackingStatus()
            if (status != AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII &&
                status != AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII &&
                status != AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII
            ) {
                DebugLogger.debug("AppticsFeedback - Tracking state is Anonymous.")
                return@withContext null
            }
            val userInfo = AppticsUser.getCurrentUserInfo()
            val properties = userInfo?.userProperty?.properties
            if (properties != null && properties.containsKey("email_address")) {
                // A user with an email property is sent as a guest with that email
                guestMailId = userInfo?.userProperty?.properties?.get("email_address").toString()
                return@withContext null
            }
            return@withContext userInfo
        }

        // Builds the same text as formatAndEnqueue: one line per entry, with "------" after header
        // entries.
        val diagnostics = if (includeDiagnostics) {
            val diagnosticsJoiner = StringBuilder()
            val iterator = AppticsLogs.getDiagnosticsList().iterator()

            while (iterator.hasNext()) {
                val currentData = iterator.next()
                diagnosticsJoiner.append(currentData.log)
                if (currentData.isHeader) {
                    diagnosticsJoiner.append("------")
                }
                diagnosticsJoiner.append("\n")
            }
            diagnosticsJoiner
        } else null

        val logs = if (includeLogs) {
            val logsJoiner = StringBuilder()
            val iterator = AppticsLogs.getLogsList().iterator()

            while (iterator.hasNext()) {
                val currentData = iterator.next()
                logsJoiner.append(currentData.log)
                logsJoiner.append("\n")
            }
            logsJoiner
        } else null

        // Gives a count from 0 to 2, matching the count in formatAndEnqueue.
        val logFileCount = listOfNotNull(logs, diagnostics).size
        val attachmentCount = attachments.size

        val feedInfo = JSONObject()
        feedInfo.put("report", feedbackMessage)
        feedInfo.put("networkstatus", feedbackModule.deviceMetaInfo.networkStatus)
        feedInfo.put("networkbandwidth", 0)
        // Puts the raw orientation value rather than its String form, and no "quartzid" key is
        // ever added on this path.
        feedInfo.put("orientation", feedbackModule.deviceMetaInfo.orientation.value)
        feedInfo.put("battery", feedbackModule.deviceMetaInfo.batteryLevel)
        feedInfo.put("edge", feedbackModule.deviceMetaInfo.edgeStatus)
        feedInfo.put("ram", feedbackModule.deviceMetaInfo.totalRam)
        feedInfo.put("screenname", screenName)
        feedInfo.put("sessionstarttime", feedbackModule.deviceMetaInfo.sessionStartTime)
        feedInfo.put("attachmentcount", attachmentCount)
        feedInfo.put("logfilecount", logFileCount)
        feedInfo.put("tag", "")
        feedInfo.put("type", if (type == Type.FEEDBACK) "1" else "0")
        feedInfo.put("source", "2")
        feedInfo.put("happendat", getCurrentTime())

        // Nothing is stored and nothing is queued here. The manager's status is returned as is,
        // and a failure is not retried.
        return feedbackManager().sendFeedbackInstantlyWithoutRetry(
            feedInfo.toString(),
            userObj?.userId,
            userObj?.orgId,
            guestMailId,
            logs,
            diagnostics,
            attachments
        )
    }

    internal fun setAnonymousAlertByDefault(isAnonymousAlertByDefault: Boolean) {
        // apply() updates the in-memory preferences at once and writes to disk later, so the log
        // line below already reads the new value.
        getFeedbackPref().edit().putBoolean("anonymousAlertByDefault", isAnonymousAlertByDefault)
            .apply()
        DebugLogger.debug("AppticsFeedback - Updated isAnonymousAlertByDefaultEnabled: " + this.isAnonymousAlertByDefault)
    }

    internal fun setAnonymousAlertEnabled(isAnonymousAlertEnabled: Boolean) {
        getFeedbackPref().edit().putBoolean("anonymousAlertPopup", isAnonymousAlertEnabled).apply()
        DebugLogger.debug("AppticsFeedback - Updated isAnonymousAlertEnabled: " + this.isAnonymousAlertEnabled)
    }

    fun setFeedbackNotificationIcon(feedbackIcon: Int) {
        this.feedbackIcon = feedbackIcon
    }

    internal fun setShakeForFeedbackEnabled(isShakeForFeedbackEnabled: Boolean) {
        getFeedbackPref().edit().putBoolean("dontShowShakePopUp", isShakeForFeedbackEnabled)
            .apply()
        DebugLogger.debug("AppticsFeedback - Updated isShakeForFeedbackEnabled: " + this.isShakeForFeedbackEnabled)
    }

    /**
     * The bitmap size comes from the current window bounds on API 30 and later, and from the
     * default display metrics on older versions. The view hierarchy is then drawn onto the bitmap.
     */
    internal fun takeScreenshot(activity: Activity): File? {
        try {
            val bitmap: Bitmap?
            val windowManager =
                activity.windowManager
            val widthAndHeight =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val displayMetrics = windowManager.currentWindowMetrics.bounds
                    displayMetrics.width() to displayMetrics.height()
                } else {
                    val displayMetrics = DisplayMetrics()
                    windowManager.defaultDisplay.getMetrics(displayMetrics)
                    displayMetrics.widthPixels to displayMetrics.heightPixels
                }
            bitmap = Bitmap.createBitmap(
                widthAndHeight.first,
                widthAndHeight.second,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)

           activity.window.decorView.rootView.draw(canvas)

            // A fixed file name in the cache directory means each screenshot overwrites the
            // previous one.
            val file = File(getContext().cacheDir, SCREENSHOT_FILE_NAME)
            // use() closes the stream even if compression throws. PNG is lossless, so the quality
            // value of 100 has no effect.
            file.outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            // The bitmap is released right after it is written, since only the file is needed
            // afterwards.
            bitmap.recycle()

            return file
        }
        catch (throwable: Throwable) {
            DebugLogger.error("AppticsFeedback: \n" + throwable.stackTraceToString())
        }
        return null
    }
}
