/*
 * Builds the device note editor screen. The public noteEditor entry runs its body through
 * ComposeContentRunner with the given Composer. NoteEditorContent then lays out a Scaffold with a
 * back button, a save action, a horizontally scrolling formatting bar and the editor page view.
 * Formatting buttons either dispatch an action to NoteEditorViewModel or call one of the picker
 * callbacks. The view model speaks back in two ways: its stateFlow drives the enabled state, the
 * progress bar and the save request, and its effects flow is collected in a LaunchedEffect that
 * shows toasts, opens the table picker or evaluates JavaScript in the page.
 */
package unnamed

import android.view.View
import android.widget.Toast
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.zoho.assist.R

/**
 * The device note editor (the nav host's device notes entry, DeviceScreenRenderer kind 3), in the
 * compiled call form it is called in: [viewModel]'s note in the editor page's WebView, a
 * formatting bar, and a save action. [onBack] closes the editor; [onFontFamily], [onFontSize],
 * [onFontColor], [onBgColor], [onLineSpacing] and [onTable] open the pickers (NavigatorCallback
 * kinds 20 to 25), which hand their pick back to the same view model.
 */
fun NoteEditorScreens.noteEditor(
    viewModel: NoteEditorViewModel,
    onBack: () -> Any?,
    onFontFamily: () -> Any?,
    onFontSize: () -> Any?,
    onFontColor: () -> Any?,
    onBgColor: () -> Any?,
    onLineSpacing: () -> Any?,
    onTable: () -> Any?,
    modifier: Modifier?,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) = ComposeContentRunner.invoke(composer) {
    // A null modifier falls back to the empty Modifier. The changed flags are not passed on.
    NoteEditorContent(viewModel, onBack, onFontFamily, onFontSize, onFontColor, onBgColor, onLineSpacing, onTable, modifier ?: Modifier)
}

/**
 * The opt-in is needed because material3 marks TopAppBar as experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun NoteEditorContent(
    viewModel: NoteEditorViewModel,
    onBack: () -> Any?,
    onFontFamily: () -> Any?,
    onFontSize: () -> Any?,
    onFontColor: () -> Any?,
    onBgColor: () -> Any?,
    onLineSpacing: () -> Any?,
    onTable: () -> Any?,
    modifier: Modifier,
) {
    // The context is read here during composition because the effect's collect block cannot read
    // composition locals; the effect's toasts use this captured context.
    val context = LocalContext.current
    // The editor commands the view model leaves to the screen.
    LaunchedEffect(viewModel) {
        // Keyed on viewModel, so collection restarts when a different view model is passed and is
        // cancelled when the screen leaves composition. This handler is the only place onTable is
        // called, so the table picker opens only in answer to a TableCommand effect.
        viewModel.effects.collect { effect ->
            when (effect) {
                is ShowErrorCommand -> Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
                is TableCommand -> onTable()
                is ClearFormatCommand -> viewModel.evaluateJs("javascript:execCmd('removeFormat')")
                is BlockquoteCommand -> viewModel.evaluateJs("javascript:execCmd('formatBlock', 'blockquote')")
                is ClearCommand -> viewModel.evaluateJs("javascript:setContent('')")
            }
        }
    }
    // Each emission of stateFlow recomposes the save button, the progress line and everything else
    // that reads state.
    val state by viewModel.stateFlow.collectAsState()
    // Save is enabled only while the note is dirty and no save is running, so taps during a save
    // are ignored. The department falls back from state.departmentId to
    // resources.getDepartmentId() and then to an empty string; for example, null then "12" sends
    // "12". Null content is sent as an empty string.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.device_detail_action_notes)) },
                navigationIcon = {
                    IconButton(onClick = { onBack() }) {
                        // Both the icon and its content description come from resources, so the
                        // back button is labelled for accessibility.
                        Icon(painterResource(R.drawable.ic_nav_back), stringResource(R.string.common_back))
                    }
                },
                actions = {
                    TextButton(
                        enabled = state.isDirty && !state.isSaveLoading,
                        onClick = {
                            val department = state.departmentId ?: viewModel.resources.getDepartmentId() ?: ""
                            viewModel.dispatch(NoteSaveAction(department, state.editorContent ?: "", state.deviceId))
                        },
                    ) { Text(stringResource(R.string.notes_editor_save)) }
                },
            )
        },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // One bar serves both loading and saving; it shows while either flag is true.
            if (state.isLoading || state.isSaveLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
            // Sixteen buttons usually exceed the screen width, so the row scrolls. Its scroll
            // state is remembered across recompositions.
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
                // This button and the others up to outdent dispatch formatting actions directly to
                // the view model.
                FormatButton(R.string.notes_editor_bold) { viewModel.dispatch(BoldAction) }
                FormatButton(R.string.notes_editor_italic) { viewModel.dispatch(ItalicAction) }
                FormatButton(R.string.notes_editor_underline) { viewModel.dispatch(UnderlineAction) }
                FormatButton(R.string.notes_editor_strikethrough) { viewModel.dispatch(StrikethroughAction) }
                FormatButton(R.string.notes_editor_align) { viewModel.dispatch(AlignmentAction) }
                FormatButton(R.string.notes_editor_bullets) { viewModel.dispatch(BulletListAction) }
                FormatButton(R.string.notes_editor_numbers) { viewModel.dispatch(NumberedListAction) }
                FormatButton(R.string.notes_editor_indent) { viewModel.dispatch(IndentIncreaseAction) }
                FormatButton(R.string.notes_editor_outdent) { viewModel.dispatch(IndentDecreaseAction) }
                // These five buttons call navigation callbacks instead of dispatching. Each picker
                // hands its choice to the view model on its own.
                FormatButton(R.string.notes_dialog_font_family) { onFontFamily() }
                FormatButton(R.string.notes_dialog_font_size) { onFontSize() }
                FormatButton(R.string.device_notes_text_color) { onFontColor() }
                FormatButton(R.string.device_notes_highlight_color) { onBgColor() }
                FormatButton(R.string.notes_dialog_line_spacing) { onLineSpacing() }
                // The table button dispatches TableAction rather than calling onTable, so opening
                // the picker depends on the view model emitting TableCommand.
                FormatButton(R.string.notes_editor_table) { viewModel.dispatch(TableAction) }
                FormatButton(R.string.notes_editor_clear_format) { viewModel.dispatch(RemoveFormatAction) }
            }
            // The editor page (TaggedLambda2 kind 10) reports its view to the view model itself.
            AndroidView(
                factory = { TaggedLambda2(10.toByte(), viewModel).invoke(it) as View },
                modifier = Modifier.weight(1f).fillMaxWidth(),
            )
        }
    }
}

/**
 * label is a string resource id, resolved again on each composition.
 */
@Composable
private fun FormatButton(label: Int, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(label)) }
}
