@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog

/*
 * The library calls of UiHelpers.AdaptiveSheet (a modal bottom sheet, or a dialog on an expanded
 * window), in the outlined forms the Java body calls them by.
 */

/** material3 ModalBottomSheet with the sheet's container and scrim colours, drag handle and content. */
@Composable
fun adaptiveModalSheet(
    onDismiss: () -> Unit,
    modifier: Modifier?,
    sheetState: SheetState,
    containerColor: Long,
    scrimColor: Long,
    dragHandle: (@Composable () -> Unit)?,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier ?: Modifier,
        sheetState = sheetState,
        containerColor = Color(containerColor.toULong()),
        scrimColor = Color(scrimColor.toULong()),
        dragHandle = dragHandle,
        content = content,
    )
}

/** The sheet's drag handle (SheetDefaults.dragHandle). */
object SheetDefaults {
    @JvmField
    val dragHandle: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }
}

/** The dialog form: a Dialog with the default properties over the given content. */
@Composable
fun adaptiveDialog(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    Dialog(onDismissRequest = onDismiss, content = content)
}

/** The dialog form's body: a surface of the sheet's container colour holding the sheet content as a column. */
@Composable
fun adaptiveDialogBody(modifier: Modifier?, containerColor: Long, content: @Composable ColumnScope.() -> Unit) {
    Surface(modifier = modifier ?: Modifier, color = Color(containerColor.toULong())) {
        Column(content = content)
    }
}

/**
 * UiHelpers.SyncFullscreenFlag's effect, keyed on the sheet/dialog mode: records the mode now shown
 * in [previous]. What else the app did on a switch is not known in this tree.
 */
class SheetModeTask(
    private val previous: BooleanArray,
    private val useSheet: Boolean,
    @Suppress("unused") private val context: android.content.Context,
    @Suppress("unused") private val completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        previous[0] = useSheet
    }
}
