/*
 * Measures its child and hands the child's size and the constraints to sizeFunction, which returns
 * new anchors and a value. When those anchors differ from the state's, it installs them and, if
 * the drag mutex is free, moves the drag to the value's position and makes it current; otherwise
 * it records the value as the drag target. hasMeasured is reset by L0 and gates later
 * recomputation.
 */
package unnamed

import androidx.compose.ui.Modifier.Node as bo3
import androidx.compose.ui.node.LayoutModifierNode as d33
import androidx.compose.ui.layout.MeasureScope as ik3
import androidx.compose.ui.layout.Measurable as ck3
import androidx.compose.ui.layout.MeasureResult as hk3
import androidx.compose.ui.unit.Constraints as qm0
import androidx.compose.ui.unit.IntSize as ep2
import kotlin.Pair as ca4
import androidx.compose.foundation.gestures.Orientation as z34
import androidx.compose.foundation.gestures.DraggableAnchors as ActionScope
import androidx.compose.foundation.gestures.AnchoredDraggableState as ViewStateHolder

class AnimatedSizeNode : bo3(), d33 {
    lateinit var state: ViewStateHolder
    lateinit var sizeFunction: (ep2, qm0) -> ca4
    lateinit var animationConfig: z34

    /**
     * Becomes true on the first measure where X() is true, and stays true until L0 clears it.
     */
    var hasMeasured = false

    override fun L0() {
        hasMeasured = false
    }

    override fun c(
        measureScope: ik3,
        measurable: ck3,
        constraints: Long,
    ): hk3 {
        val placeable = measurable.v(constraints)

        // Recomputes on every pass where X() is false, but only on the first pass where it is
        // true.
        if (!measureScope.X() || !hasMeasured) {
            // Width in the high 32 bits, height in the low 32 bits
            val size = (placeable.e.toLong() shl 32) or (placeable.f.toLong() and 0xFFFFFFFFL)
            val result = sizeFunction(ep2(size), qm0(constraints))
            val targetSize = result.e as ActionScope
            val config = result.f
            // Equal anchors leave the state untouched, so repeated passes of the same size cause
            // no drag.
            if (state.currentAnchors() != targetSize) {
                state.anchorsState.value = targetSize
                val mutex = state.dragMutex.mutex
                // tryLock does not wait, so measuring never blocks on an ongoing drag.
                val locked = mutex.tryLock()
                if (locked) {
                    try {
                        val dragScope = state.dragScope
                        // A NaN position means the new anchors lack config; the offset is then
                        // left as is, but the value is still set as current.
                        val offset = state.currentAnchors().positionOf(config)
                        if (!offset.isNaN()) {
                            dragScope.dragTo(offset)
                            state.setDragTarget(null)
                        }
                        state.setCurrentValue(config)
                    } finally {
                        mutex.unlock()
                    }
                }
                // While another holder has the mutex, config is kept as the drag target instead of
                // being applied here.
                if (!locked) {
                    state.setDragTarget(config)
                }
            }
        }

        hasMeasured = measureScope.X() || hasMeasured

        return measureScope.I(
            placeable.e,
            placeable.f,
            np1.e,
            TaskDispatcher(measureScope, this, placeable, 9),
        )
    }
}
