/*
 * A FlowCollector whose kind decides what each emitted value does, with state, receiver and
 * argument cast to kind-specific types on every emit. Kind 0 restarts a block for the latest
 * value, and kind 1 recomputes a flag. Kind 2 tracks ongoing interactions, and kinds 3 and 4
 * forward running accumulations. Kind 6 dispatches panel actions, and other kinds strip a registry
 * and a weight table down to one key.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import androidx.compose.foundation.interaction.FocusInteraction.Focus as FocusGain
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus as FocusLoss
import androidx.compose.foundation.interaction.HoverInteraction.Enter as HoverStart
import androidx.compose.foundation.interaction.HoverInteraction.Exit as HoverEnd
import androidx.compose.foundation.interaction.Interaction as UiInteraction
import androidx.compose.foundation.interaction.PressInteraction.Cancel as PressAbort
import androidx.compose.foundation.interaction.PressInteraction.Press as PressStart
import androidx.compose.foundation.interaction.PressInteraction.Release as PressEnd
import androidx.compose.runtime.State as ObservableValue

/**
 * The kinds of the merged InviteEventCollector that no caller in the tree builds (only kind 5, the
 * invite socket events, is used). Kept here with their lines unchanged; this file stays out of the
 * build (staging/excludes.txt).
 */
class InviteEventCollectorUnusedKinds(
    val state: Any?,
    val receiver: Any?,
    val argument: Any?,
    val kind: Byte,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // Cancel the work started for the previous value before starting on the new one
                val jobRef = state as Ref.ObjectRef<Job?>
                // The previous job is cancelled and joined first, so its block has ended before
                // the new one starts. UNDISPATCHED runs the new block in the current thread up to
                // its first suspension.
                jobRef.element?.let { previous ->
                    previous.cancel(ChildCancelledException())
                    previous.join()
                }
                val scope = receiver as CoroutineScope
                jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    (argument as suspend (Any?) -> Unit)(value)
                }
            }
            1 -> {
                // When the value is false, the state becomes false without calling the comparator.
                // When it is true, the comparator held by argument is applied to a snapshot of the
                // source and to the current value.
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
                // Each end event removes its own start event, found through start or gain, so the
                // list holds only interactions still in progress.
                when (interaction) {
                    is HoverStart -> interactions.add(interaction)
                    is HoverEnd -> interactions.remove(interaction.start)
                    is FocusGain -> interactions.add(interaction)
                    is FocusLoss -> interactions.remove(interaction.gain)
                    is PressStart -> interactions.add(interaction)
                    is PressEnd -> interactions.remove(interaction.start)
                    is PressAbort -> interactions.remove(interaction.start)
                }
                // The newest ongoing interaction, or null when none remain, is animated in a new
                // coroutine so emit does not wait. For example, press, hover enter, then press
                // release leaves hover enter.
                val latest = interactions.lastOrNull()
                (receiver as CoroutineScope).launch {
                    (argument as InteractionAnimator).animateTo(latest)
                }
            }
            3 -> {
                // The first value seeds the accumulator, later ones are folded into it
                val accumulator = state as Ref.ObjectRef<Any?>
                val previous = accumulator.element
                // The sentinel is compared by identity. With addition as the operation, values 1,
                // 2, 3 emit 1, 3, 6.
                accumulator.element = if (previous === FlowSymbols.NO_VALUE) {
                    value
                } else {
                    (receiver as suspend (Any?, Any?) -> Any?)(previous, value)
                }
                (argument as FlowCollector<Any?>).emit(accumulator.element)
            }
            4 -> {
                val accumulator = state as Ref.ObjectRef<Any?>
                // Unlike kind 3, the operation also runs on the first value, starting from
                // whatever the ref held initially.
                accumulator.element = (receiver as ScanOperation).invoke(accumulator.element, value)
                (argument as FlowCollector<Any?>).emit(accumulator.element)
            }
            6 -> {
                val action = value as PanelAction
                val host = argument as PanelHost
                // PanelNone is ignored, and show and hide run in launched coroutines so emit
                // returns at once. Any other action throws NoWhenBranchMatchedException.
                when (action) {
                    is PanelClose -> (state as () -> Unit).invoke()
                    is PanelNone -> Unit
                    is PanelShow -> (receiver as CoroutineScope).launch { host.show(action) }
                    is PanelHide -> (receiver as CoroutineScope).launch { host.hide(action) }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                val keep = ItemKey((state as ObservedState).current.value)
                val registry = receiver as ItemRegistry
                // Iterating over a copy lets items be removed from the registry during the loop.
                for (item in registry.items.toList()) {
                    if (item != keep) {
                        registry.remove(item)
                    }
                }
                // Remove every other key from the open-addressed weight table, marking its slot as deleted
                val weights = argument as KeyWeightMap
                // Each metadata long packs eight one-byte slot markers. A marker below 128 means
                // the slot holds a key; it is tested on the low byte and reached by shifting 8
                // bits per slot.
                val metadata = weights.metadata
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // The mask test on the whole group decides whether its slots are scanned
                        // at all.
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // For group < lastGroup the shifted value is 0 and count is 8. At
                            // group == lastGroup it is 1 and count is 7, and the scan stops after
                            // that group.
                            val count = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((slots and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    if (weights.keys[index] != keep) {
                                        weights.size--
                                        val current = weights.metadata
                                        val capacity = weights.capacity
                                        val cell = index shr 3
                                        val shift = (index and 7) shl 3
                                        // The slot's marker byte is replaced by 254, which is at
                                        // least 128, so later scans no longer see a key there. The
                                        // updated long is then also written to the cell computed
                                        // from index and capacity.
                                        current[cell] = (current[cell] and (255L shl shift).inv()) or (254L shl shift)
                                        current[(((index - 7) and capacity) + (capacity and 7)) shr 3] = current[cell]
                                        weights.keys[index] = null
                                    }
                                }
                                slots = slots shr 8
                            }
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
