/*
 * Handles a drag. Each call adds the move to two running float totals, builds an offset from them
 * and launches an OffsetUpdate for key on the owner's scope, passing 0 or 1 according to kind.
 */
package unnamed

import kotlinx.coroutines.launch
import androidx.compose.ui.input.pointer.PointerInputChange as ConnectionTimer
import androidx.compose.ui.geometry.Offset as OffsetValue

private const val T0: Byte = 0

/** Adds each drag delta to the running offset and launches an update of [key] to the new position. */
class OffsetAccumulator(
    private val offsetX: FloatHolder,
    private val offsetY: FloatHolder,
    private val owner: PageManager,
    private val key: PageItem,
    private val callback: IntValue,
    private val kind: Byte,
) : (ConnectionTimer, OffsetValue) -> Unit {
    override fun invoke(change: ConnectionTimer, offset: OffsetValue) {
        // The totals live in the holders and persist across calls. Deltas (3, 4) and then (1, -2)
        // send an offset of (4, 2) added to the starting values.
        offsetX.value += offset.x
        offsetY.value += offset.y
        val newOffset = offsetOf(offsetX.value, offsetY.value)
        when (kind) {
            T0 -> owner.scope.launch(block = OffsetUpdate(owner, key, newOffset, callback, 0))
            else -> owner.scope.launch(block = OffsetUpdate(owner, key, newOffset, callback, 1))
        }
    }
}
