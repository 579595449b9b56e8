/*
 * Routes analytics events, tracking consent and feedback log attachments to the Apptics SDK, and
 * sends every failure to logMessage instead of throwing it. Event calls wrap the SDK in
 * runCatching. applyTrackingState turns three stored privacy flags into one tracking state. The
 * feedback path copies the shared log file into the cache directory under the file store's lock,
 * then attaches the copy. logMessage prefers the injected logger and falls back to Android Log,
 * and the log snapshot does nothing until application has been set.
 */
package unnamed

import android.util.Log
import com.zoho.apptics.analytics.AppticsEvents
import com.zoho.apptics.common.AppticsSettings
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.apptics.feedback.AppticsLogs
import com.zoho.assist.app.mobile.ZAssistApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File
import unnamed.FileLogger as FeedbackRepository
import unnamed.LogSink as ErrorLogger2
import unnamed.PreferenceStore as StylusState

class FeedbackAnalyticsManager(
    val preferences: StylusState,
    val logFileStore: FeedbackRepository,
    val logger: Logger?,
) : ErrorLogger, ErrorLogger2, AnalyticsLogger, AnalyticsTracker, StatisticsUploader {
    /**
     * SupervisorJob keeps one failed launch from cancelling the whole scope, and Dispatchers.IO
     * keeps the file copy in launchLogSnapshot off the caller's thread.
     */
    val scope = CoroutineScope(SupervisorJob().plus(Dispatchers.IO))
    /**
     * While this is null, snapshotFeedbackLogs returns false at once without touching any file.
     */
    var application: ZAssistApplication? = null

    fun snapshotFeedbackLogs(): Boolean {
        val context = application ?: return false
        return runCatching {
            // The copy always targets the same path under the cache directory.
            val outputFile = File(context.cacheDir, "feedback-logs").resolve("assist_app_logs.txt")
            // The copy runs while holding logFileStore.fileLock, so it is serialized with other code
            // synchronized on that lock.
            val copied = synchronized(logFileStore.fileLock) {
                FeedbackRepository.copyFile(logFileStore.logFile, outputFile)
            }
            // A failed copy attaches nothing and resets the SDK's logs and diagnostics. The result
            // is false for any failure, including a thrown exception, which is logged under the
            // Feedback tag.
            if (copied) {
                AppticsLogs.addLogFile(outputFile)
            } else {
                AppticsLogs.resetLogsAndDiagnostics()
            }
            copied
        }.onFailure { throwable ->
            logMessage(LogLevel.ERROR, "Feedback", "Feedback log snapshot failed", throwable)
        }.getOrDefault(false)
    }

    /**
     * Fire-and-forget: the Boolean result is dropped, and the caller does not wait for the copy.
     */
    fun launchLogSnapshot() {
        scope.launch {
            snapshotFeedbackLogs()
        }
    }

    fun setShakeFeedbackEnabled(enabled: Boolean) {
        logMessage(LogLevel.INFO, "Feedback", "Shake feedback changed enabled=$enabled", null)
        if (enabled) {
            // The snapshot runs asynchronously, so it may still be copying when shake feedback is
            // enabled.
            launchLogSnapshot()
            AppticsFeedback.enableShakeForFeedback()
        } else {
            AppticsFeedback.disableShakeForFeedback()
        }
    }

    /** Called by the feedback SDK once a feedback report has been sent. */
    fun onFeedbackSuccess() {
        logMessage(LogLevel.INFO, "Feedback", "Feedback sent", null)
    }

    override fun trackEvent(event: String) {
        // An exception from the SDK is logged together with the event name and is not rethrown.
        runCatching {
            AppticsEvents.addEvent(event)
        }.onFailure { throwable ->
            logMessage(LogLevel.ERROR, "Analytics", "Apptics event failed event=$event", throwable)
        }
    }

    override fun logEvent(event: String) = trackEvent(event)

    override fun trackEvent(name: String, params: Map<String, Any?>) = trackEventWithProps(name, params)

    override fun trackEventWithProps(event: String, props: Map<String, Any?>) {
        runCatching {
            // A new HashMap copy of props is handed over, so later changes to the caller's map do
            // not reach this call.
            AppticsEvents.addEvent(event, HashMap(props))
        }.onFailure { throwable ->
            logMessage(LogLevel.ERROR, "Analytics", "Apptics event failed event=$event props=$props", throwable)
        }
    }

    fun applyTrackingState() {
        val shareStatistics = preferences.getBoolean("privacy_share_statistics", true)
        val shareCrashReports = preferences.getBoolean("privacy_crash_reports", true)
        val includeIdentity = preferences.getBoolean("privacy_include_identity", false)
        // Order matters: the both-off case is checked first, so includeIdentity is ignored when
        // nothing is shared. With the defaults (true, true, false) the result is
        // USAGE_AND_CRASH_TRACKING_WITHOUT_PII. With statistics off, crash reports on and identity
        // on, the checks fall through to ONLY_CRASH_TRACKING_WITH_PII.
        val state = when {
            !shareStatistics && !shareCrashReports -> AppticsTrackingState.NO_TRACKING
            shareStatistics && shareCrashReports && includeIdentity -> AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII
            shareStatistics && shareCrashReports -> AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII
            shareStatistics && includeIdentity -> AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII
            shareStatistics -> AppticsTrackingState.ONLY_USAGE_TRACKING_WITHOUT_PII
            includeIdentity -> AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII
            else -> AppticsTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII
        }
        AppticsSettings.INSTANCE.setTrackingStatus(state)
        logMessage(LogLevel.INFO, "Analytics", "Apptics tracking state updated: $state", null)
    }

    /**
     * An injected logger receives every level, including NONE, along with the throwable. The
     * fallback maps the level to an android.util.Log priority, drops NONE, prints only the tag and
     * message, and ignores any exception from Log.println.
     */
    override fun logMessage(level: LogLevel, tag: String, message: String, throwable: Throwable?) {
        val sink = logger
        if (sink != null) {
            sink.log(level, tag, message, throwable)
            return
        }

        val priority = when (level) {
            LogLevel.VERBOSE -> Log.VERBOSE
            LogLevel.DEBUG -> Log.DEBUG
            LogLevel.INFO -> Log.INFO
            LogLevel.WARN -> Log.WARN
            LogLevel.ERROR -> Log.ERROR
            LogLevel.NONE -> return
        }
        runCatching {
            Log.println(priority, tag, message)
        }
    }

    private companion object
}
