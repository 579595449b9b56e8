/*
 * Turns screen events into calls to the screen's callbacks. One mode routes a single event by its
 * runtime type. The other starts the view model and feeds each emitted event back through a fresh
 * routing instance. Because the same callbacks and gate are passed on unchanged, both modes end up
 * calling the same functions.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import androidx.compose.material3.SnackbarResult as GateResult

/**
 * With [switchIndex] 0 it routes a single screen event to its callback; with any other value it
 * starts [viewModel] and routes every event it emits, cancelling the previous one on a new event.
 */
class EventDispatchCoroutine(
    private val switchIndex: Byte,
    private val viewModel: EventsViewModel?,
    private val onLink: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val onClose: () -> Unit,
    private val onMessage: (String, String) -> Unit,
    private val onResume: () -> Unit,
    private val onStop: () -> Unit,
    private val onDismiss: (Boolean?, String) -> Unit,
    private val onCancel: () -> Unit,
    private val onSelect: (String, String) -> Unit,
    private val onDone: () -> Unit,
    private val onSend: () -> Unit,
    private val onFinish: () -> Unit,
    private val onPause: () -> Unit,
    private val eventSource: RequestGate,
    private val onAction: () -> Unit
) {

    /**
     * In the collecting mode this suspends for as long as the events flow is being collected, not
     * just for one event.
     */
    suspend fun handleEvent(event: Any?) {
        if (switchIndex.toInt() == 0) {
            // The callback is picked by the event's runtime type. SelectEvent always passes the
            // fixed second argument "RS". ExclusiveEvent calls onAction only when the gate's
            // result equals ActionPerformed. An event of any other type ends in
            // Failures.noWhenBranch.
            when (event) {
                is LinkEvent -> onLink(event.link)
                is RetryEvent -> onRetry()
                is CloseEvent -> onClose()
                is MessageEvent -> onMessage(event.first, event.second)
                is DismissEvent -> onDismiss(event.flag, event.text)
                is CancelEvent -> onCancel()
                is SelectEvent -> onSelect(event.value, "RS")
                is DoneEvent -> onDone()
                is SendEvent -> onSend()
                is FinishEvent -> onFinish()
                is PauseEvent -> onPause()
                is ExclusiveEvent ->
                    if (RequestGates.runExclusive(eventSource, event.message) == GateResult.ActionPerformed) onAction()
                else -> Failures.noWhenBranch()
            }
        } else {
            // A non-zero switchIndex requires a view model, and the !! throws if this instance was
            // built with null.
            val model = viewModel!!
            model.dispatch(ScreenShown)
            // Each event gets a new instance with switchIndex 0 and no view model, so the branch
            // above routes it with the same callbacks.
            model.events.collectLatest { screenEvent ->
                EventDispatchCoroutine(
                    0,
                    null,
                    onLink,
                    onRetry,
                    onClose,
                    onMessage,
                    onResume,
                    onStop,
                    onDismiss,
                    onCancel,
                    onSelect,
                    onDone,
                    onSend,
                    onFinish,
                    onPause,
                    eventSource,
                    onAction
                ).handleEvent(screenEvent)
            }
        }
    }
}
