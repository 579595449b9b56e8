package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.assist.R

/*
 * The single-choice pickers the nav host opens over the note editor and the schedule form (line
 * spacing, font size, reminder, time zone). Each is a dialog listing the choices with the current
 * one marked; a tap hands the choice to onSelect, and cancel or a tap outside runs onDismiss.
 * The `render`-style members are the compiled call form DeviceScreenRenderer uses.
 */

/** A time zone of the schedule form's picker: its id, its shown label and its raw offset. */
data class TimeZoneItem(val id: String, val label: String, val rawOffset: Int)

@Composable
private fun <T> ChoiceDialog(
    title: String,
    choices: List<T>,
    isSelected: (T) -> Boolean,
    label: (T) -> String,
    onSelect: (T) -> Unit,
    onDismiss: () -> Unit,
) {
    val selectedIndex = choices.indexOfFirst(isSelected).coerceAtLeast(0)
    val listState = rememberLazyListState(selectedIndex)
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            LazyColumn(state = listState, modifier = Modifier.heightIn(max = 400.dp)) {
                items(choices) { choice ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { onSelect(choice) }.padding(vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = isSelected(choice), onClick = { onSelect(choice) })
                        Text(label(choice))
                    }
                }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.common_cancel)) } },
    )
}

/** The note editor's line-spacing choices (the editor page's line-height multipliers). */
object LineSpacingDialog {
    private val SPACINGS = listOf(1.0f, 1.15f, 1.5f, 2.0f)

    @JvmStatic
    fun render(onSelect: (Any?) -> Unit, onDismiss: () -> Any?, composer: Composer, changed: Int) =
        ComposeContentRunner.invoke(composer) {
            ChoiceDialog(
                stringResource(R.string.notes_dialog_line_spacing), SPACINGS, { false }, { it.toString() },
                { onSelect(it) }, { onDismiss() },
            )
        }
}

/** The note editor's font sizes: the editor page's sizes 1 to 7 (document.execCommand fontSize). */
object NoteEditorScreens {
    @JvmStatic
    fun fontSizePicker(size: Int, onSelect: (Any?) -> Unit, onDismiss: () -> Any?, composer: Composer, changed: Int) =
        ComposeContentRunner.invoke(composer) {
            ChoiceDialog(
                stringResource(R.string.notes_dialog_font_size), (1..7).toList(), { it == size }, { it.toString() },
                { onSelect(it) }, { onDismiss() },
            )
        }
}

/** The schedule form's time zones (a list of [TimeZoneItem]), the zone with [selectedId] marked. */
object TimeZonePicker {
    @JvmStatic
    fun render(zones: List<*>, selectedId: String?, onDismiss: () -> Any?, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) =
        ComposeContentRunner.invoke(composer) {
            ChoiceDialog(
                stringResource(R.string.schedule_label_timezone), zones.filterIsInstance<TimeZoneItem>(),
                { it.id == selectedId }, { it.label }, { onSelect(it) }, { onDismiss() },
            )
        }
}

/** The schedule form's reminder offsets (minutes before the start), labelled by [formatter]. */
object ReminderPicker {
    @JvmStatic
    fun render(
        options: List<*>, selected: Long, formatter: (Any?) -> Any?, onDismiss: () -> Any?, onSelect: (Any?) -> Unit,
        composer: Composer, changed: Int,
    ) = ComposeContentRunner.invoke(composer) {
        ChoiceDialog(
            stringResource(R.string.schedule_label_reminder), options.filterIsInstance<Long>(), { it == selected },
            { formatter(it).toString() }, { onSelect(it) }, { onDismiss() },
        )
    }
}
