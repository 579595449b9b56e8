package unnamed

import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

/** An action on the device note editor, handled by NoteEditorViewModel. */
abstract class EditorAction

/** Saves the note typed for [department] under the device [name]. */
data class NoteSaveAction(val department: String, val content: String, val name: String) : EditorAction()

/** Loads the note of device [deviceId] in department [departmentId]. */
data class DeviceNote(val departmentId: String, val deviceId: String) : EditorAction()

object BoldAction : EditorAction()
object ItalicAction : EditorAction()
object UnderlineAction : EditorAction()
object StrikethroughAction : EditorAction()

/** Moves the paragraph alignment on to the next one (left, center, right, justify). */
object AlignmentAction : EditorAction()
object BulletListAction : EditorAction()
object NumberedListAction : EditorAction()
object IndentIncreaseAction : EditorAction()
object IndentDecreaseAction : EditorAction()
object SubscriptAction : EditorAction()
object SuperscriptAction : EditorAction()
object RemoveFormatAction : EditorAction()
data class FontFamilyAction(val fontFamily: String) : EditorAction()
object QuoteAction : EditorAction()

/** A font size in the editor's CSS units. */
data class FontSizeAction(val fontSize: Int) : EditorAction()
object CheckListAction : EditorAction()
data class FontColorAction(val color: Color) : EditorAction()
object LinkAction : EditorAction()
data class BackgroundColorAction(val color: Color) : EditorAction()
object TableAction : EditorAction()

/** A line height as a multiple of the font size. */
data class LineSpacingAction(val spacing: Float) : EditorAction()
object ClearAction : EditorAction()
data class InsertTableAction(val rows: Int, val columns: Int) : EditorAction()

/** The editor page reports its content changed to [html]. */
data class ContentChangedAction(val html: String) : EditorAction()

/** The editor page reports typing. */
object ResetDirtyAction : EditorAction()

/** The editor's WebView was created ([webView]) and can take content. */
data class SetTitleAction(val webView: View?) : EditorAction()

/** The selection is inside a table: the table panel shows. */
object MarkSavedAction : EditorAction()

/** The selection left the table: the table panel hides. */
object ResetAction : EditorAction()

/** Effect: show [message] as an error. */
data class ShowErrorCommand(val message: String)

/** Effect: the editor page runs [js]. */
data class JsEvalAction(val js: String)

/** Effects: editor commands the screen carries out (dialogs, pickers, scrolling). */
object ClearFormatCommand
object BlockquoteCommand
object ChecklistCommand
object LinkCommand
object TableCommand
object ClearCommand
object ScrollToCursor

/** The Compose alignment for the editor's stored alignment value (1 left, 2 right, 3 center, 4 justify). */
fun textAlignOf(value: Int): TextAlign = when (value) {
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    else -> TextAlign.Left
}
