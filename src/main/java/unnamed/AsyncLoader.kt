/*
 * Runs one of three pointer gestures, chosen by kind. Kind 0 keeps a shared PointerTracker on one
 * pressed pointer until every pointer lifts. Kind 1 runs a TapAction after a press and release.
 * Any other kind passes the press position to a callback and consumes both the press and the
 * release.
 */
package unnamed

import androidx.compose.ui.geometry.Offset as OffsetValue
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as PointerScope
import androidx.compose.ui.input.pointer.PointerEventPass as ConnectionState
import androidx.compose.ui.input.pointer.PointerId as PointerKey
import androidx.compose.ui.input.pointer.PointerInputChange as ConnectionTimer

private const val T0: Byte = 0
private const val T1: Byte = 1

/** Pointer-input handlers; [kind] selects the gesture and [target] receives what it reports. */
class AsyncLoader(
    private val kind: Byte,
    private val target: Any?,
) : suspend (PointerScope) -> Unit {
    override suspend fun invoke(scope: PointerScope) {
        when (kind) {
            T0 -> {
                val tracker = target as PointerTracker
                // The tracker is seeded from the first press before the loop, so it already holds
                // an id when the first move event is matched.
                val down = awaitFirstPress(scope, 2)
                tracker.trackedId = down.id
                tracker.trackedPosition = down.position
                while (true) {
                    val changes = scope.awaitEvent(ConnectionState.Main).changes
                    // Only changes still pressed are kept, so a pointer that lifted in this event
                    // can no longer be matched or chosen.
                    val pressed = ArrayList<ConnectionTimer>(changes.size)
                    for (i in 0 until changes.size) {
                        val change = changes[i]
                        if (change.pressed) pressed.add(change)
                    }
                    // Keep following the tracked pointer; otherwise switch to another pressed one.
                    var current: ConnectionTimer? = null
                    for (i in 0 until pressed.size) {
                        if (pressed[i].id == tracker.trackedId) {
                            current = pressed[i]
                            break
                        }
                    }
                    // If the tracked pointer lifted while others stay down, tracking moves to the
                    // one pickFirst returns. For example, if finger A lifts while B is pressed,
                    // the id and position become B's.
                    if (current == null) current = pickFirst(pressed)
                    if (current != null) {
                        tracker.trackedId = current.id
                        tracker.trackedPosition = current.position
                    }
                    // With no pointer pressed, the id is reset to PointerKey(-1L) and the handler
                    // returns, while trackedPosition keeps the last position seen.
                    if (pressed.isEmpty()) {
                        tracker.trackedId = PointerKey(-1L)
                        return
                    }
                }
            }
            T1 -> {
                awaitFirstPress(scope, 1)
                // The action runs only when awaitReleaseOrCancel returns a change; a null result
                // skips it.
                if (awaitReleaseOrCancel(scope, ConnectionState.Initial) != null) {
                    (target as TapAction).invoke()
                }
            }
            else -> {
                val down = awaitAnyPress(scope)
                // The press is consumed before the callback runs. The release is consumed only if
                // one arrives.
                down.consume()
                @Suppress("UNCHECKED_CAST")
                (target as (OffsetValue) -> Unit).invoke(down.position)
                awaitReleaseOrCancel(scope, ConnectionState.Main)?.consume()
            }
        }
    }
}
