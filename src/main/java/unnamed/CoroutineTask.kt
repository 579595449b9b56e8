package unnamed

import com.zoho.apptics.feedback.AppticsFeedback
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the report-an-issue dialog's report (FeedbackViewModel2) as captured at submit time: the
 * issue description as a bug report through Apptics feedback, with the app logs when the user
 * asked for them. A failed hand-over is logged, not thrown.
 */
class CoroutineTask(
    val report: ReportUiState,
    val viewModel: FeedbackViewModel2,
    continuation: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val logger = viewModel.logger
        runCatching {
            AppticsFeedback.sendFeedback(AppticsFeedback.Type.BUG, report.issueDescription, report.attachLogs, true, null, false)
        }.onSuccess {
            logger?.logMessage(LogLevel.INFO, "FeedbackViewModel2", "Issue report submitted, logs attached=${report.attachLogs}", null)
        }.onFailure { e ->
            logger?.logMessage(LogLevel.ERROR, "FeedbackViewModel2", "Issue report submission failed", e)
        }
    }
}
