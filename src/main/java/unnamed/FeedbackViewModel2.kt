/*
 * Holds the feedback form state and turns UI events into state changes or launched tasks. Text and
 * attach-logs events copy their value into the state. Submit either shows an empty-description
 * snackbar through an effect task or launches a task with the current state. The form starts with
 * an empty description, the session's user email and log attachment on.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ReportUiState as FeedbackState
import unnamed.UiIntent as BaseCallback

class FeedbackViewModel2(
    val logger: ErrorLogger?,
    val reportRepository: FileLogger,
    val appInfo: AssistUserSession,
    val context: Context
) : StateViewModel2<FeedbackState>() {

    override fun initialState(): FeedbackState =
        FeedbackState("", appInfo.getUserEmail(), true)

    override fun handle(event: BaseCallback) {
        // Any event of another type fails this cast with a ClassCastException.
        event as FeedbackEvent2
        when (event) {
        is FeedbackEvent2.UpdateTextEvent -> {
            mutableState.update { it.copy(issueDescription = event.text) }
        }

        is FeedbackEvent2.SetReportTypeEvent -> {
            mutableState.update { it.copy(attachLogs = event.attachLogs) }
        }

        FeedbackEvent2.SubmitFeedbackEvent -> {
            // The state is read once, so the blank check and the launched task see the same value.
            val currentState = state

            // A description of only whitespace counts as empty.
            if (currentState.issueDescription.isBlank()) {
                viewModelScope.launch(block = EmitEffectTask(
                    this@FeedbackViewModel2,
                    ShowSnackBarEvent(context.getString(R.string.settings_report_error_empty)),
                    null,
                    4.toByte()
                ))
            } else {
                viewModelScope.launch(block = CoroutineTask(currentState, this@FeedbackViewModel2, null, 21.toByte()))
            }
        }
    } }
}
