/*
 * Runs one of two pointer-gesture routines, chosen by mode, and casts the untyped constructor
 * arguments to the types that routine needs. Mode 0 waits for the initial down change and hands it
 * to a gesture handler. Any other mode tracks a press from down to release and launches reset,
 * press and unlock tasks on the given coroutine scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import androidx.compose.ui.input.pointer.PointerEventPass as ConnectionState
import androidx.compose.ui.geometry.Offset as OffsetValue

/**
 * Each Any? field is read as a different type per mode, so an argument that does not match the
 * mode fails with a ClassCastException when it is cast.
 */
internal class JobLauncher(
    private val mode: Byte,
    private val sourceHandle: Any?,
    private val scope: Any?,
    private val action: Any?,
    private val callback: Any?,
    private val argument: Any?
) {

    suspend fun invoke(pointerScope: DensityContinuation) {
        if (mode.toInt() == 0) {
            launchPrimary(pointerScope)
        } else {
            launchTracking(pointerScope)
        }
    }

    private suspend fun launchPrimary(pointerScope: DensityContinuation) {
        val down = CoroutineUtil.awaitDownChange(pointerScope, false, ConnectionState.Initial)
        ConnectionKt.handleGesture(
            pointerScope,
            down,
            sourceHandle as ValueProvider4,
            scope as PointerTarget,
            action as (Any?, Any?) -> Unit,
            callback as () -> Unit,
            argument as GestureConfig
        )
    }

    private suspend fun launchTracking(pointerScope: DensityContinuation) {
        val coroutineScope = scope as CoroutineScope
        val pressScope = argument as PressScope
        // Starting undispatched lets the reset task begin before the first down is awaited.
        val job = coroutineScope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = ResetTask(pressScope, null, 0) as suspend CoroutineScope.() -> Unit
        )
        val down = CoroutineUtil.awaitFirstDown(pointerScope)
        down.consume()
        val handler = action as PressHandler
        // The press task runs only for a real handler, and only after the reset job.
        if (handler !== CoroutineUtil.noPressHandler) {
            CoroutineUtil.launchAfter(coroutineScope, job, GestureTask(handler, pressScope, down, null, 16))
        }
        val up = CoroutineUtil.awaitRelease(pointerScope, ConnectionState.Main)

        // With no release event, unlock case 0 runs and the callback is skipped. Otherwise unlock
        // case 1 runs and the callback gets the release position.
        if (up == null) {
            CoroutineUtil.launchAfter(coroutineScope, job, UnlockTask(pressScope, null, 0))
        } else {
            up.consume()
            CoroutineUtil.launchAfter(coroutineScope, job, UnlockTask(pressScope, null, 1))
            val position = up.position
            (callback as (OffsetValue) -> Unit)(OffsetValue(position))
        }
    }

}
