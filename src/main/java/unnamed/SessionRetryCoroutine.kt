/*
 * Runs one of four short suspend effects, chosen by the label byte. The effects are: dispatching a
 * pending-items event, animating an Animatable to 1 or 0 and then calling a callback, requesting a
 * reconnect five seconds after the socket failed mid-stream, or finishing a stored press by
 * emitting a release or cancel interaction. Each constructor fixes or passes the label and packs
 * its arguments into the shared untyped fields. invoke casts those fields back according to the
 * label, so a field's meaning depends on which branch runs.
 */
package unnamed

import unnamed.SettingsState2 as StreamViewModel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction.Cancel as bk4
import androidx.compose.foundation.interaction.PressInteraction.Press as ck4
import androidx.compose.foundation.interaction.PressInteraction.Release as dk4
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Several small screen effects sharing one class; [label] selects which one runs.
 */
class SessionRetryCoroutine private constructor(
    val label: Byte,
    val share: Any?,
    val enabled: Boolean,
    val dependency: Any?,
    val state: Any?,
    val active: Boolean
) : suspend (CoroutineScope) -> Unit {

    /**
     * Label 0: share holds the item list, dependency holds the dispatcher, and state holds the
     * visibility flag.
     */
    constructor(
        active: Boolean,
        enabled: Boolean,
        items: List<*>,
        dispatcher: EventDispatcher,
        visible: State<Boolean>
    ) : this(0, items, enabled, dispatcher, visible, active)

    /**
     * Label 3 falls to the else branch; dependency holds the press state and state holds the
     * optional interaction source.
     */
    constructor(
        pressState: MutableState<ck4?>,
        enabled: Boolean,
        interactionSource: MutableInteractionSource?
    ) : this(3, null, enabled, pressState, interactionSource, false)

    /**
     * The label is taken from the caller, and active is fixed to false; only branch 0 reads
     * active.
     */
    constructor(
        label: Byte,
        share: Any?,
        dependency: Any?,
        state: Any?,
        enabled: Boolean
    ) : this(label, share, enabled, dependency, state, false)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (label.toInt()) {
            0 -> {
                // Dispatches only when the view is visible, active is true, enabled is false and
                // the list is non-empty; an empty list skips the dispatch even when the other
                // three conditions hold.
                if ((state as State<*>).value as Boolean && active && !enabled && !(share as List<*>).isEmpty()) {
                    (dependency as EventDispatcher).dispatch(PendingItemsEvent)
                }
            }
            1 -> {
                // Animate to fully shown or hidden, then notify the caller
                (share as Animatable<Float, AnimationVector1D>).animateTo(
                    if (enabled) 1.0f else 0.0f,
                    dependency as AnimationSpec<Float>
                )
                (state as Function0<*>).invoke()
            }
            2 -> {
                val viewModel = share as StreamViewModel
                val reconnectRequests = viewModel.reconnectRequests
                val socketState = state as MutableState<*>
                // After a grace period, ask for a new connection once the socket gave up
                if ((socketState.value as SocketState) is SocketFailed && viewModel.isStreaming() && enabled) {
                    // If the scope is cancelled during this delay, the delay throws and neither
                    // the log line nor the counter increment happens.
                    delay(5000L.toDuration(DurationUnit.MILLISECONDS))
                    (dependency as SessionLogger)
                        .d(
                            "StreamingScreen",
                            "SOCKET \u2192 retries exhausted mid-session \u2014 reconnecting again"
                        )
                    // Bumping this counter, for example from 2 to 3, is the only way this branch
                    // signals the reconnect request.
                    reconnectRequests.intValue = reconnectRequests.intValue + 1
                }
            }
            else -> {
                val pressState = dependency as MutableState<ck4?>
                val value = pressState.value
                if (value != null) {
                    val interactionSource = state as MutableInteractionSource?
                    val interaction: Interaction = if (enabled) dk4(value) else bk4(value)
                    // With no interaction source nothing is emitted, but the stored press is still
                    // cleared below.
                    if (interactionSource != null) {
                        interactionSource.emit(interaction)
                    }
                    // Clearing the press means a second run finds null and emits nothing more.
                    pressState.value = null
                }
            }
        }
    }
}
