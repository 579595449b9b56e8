/*
 * Publishes a page result only for the matching index and resets zoom when one is shown.
 * startPageTasks launches this alongside an audit task.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.compose.ui.geometry.Offset as OffsetValue

suspend fun updatePageState(
    result: PageResult?,
    stateFlow: MutableStateFlow<PageResult?>,
    pageIndex: Int,
    controls: ZPdfTransformState,
)
{
    // A missing result, or one for another index, clears the flow to null.
    stateFlow.value =
        if (result?.index == pageIndex) {
            result
        } else {
            null
        }

    if (stateFlow.value != null) {
        // Reset zoom if it's > 1
        if (controls.zoom > 1f) {
            // A zoom of 2.5 drops to 1 and the offset returns to zero. A zoom at or below 1 is
            // left untouched.
            controls.zoomState.value = 1f
            controls.offsetState.value = OffsetValue(0L)

        }
    }
}

suspend fun startPageTasks(
    manager: PageManager,
    stateFlow: MutableStateFlow<PageResult?>,
    pageIndex: Int,
    controls: ZPdfTransformState
) {
    // Both coroutines are launched without being awaited, so this returns before either finishes.
    manager.scope.launch {updatePageState(result = manager.renderedPage, stateFlow = stateFlow, pageIndex = pageIndex, controls= controls) }
    manager.scope.launch { auditListenerTask() }
}
