/*
 * Resolves a pointer gesture into Drag, Up or Cancel, and waits for a later pointer event.
 * resolveGesture waits up to pass milliseconds for a change. A change arriving while
 * previousPosition holds a specified value means Drag. Otherwise the last pointer entry decides: a
 * running timer is cancelled and gives Up, and anything else gives Cancel. awaitTimer discards
 * events until one arrives at least 40 ms after the reference event.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange as ConnectionTimer
import kotlin.jvm.internal.Ref.LongRef as nu4

internal suspend fun resolveGesture(
    awaitPointerEventScope: AwaitPointerEventScope,
    pass: Long,
    previousPosition: nu4
): GestureResolution {
    // A null result means the timeout elapsed with no change.
    val firstChange = awaitPointerEventScope.withTimeoutOrNull(
        timeMillis = pass,
        block = DispatchingFunction2(13, previousPosition)
    ) as ConnectionTimer?

    // The packed value is checked against the unspecified bit pattern, ignoring the sign bits
    return if (firstChange != null && (previousPosition.e and 0x7fffffff7fffffffL) != 9205357640488583168L) {
        GestureResolution.Drag
    } else {
        val lastChange = ListUtils.lastItem(awaitPointerEventScope.layoutNode.pointerState.entries) as ConnectionTimer
        if (ComposeRemember.isTimerRunning(lastChange)) {
            lastChange.cancel()
            GestureResolution.Up
        } else {
            GestureResolution.Cancel
        }
    }
}

internal suspend fun awaitTimer(
    awaitPointerEventScope: AwaitPointerEventScope,
    connectionTimer: ConnectionTimer
): ConnectionTimer {
    awaitPointerEventScope.getNodeCoordinates()
    // Events earlier than 40 ms after the given one are skipped
    val timeout = 40L + connectionTimer.timestamp
    var nextEvent: ConnectionTimer
    do {
        nextEvent = CoroutineUtil.awaitNextEvent(awaitPointerEventScope)
    } while (nextEvent.timestamp < timeout)
    return nextEvent
}
