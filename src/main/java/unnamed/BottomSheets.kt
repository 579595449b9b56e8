package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The screens' modal bottom sheet as the shrunk code calls it, with an explicit composer. */
object BottomSheets {
    private fun given(mask: Int, bit: Int) = (mask ushr bit) and 1 == 0

    /**
     * material3 ModalBottomSheet(onDismissRequest, modifier, sheetState, containerColor, scrimColor,
     * dragHandle, content), the sheet state a SheetState; bit k of mask set leaves the k-th parameter at its default. The colours
     * are packed Color values.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun modalSheet(
        onDismiss: () -> Any?, modifier: Modifier?, sheetState: Any?, containerColor: Long,
        scrimColor: Long, dragHandle: Any?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = ComposeContentRunner.invoke(composer) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable ColumnScope.() -> Unit
        @Suppress("UNCHECKED_CAST")
        val handle = dragHandle as (@Composable () -> Unit)?
        if (given(mask, 2) && sheetState is SheetState) {
            ModalBottomSheet(
                onDismissRequest = { onDismiss() },
                modifier = if (given(mask, 1)) modifier ?: Modifier else Modifier,
                sheetState = sheetState,
                containerColor = Color(containerColor.toULong()),
                scrimColor = Color(scrimColor.toULong()),
                dragHandle = if (given(mask, 5)) handle else { { BottomSheetDefaults.DragHandle() } },
                content = body,
            )
        } else {
            ModalBottomSheet(
                onDismissRequest = { onDismiss() },
                modifier = if (given(mask, 1)) modifier ?: Modifier else Modifier,
                containerColor = Color(containerColor.toULong()),
                scrimColor = Color(scrimColor.toULong()),
                dragHandle = if (given(mask, 5)) handle else { { BottomSheetDefaults.DragHandle() } },
                content = body,
            )
        }
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    @JvmStatic
    fun composableContent(key: Int, block: Any, composer: Composer): ComposableLambda = io2.A(key, block, composer)
}
