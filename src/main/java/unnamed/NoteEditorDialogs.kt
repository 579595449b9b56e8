@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp

/*
 * The pieces the note editor's insert-table and font-family dialogs (SessionUtils.InsertTableDialog,
 * UiUtils.fontFamilyDialog) and the colour palette call under their shrunk names: the dialog frame,
 * its icons, the confirm actions, the dialog contents and the restart blocks.
 */

/** The note editor dialogs' frame (zw7.b): a material3 AlertDialog in the compiled call form. */
object UiComponents {
    /**
     * An icon and a title over [content]; a confirm button when [confirmText] is given and a
     * dismiss button ([onDismiss]) when [dismissText] is given; back or a tap outside runs
     * [onDismissRequest]. [flag] is false at every call and changes nothing here.
     */
    @JvmStatic
    fun ConfirmDialog(
        title: String,
        confirmText: String?,
        onConfirm: Function0<*>?,
        dismissText: String?,
        onDismiss: Function0<*>,
        onDismissRequest: Function0<*>,
        icon: ImageVector?,
        flag: Boolean,
        content: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) = ComposeContentRunner.invoke(composer) {
        @Suppress("UNCHECKED_CAST")
        val body = content as (@Composable () -> Unit)?
        AlertDialog(
            onDismissRequest = { onDismissRequest.invoke() },
            confirmButton = {
                if (confirmText != null) TextButton(onClick = { onConfirm?.invoke() }) { Text(confirmText) }
            },
            dismissButton = dismissText?.let { text -> { TextButton(onClick = { onDismiss.invoke() }) { Text(text) } } },
            icon = icon?.let { vector -> { Icon(vector, contentDescription = null) } },
            title = { Text(title) },
            text = body?.let { b -> { b() } },
        )
    }
}

/** The note editor dialogs' icons (Material TableChart, TextFields and Palette, 24 dp). */
object NoteEditorIcons {
    private fun icon(name: String, pathData: String): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
            .addPath(PathParser().parsePathString(pathData).toNodes(), fill = SolidColor(Color.Black))
            .build()

    @JvmStatic val table: ImageVector by lazy {
        icon("TableChart", "M10,10.02h5V21h-5zM17,21h3c1.1,0 2,-0.9 2,-2v-9h-5v11zM20,3H5c-1.1,0 -2,0.9 -2,2v3h19V5c0,-1.1 -0.9,-2 -2,-2zM3,19c0,1.1 0.9,2 2,2h3V10H3v9z")
    }

    @JvmStatic val fontFamily: ImageVector by lazy {
        icon("TextFields", "M2.5,4v3h5v12h3V7h5V4H2.5zM21.5,9h-9v3h3v7h3v-7h3V9z")
    }

    @JvmStatic val palette: ImageVector by lazy {
        icon(
            "Palette",
            "M12,3c-4.97,0 -9,4.03 -9,9s4.03,9 9,9c0.83,0 1.5,-0.67 1.5,-1.5 0,-0.39 -0.15,-0.74 -0.39,-1.01 -0.23,-0.26 -0.38,-0.61 -0.38,-0.99 " +
                "0,-0.83 0.67,-1.5 1.5,-1.5L16,16c2.76,0 5,-2.24 5,-5 0,-4.42 -4.03,-8 -9,-8zM6.5,12c-0.83,0 -1.5,-0.67 -1.5,-1.5S5.67,9 6.5,9 8,9.67 8,10.5 " +
                "7.33,12 6.5,12zM9.5,8C8.67,8 8,7.33 8,6.5S8.67,5 9.5,5s1.5,0.67 1.5,1.5S10.33,8 9.5,8zM14.5,8c-0.83,0 -1.5,-0.67 -1.5,-1.5S13.67,5 14.5,5s1.5,0.67 " +
                "1.5,1.5S15.33,8 14.5,8zM17.5,12c-0.83,0 -1.5,-0.67 -1.5,-1.5S16.67,9 17.5,9s1.5,0.67 1.5,1.5 -0.67,1.5 -1.5,1.5z",
        )
    }
}

