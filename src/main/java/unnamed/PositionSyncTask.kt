package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope as PointerScope
import androidx.compose.ui.input.pointer.PointerEventPass as PointerPass
import kotlinx.coroutines.launch

/**
 * Handles one press: records its position relative to the viewport, starts edge scrolling when
 * it lies outside, tracks the press while held and stops tracking on release.
 */
class PositionSyncTask(
    val controller: EdgeScrollController,
    val interval: Long
) : suspend (PointerScope) -> Unit {

    override suspend fun invoke(scope: PointerScope) {
        val down = scope.awaitFirstPress()
        // Consumed so no other handler acts on the same press.
        down.consume()
        val pressPosition = down.position
        // Negative means above the viewport; above viewportHeight means below it.
        val relativeY = pressPosition.y - controller.viewportTop()
        controller.relativeY = relativeY
        val trackedPosition = down.position
        if (relativeY < 0.0f) {
            controller.scope.launch(block = EdgeScrollTask(controller, 0))
        } else if (relativeY > controller.viewportHeight()) {
            controller.scope.launch(block = EdgeScrollTask(controller, 1))
        }
        // The job is stored so release can cancel it. Edge-scroll jobs are not stored.
        controller.trackingJob = controller.scope.launch(block = PressTrackingTask(interval, controller, trackedPosition))
        scope.awaitRelease(PointerPass.Main)
        controller.trackingJob?.cancel()
    }
}
