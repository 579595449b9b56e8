/*
 * Routes each SessionEvent received from a flow to one of the constructor's callbacks according to
 * its runtime type. Two invite message types start an EventRequestTask on the given scope instead
 * of calling back, and a submit event goes through SharedHelpers.submit before onDone. Any type
 * not listed ends in Errors2.noBranchMatched.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class EventCollector(
    onOpen: (String) -> Unit,
    onShare: (String) -> Unit,
    private val onNavigate: (String) -> Unit,
    private val scope: CoroutineScope,
    private val onDone: () -> Unit,
    private val onMessage: (String) -> Unit,
    private val onToggle: (Boolean) -> Unit,
    private val repository: RequestGate,
    private val onEvent: (String, String, String) -> Unit,
    private val onRefresh: () -> Unit,
    private val onReset: () -> Unit,
    private val onSync: () -> Unit,
    private val onClose: () -> Unit,
    private val onRetry: () -> Unit
) : FlowCollector<SessionEvent> {
    /**
     * Branches are checked top to bottom and only the first matching type is handled, so an event
     * fitting several types takes the earliest branch.
     */
    override suspend fun emit(value: SessionEvent) {
        val sentryEvent = value
        when {
            sentryEvent is LinkSharedEvent -> onNavigate(sentryEvent.link)
            sentryEvent is InviteErrorMessage -> {
                // launch returns at once, so emit does not wait for the request; only the final
                // argument, 0 here and 1 below, separates the two invite cases.
                scope.launch(block = EventRequestTask(repository, sentryEvent, null, 0))
            }
            sentryEvent is InviteSentMessage -> {
                scope.launch(block = EventRequestTask(repository, sentryEvent, null, 1))
            }
            sentryEvent is InviteSentEvent -> {
                onDone()
            }
            sentryEvent is ErrorMessage -> {
                onMessage(sentryEvent.message)
            }
            sentryEvent is ToggleEvent -> {
                onToggle(sentryEvent.enabled)
            }
            sentryEvent is SubmitEvent -> {
                SharedHelpers.submit(repository, sentryEvent.text)
                // onDone is called only after submit has returned.
                onDone()
            }
            sentryEvent is CustomerJoinedEvent2 -> {
                onEvent(sentryEvent.id, sentryEvent.label, "RS")
            }
            sentryEvent is NavigateEvent -> {
                onRefresh()
            }
            sentryEvent is ResetEvent -> {
                onReset()
            }
            sentryEvent is SyncEvent -> {
                onSync()
            }
            sentryEvent is CloseEvent -> {
                onClose()
            }
            sentryEvent is RetryEvent -> {
                onRetry()
            }
            else -> Errors2.noBranchMatched()
        }
    }
}