/** The insert-table dialog's icon under the name SessionUtils.InsertTableDialog calls. */
object Lookups {
    @JvmStatic fun insertTableIcon(): ImageVector = NoteEditorIcons.table
}

/** The font-family (w) and colour-palette (x) dialogs' icons under their shrunk name. */
object uf0 {
    @JvmStatic fun w(): ImageVector = NoteEditorIcons.fontFamily
    @JvmStatic fun x(): ImageVector = NoteEditorIcons.palette
}

/** rememberComposableLambda(key, true, block) under the name SessionUtils.InsertTableDialog calls (UiHelpers.rememberComposableLambda). */
object Lambdas {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer) = UiHelpers.rememberComposableLambda(key, block, composer)
}

/** The insert-table dialog's confirm (kind 28): hands the chosen rows and columns to onInsert. */
class InsertTableConfirm(
    private val onInsert: Action2,
    private val rows: fs3,
    private val columns: fs3,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? = onInsert(rows.value, columns.value)
}

/**
 * The insert-table dialog's body (kind 19): a row each for the rows and the columns, with the
 * count between a minus and a plus button; a count does not go below 1.
 */
class InsertTableContent(
    private val rowsLabel: String,
    private val columnsLabel: String,
    private val rows: fs3,
    private val columns: fs3,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ComposeContentRunner.invoke(composer) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            CountRow(rowsLabel, rows)
            CountRow(columnsLabel, columns)
        }
    }
}

@Composable
private fun CountRow(label: String, count: fs3) {
    val value = (count.value as Number).toInt()
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, modifier = Modifier.weight(1f))
        TextButton(onClick = { if (value > 1) count.value = value - 1 }) { Text("\u2212") }
        Text(value.toString())
        TextButton(onClick = { count.value = value + 1 }) { Text("+") }
    }
}

/** The insert-table dialog's restart block (kind 17). */
class InsertTableRestarter(
    @Suppress("UNUSED_PARAMETER") kind: Byte,
    private val changed: Int,
    private val onInsert: Action2,
    private val onDismiss: Action0,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        SessionUtils.InsertTableDialog(onInsert, onDismiss, composer, updateChangedFlags(changed or 1))
}

/** The font-family dialog's confirm (kind 0): hands the selected font to onApply. */
class z32(
    private val onApply: r72,
    private val selected: fs3,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? = onApply(selected.value)
}

/** The font-family dialog's body (kind 0): the fonts, the selected one marked; a tap selects. */
class a42(
    private val fonts: List<String>,
    private val selected: fs3,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ComposeContentRunner.invoke(composer) {
        LazyColumn(modifier = Modifier.heightIn(max = 400.dp)) {
            items(fonts) { font ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { selected.value = font }.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = selected.value == font, onClick = { selected.value = font })
                    Text(font)
                }
            }
        }
    }
}

/** The font-family dialog's restart block (kind 2 of DialogRestartBlock in the shrunk code). */
class FontFamilyRestart(
    private val selectedFont: String,
    private val onApply: r72,
    private val onCancel: p72,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        UiUtils.fontFamilyDialog(updateChangedFlags(changed or 1), composer, onCancel, onApply, selectedFont)
}

/** The note editor's colour palette (xa0 built with colours): the colours as swatches, five to a row; a tap picks one. */
object NoteColorPalette {
    @JvmStatic
    fun grid(colors: List<*>, onColorSelected: (Any?) -> Any?, composer: Composer) = ComposeContentRunner.invoke(composer) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (row in colors.filterIsInstance<ef0>().chunked(5)) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (swatch in row) {
                        val color = swatch.color()
                        Box(
                            Modifier.size(40.dp).clip(CircleShape).background(color)
                                .border(1.dp, Color.LightGray, CircleShape)
                                .clickable { onColorSelected(color) },
                        )
                    }
                }
            }
        }
    }
}
