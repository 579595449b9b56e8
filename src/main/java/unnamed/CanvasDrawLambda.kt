/*
 * Draw callback that shades every region of the current page result in Darken blend mode. It then
 * syncs the selection state with the view model. When items are selected and the flag holds a
 * value, it starts a load on the controller's scope; otherwise it empties the selection.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State as NoteStore
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlinx.coroutines.launch

class CanvasDrawLambda(
    private val sectionState: MutableState<PageResult?>,
    private val viewModel: PageItem,
    private val flag: NoteStore<*>,
    private val controller: Callback2,
    private val selectionState: MutableState<List<Any>?>,
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        sectionState.value?.regions?.forEach {
            scope.drawRect(
                color = RegionHighlightColor,
                topLeft = Offset(it.left, it.top),
                size = Size(it.width, it.height),
                blendMode = BlendMode.Darken,
            )
        }
        if (viewModel.selection.value.items.isNotEmpty() && flag.value != null) {
            // The load is launched rather than awaited because invoke cannot suspend, and the
            // loaded list is written into selectionState.
            controller.scope.launch { controller.loadSelection(viewModel, selectionState) }
        } else {
            selectionState.value = null
        }
        selectionState.value?.forEach {
            it as HighlightOverlay
            throw NullPointerException()
        }
    }
}
