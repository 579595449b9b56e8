/*
 * Lets Java callers reach the material3 AlertDialog and TextButton composables. Each function
 * reads the default mask. Any parameter whose bit is set, or whose argument is null, falls back to
 * the library default. The composable call then runs inside ComposeContentRunner.invoke with the
 * passed composer. Slot lambdas such as the title or button content are wrapped so each is invoked
 * with currentComposer and a changed value of 0. Colors arrive as packed Long values and are
 * rebuilt into Color by reading the same bits as a ULong. confirmLabel gives a button label read
 * from the platform string resources during composition.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties

/**
 * The outlined material3 dialog calls the decompiled Java makes, with the composer, the $changed
 * words and the $default mask of the library call (a set bit leaves that parameter at the
 * library's default). Colors come as packed longs.
 */
object DialogComponents {

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, colors..., properties). */
    @JvmStatic
    fun alertDialog(
        onDismissRequest: Function0<Unit>, confirmButton: Function2<Composer, Int, Any?>, modifier: Modifier?,
        dismissButton: Function2<Composer, Int, Any?>?, icon: Function2<Composer, Int, Any?>?,
        title: Function2<Composer, Int, Any?>?, text: Function2<Composer, Int, Any?>?, shape: Shape?,
        containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        properties: DialogProperties?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        // A parameter counts as given only when its mask bit is clear. For example, mask 68
        // (binary 1000100) sets bits 2 and 6, so the modifier falls back to Modifier and the text
        // slot to null even when arguments were passed.
        fun given(bit: Int) = (mask ushr bit) and 1 == 0
        ComposeContentRunner.invoke(composer) {
            // Bits 0 and 1 are never tested, so onDismissRequest and confirmButton are always
            // forwarded; the color bits 8 to 11 need no null check because a Long value is always
            // present.
            AlertDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = { confirmButton.invoke(currentComposer, 0) },
                modifier = if (given(2) && modifier != null) modifier else Modifier,
                dismissButton = if (given(3) && dismissButton != null) ({ dismissButton.invoke(currentComposer, 0) }) else null,
                icon = if (given(4) && icon != null) ({ icon.invoke(currentComposer, 0) }) else null,
                title = if (given(5) && title != null) ({ title.invoke(currentComposer, 0) }) else null,
                text = if (given(6) && text != null) ({ text.invoke(currentComposer, 0) }) else null,
                shape = if (given(7) && shape != null) shape else AlertDialogDefaults.shape,
                containerColor = if (given(8)) Color(containerColor.toULong()) else AlertDialogDefaults.containerColor,
                iconContentColor = if (given(9)) Color(iconContentColor.toULong()) else AlertDialogDefaults.iconContentColor,
                titleContentColor = if (given(10)) Color(titleContentColor.toULong()) else AlertDialogDefaults.titleContentColor,
                textContentColor = if (given(11)) Color(textContentColor.toULong()) else AlertDialogDefaults.textContentColor,
                properties = if (given(13) && properties != null) properties else DialogProperties(),
            )
        }
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content). */
    @JvmStatic
    fun textButton(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, content: Function3<RowScope, Composer, Int, Any?>, composer: Composer,
        changed: Int, mask: Int,
    ) {
        // Same bit test as alertDialog, but here bit 1 is the modifier and bit 0 (onClick) is
        // never tested; a set bit 2 forces enabled to true whatever was passed.
        fun given(bit: Int) = (mask ushr bit) and 1 == 0
        ComposeContentRunner.invoke(composer) {
            // A set bit 5 makes the elevation null, and a clear bit 5 passes a null argument
            // through as null; the content lambda gets the TextButton's RowScope as its first
            // argument.
            TextButton(
                onClick = onClick,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                shape = if (given(3) && shape != null) shape else ButtonDefaults.textShape,
                colors = if (given(4) && colors != null) colors else ButtonDefaults.textButtonColors(),
                elevation = if (given(5)) elevation else null,
            ) { content.invoke(this, currentComposer, 0) }
        }
    }

    /** The confirm button's label: the platform's "OK". */
    @JvmField
    val confirmLabel: @Composable RowScope.() -> Unit = { Text(stringResource(android.R.string.ok)) }
}
