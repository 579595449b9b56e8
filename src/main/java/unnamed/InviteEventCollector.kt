package unnamed

import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One collector whose behaviour is picked by kind; what state, receiver and argument hold depends
 * entirely on that kind.
 */
class InviteEventCollector(
    val state: Any?,
    val receiver: Any?,
    val argument: Any?,
    val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * Builds kind 5: state is the job reference, receiver the view model and argument the session
     * id.
     */
    constructor(
        vm: InviteViewModel,
        sessionId: String,
        streamJobRef: Ref.ObjectRef<*>,
    ) : this(streamJobRef, vm, sessionId, 5)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // Cancel the work started for the previous value before starting on the new one
                val jobRef = state as Ref.ObjectRef<Job?>
                jobRef.element?.let { previous ->
                    previous.cancel(ChildCancelledException())
                    // Joining waits for the cancelled work to finish, so work for two values never
                    // overlaps.
                    previous.join()
                }
                val scope = receiver as CoroutineScope
                // UNDISPATCHED runs the block on the caller's thread until its first suspension,
                // before emit returns.
                jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    (argument as suspend (Any?) -> Unit)(value)
                }
            }
            // When disabled the result is always false and the predicate is not read.
            1 -> {
                val enabled = value as Boolean
                val observed = receiver as ObservedState
                (state as MutableObservableValue).value = if (enabled) {
                    ((argument as ObservableValue).value as (Any?, Any?) -> Boolean)(
                        observed.source.snapshot(),
                        observed.current.value,
                    )
                } else {
                    false
                }
            }
            2 -> {
                val interaction = value as UiInteraction
                val interactions = state as ArrayList<UiInteraction>
                // Active interactions are kept in order; each end, loss or abort removes its own
                // start, so the list holds only unfinished ones.
                when (interaction) {
                    is HoverStart -> interactions.add(interaction)
                    is HoverEnd -> interactions.remove(interaction.start)
                    is FocusGain -> interactions.add(interaction)
                    is FocusLoss -> interactions.remove(interaction.gain)
                    is PressStart -> interactions.add(interaction)
                    is PressEnd -> interactions.remove(interaction.start)
                    is PressAbort -> interactions.remove(interaction.start)
                }
                // Null when nothing is active, which animates back to the resting state.
                val latest = interactions.lastOrNull()
                (receiver as CoroutineScope).launch {
                    (argument as InteractionAnimator).animateTo(latest)
                }
            }
            3 -> {
                // The first value seeds the accumulator, later ones are folded into it
                val accumulator = state as Ref.ObjectRef<Any?>
                val previous = accumulator.element
                // Identity check against the sentinel, so a null or equal first value still counts
                // as a real value.
                accumulator.element = if (previous === FlowSymbols.NO_VALUE) {
                    value
                } else {
                    (receiver as suspend (Any?, Any?) -> Any?)(previous, value)
                }
                (argument as FlowCollector<Any?>).emit(accumulator.element)
            }
            4 -> {
                val accumulator = state as Ref.ObjectRef<Any?>
                // Unlike kind 3 there is no seed step: the operation always receives the current
                // element, even the initial one.
                accumulator.element = (receiver as ScanOperation).invoke(accumulator.element, value)
                (argument as FlowCollector<Any?>).emit(accumulator.element)
            }
            5 -> {
                val event = value as TransferEvent
                val streamJobRef = state as Ref.ObjectRef<*>
                val sessionId = argument as String
                val vm = receiver as InviteViewModel
                val context = vm.context
                val analytics = vm.analytics
                when (event) {
                    is CustomerJoinedEvent -> {
                        analytics?.logMessage(
                            LogLevel.INFO,
                            "InviteCustomerVM",
                            "CONN UP for $sessionId → launching streaming",
                            null,
                        )
                        vm.onCustomerJoined(sessionId, streamJobRef.element as String, streamSource = "CONN_UP")
                    }
                    is SharingStatusEvent -> {
                        // Status is compared as text; any status other than "0" is ignored here.
                        if (event.status == "0") {
                            analytics?.logMessage(
                                LogLevel.INFO,
                                "InviteCustomerVM",
                                "SHARING_STATUS 0 for $sessionId → fallback launching streaming",
                                null,
                            )
                            vm.onCustomerJoined(sessionId, streamJobRef.element as String, streamSource = "SHARING_STATUS_0")
                        }
                    }
                    is SocketClosedEvent, is SocketErrorEvent, is SocketTerminatedEvent -> {
                        analytics?.logMessage(
                            LogLevel.WARN,
                            "InviteCustomerVM",
                            "Socket event before CONN UP: $event — staying on invite screen",
                            null,
                        )
                        // Any socket close, error or termination ends the session.
                        vm.stopSession()
                    }
                    is UserConfirmationPending -> {
                        vm.uiStateFlow().update { (it as InviteUiState).copy(approvalState = ApprovalState.PENDING) }
                    }
                    is UserConfirmationAccepted -> {
                        vm.uiStateFlow().update { (it as InviteUiState).copy(approvalState = ApprovalState.ACCEPTED) }
                    }
                    is UserConfirmationRejected -> {
                        // State is updated first, the message is shown asynchronously, and
                        // stopSession runs without waiting for it.
                        vm.uiStateFlow().update { (it as InviteUiState).copy(approvalState = ApprovalState.REJECTED) }
                        val message = InviteErrorMessage(context.getString(R.string.invite_urs_rejected))
                        vm.viewModelScope.launch {
                            vm.showErrorMessage(message)
                        }
                        vm.stopSession()
                    }
                    is UserConfirmationTimedOut -> {
                        vm.uiStateFlow().update { (it as InviteUiState).copy(approvalState = ApprovalState.TIMED_OUT) }
                        val message = InviteErrorMessage(context.getString(R.string.invite_urs_timedout))
                        vm.viewModelScope.launch {
                            vm.showErrorMessage(message)
                        }
                        vm.stopSession()
                    }
                }
            }
            6 -> {
                val action = value as PanelAction
                val host = argument as PanelHost
                when (action) {
                    is PanelClose -> (state as () -> Unit).invoke()
                    is PanelNone -> Unit
                    is PanelShow -> (receiver as CoroutineScope).launch { host.show(action) }
                    is PanelHide -> (receiver as CoroutineScope).launch { host.hide(action) }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Kind 7 and any other value: keep only the current item's key.
                val keep = ItemKey((state as ObservedState).current.value)
                val registry = receiver as ItemRegistry
                // Iterates over a copy so removing from the registry does not disturb the loop.
                for (item in registry.items.toList()) {
                    if (item != keep) {
                        registry.remove(item)
                    }
                }
                // Remove every other key from the open-addressed weight table, marking its slot as deleted
                val weights = argument as KeyWeightMap
                val metadata = weights.metadata
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // Skips a group of eight metadata bytes when every byte is empty or
                        // deleted.
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // 8 for every group before the last, 7 for the last; e.g. lastGroup 2:
                            // group 0 gives 8, group 2 gives 7.
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until count) {
                                // A clear high bit marks an occupied slot.
                                if ((slots and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    if (weights.keys[index] != keep) {
                                        weights.size--
                                        val current = weights.metadata
                                        val capacity = weights.capacity
                                        val cell = index shr 3
                                        val shift = (index and 7) shl 3
                                        // Writes the deleted marker 254 into this slot's byte;
                                        // e.g. index 11 is cell 1, shift 24.
                                        current[cell] = (current[cell] and (255L shl shift).inv()) or (254L shl shift)
                                        // Copies the updated cell to the cell holding the mirrored
                                        // bytes, derived from index and capacity, so both stay
                                        // consistent.
                                        current[(((index - 7) and capacity) + (capacity and 7)) shr 3] = current[cell]
                                        weights.keys[index] = null
                                    }
                                }
                                // Moves the next slot's byte into the low position.
                                slots = slots shr 8
                            }
                            // Only the last group has fewer than 8 slots, so the scan is complete.
                            if (count != 8) {
                                return
                            }
                        }
                        if (group == lastGroup) {
                            return
                        }
                        group++
                    }
                }
            }
        }
    }
}
