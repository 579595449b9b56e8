package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState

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
        val body: @Composable ColumnScope.() -> Unit = { if (content is ComposableLambda) content.invoke(this, currentComposer, 0) else (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) }
        @Suppress("UNCHECKED_CAST")
        val handle = dragHandle as (@Composable () -> Unit)?
        if (given(mask, 2) && sheetState is SheetState) {
            ModalBottomSheet(
                onDismissRequest = { onDismiss() },
                modifier = if (given(mask, 1)) modifier ?: Modifier else Modifier,
                sheetState = sheetState,
                containerColor = if (given(mask, 3)) Color(containerColor.toULong()) else BottomSheetDefaults.ContainerColor,
                scrimColor = if (given(mask, 4)) Color(scrimColor.toULong()) else BottomSheetDefaults.ScrimColor,
                dragHandle = if (given(mask, 5)) handle else { { BottomSheetDefaults.DragHandle() } },
                content = body,
            )
        } else {
            ModalBottomSheet(
                onDismissRequest = { onDismiss() },
                modifier = if (given(mask, 1)) modifier ?: Modifier else Modifier,
                containerColor = if (given(mask, 3)) Color(containerColor.toULong()) else BottomSheetDefaults.ContainerColor,
                scrimColor = if (given(mask, 4)) Color(scrimColor.toULong()) else BottomSheetDefaults.ScrimColor,
                dragHandle = if (given(mask, 5)) handle else { { BottomSheetDefaults.DragHandle() } },
                content = body,
            )
        }
    }

    /**
     * ModalBottomSheet in the library's full default-argument order (onDismissRequest, modifier,
     * sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor,
     * [tonalElevation], scrimColor, dragHandle, contentWindowInsets, properties, content), as the
     * network statistics sheet calls it; bit k of mask set leaves the k-th parameter at its default.
     * Colours are packed Color values.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun modalSheet(
        onDismiss: () -> Any?, modifier: Modifier?, sheetState: SheetState, sheetMaxWidth: Float, sheetGesturesEnabled: Boolean,
        shape: Shape?, containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: Any?,
        @Suppress("UNUSED_PARAMETER") contentWindowInsets: Any?, @Suppress("UNUSED_PARAMETER") properties: Any?, content: Any,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") changed1: Int, mask: Int,
    ) = ComposeContentRunner.invoke(composer) {
        @Suppress("UNCHECKED_CAST")
        val body: @Composable ColumnScope.() -> Unit = { (content as ComposableLambda).invoke(this, currentComposer, 0) }
        @Suppress("UNCHECKED_CAST")
        val handle = dragHandle as (@Composable () -> Unit)?
        val container = Color(containerColor.toULong())
        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            modifier = if (given(mask, 1)) modifier ?: Modifier else Modifier,
            sheetState = sheetState,
            sheetMaxWidth = if (given(mask, 3)) sheetMaxWidth.dp else BottomSheetDefaults.SheetMaxWidth,
            sheetGesturesEnabled = if (given(mask, 4)) sheetGesturesEnabled else true,
            shape = if (given(mask, 5) && shape != null) shape else BottomSheetDefaults.ExpandedShape,
            containerColor = if (given(mask, 6)) container else BottomSheetDefaults.ContainerColor,
            contentColor = if (given(mask, 7)) Color(contentColor.toULong()) else contentColorFor(container),
            scrimColor = if (given(mask, 9)) Color(scrimColor.toULong()) else BottomSheetDefaults.ScrimColor,
            dragHandle = if (given(mask, 10)) handle else { { BottomSheetDefaults.DragHandle() } },
            content = body,
        )
    }

    /**
     * rememberModalBottomSheetState(skipPartiallyExpanded = true) at the caller's composer (the
     * network statistics sheet opens fully expanded); the flags of the shrunk call are not needed.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberSheetState(@Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int, composer: Composer): SheetState {
        val read: @Composable () -> SheetState = { rememberModalBottomSheetState(skipPartiallyExpanded = true) }
        return (read as Function2<Composer, Int, SheetState>).invoke(composer, 0)
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    @JvmStatic
    fun composableContent(key: Int, block: Any, composer: Composer): ComposableLambda =
        // A sheet body written as a (Composer, Int) function (the invite sheets) is run without the sheet's ColumnScope.
        UiHelpers.rememberComposableLambda(key, if (block is Function3<*, *, *, *>) block else { _: Any?, c: Composer, changed: Int -> @Suppress("UNCHECKED_CAST") (block as Function2<Composer, Int, Any?>).invoke(c, changed) }, composer)
}
