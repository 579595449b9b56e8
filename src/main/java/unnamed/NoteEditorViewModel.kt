/*
 * Turns editor actions into state updates, scripts for the attached WebView and one-off effects
 * for the screen. Loading and saving go through the repository in viewModelScope, with a busy flag
 * set first and cleared by noteLoaded or noteSaved. Formatting goes through evaluateJs, which
 * posts a javascript: URL to the view, also emits it as a JsEvalAction effect and marks the note
 * dirty. setContent2 uses runJs instead and leaves the dirty flag alone. Content set before a view
 * is attached stays in pendingHtmlContent and is pushed again once SetTitleAction stores the view.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.AssistUserSession as AppInfoProvider

class NoteEditorViewModel(
    @JvmField val repository: NoteRepository,
    @JvmField val settings: NoteSettingsProvider,
    @JvmField val resources: AppInfoProvider,
    @JvmField val context: Context,
    @JvmField val scopeProvider: Logger2,
    @JvmField val errorHandler: ErrorLogger?
) : BaseViewModel<EditorState, EditorAction>() {

    override fun initialState() = EditorState()

    override fun handle(action: EditorAction) {
        when (action) {
            is NoteSaveAction -> if (!getState().isSaveLoading) {
                // Both department and content need non-whitespace text; otherwise nothing is sent
                // and the no-department message is shown, even when only the content is blank.
                if (action.department.isNotBlank() && action.content.isNotBlank()) {
                    val original = getState().originalContent
                    // Passed both to saveNote and to noteSaved, which picks the "updated" or
                    // "saved" message from it.
                    val hasOriginalContent = !original.isNullOrBlank()
                    // Set before the coroutine starts, so the check above drops repeat requests
                    // until noteSaved clears the flag.
                    mutableState().update { it.copy(isSaveLoading = true) }
                    viewModelScope.launch { noteSaved(action, hasOriginalContent, repository.saveNote(action, hasOriginalContent)) }
                } else {
                    val error = ShowErrorCommand(context.getString(R.string.device_notes_error_no_dept))
                    viewModelScope.launch { sendEffect(error) }
                }
            }
            is DeviceNote -> {
                mutableState().update { it.copy(isLoading = true) }
                viewModelScope.launch { noteLoaded(repository.loadDeviceNote(action)) }
            }
            is BoldAction -> evaluateJs("javascript:applyBold()")
            is ItalicAction -> evaluateJs("javascript:applyItalic()")
            is UnderlineAction -> evaluateJs("javascript:applyUnderline()")
            is StrikethroughAction -> evaluateJs("javascript:applyStrikethrough()")
            is AlignmentAction -> {
                // For example, a stored Center gives Right, and the script called is
                // applyAlignment('justifyRight').
                val cur = textAlignOf(getState().formatting.alignment)
                // Cycles left -> center -> right -> justify -> left
                val next = when (cur) {
                    TextAlign.Left -> TextAlign.Center
                    TextAlign.Center -> TextAlign.Right
                    TextAlign.Right -> TextAlign.Justify
                    else -> TextAlign.Left
                }
                // TextAlign is not an enum, so the when needs an else even though the four values
                // above are covered.
                val jsAlign = when (next) {
                    TextAlign.Left -> "justifyLeft"
                    TextAlign.Center -> "justifyCenter"
                    TextAlign.Right -> "justifyRight"
                    TextAlign.Justify -> "justifyFull"
                    else -> "justifyLeft"
                }
                evaluateJs("javascript:applyAlignment('$jsAlign')")
            }
            is BulletListAction -> evaluateJs("javascript:applyBulletList()")
            is NumberedListAction -> evaluateJs("javascript:applyNumberedList()")
            is IndentIncreaseAction -> evaluateJs("javascript:increaseIndent()")
            is IndentDecreaseAction -> evaluateJs("javascript:decreaseIndent()")
            is SubscriptAction -> evaluateJs("javascript:applySubscript()")
            is SuperscriptAction -> evaluateJs("javascript:applySuperscript()")
            is RemoveFormatAction -> viewModelScope.launch { sendEffect(ClearFormatCommand) }
            is FontFamilyAction -> {
                // The family name is stored and inserted as-is between single quotes in the
                // script.
                mutableState().update { it.copy(fontFamily = action.fontFamily) }
                evaluateJs("javascript:applyFontFamily('${action.fontFamily}')")
            }
            is QuoteAction -> viewModelScope.launch { sendEffect(BlockquoteCommand) }
            is FontSizeAction -> {
                // The size goes into the script unquoted, as a number argument.
                mutableState().update { it.copy(fontSizeUnit = action.fontSize) }
                evaluateJs("javascript:applyFontSize(${action.fontSize})")
            }
            is CheckListAction -> viewModelScope.launch { sendEffect(ChecklistCommand) }
            is FontColorAction -> evaluateJs("javascript:applyFontColor('${colorToHex(action.color)}')")
            is LinkAction -> viewModelScope.launch { sendEffect(LinkCommand) }
            is BackgroundColorAction -> evaluateJs("javascript:applyBackgroundColor('${colorToHex(action.color)}')")
            is TableAction -> viewModelScope.launch { sendEffect(TableCommand) }
            is LineSpacingAction -> {
                evaluateJs("javascript:applyLineSpacing(${action.spacing})")
                mutableState().update { it.copy(lineSpacing = action.spacing.toInt()) }
            }
            is ClearAction -> viewModelScope.launch { sendEffect(ClearCommand) }
            is InsertTableAction -> {
                // The scroll effect follows once the insertion script has been posted to the view,
                // not once it has run.
                evaluateJs("javascript:insertTable(${action.rows}, ${action.columns})")
                viewModelScope.launch { sendEffect(ScrollToCursor) }
            }
            is ContentChangedAction -> {
                val newHtml = action.html
                // Tags are stripped only to test for visible text. For example, "<p>&nbsp;</p>"
                // leaves "&nbsp;", which counts as empty, and "<p>Hi</p>" leaves "Hi".
                val clean = Pattern.compile("<[^>]*>").matcher(newHtml).replaceAll("").trim()
                // The page's placeholder text also counts as no content.
                val hasContent = clean.isNotEmpty() && clean != "&nbsp;" && clean != "Type your note here"
                // A missing original counts as empty, so any non-blank HTML makes a note that was
                // never loaded dirty.
                val origStripped = (getState().originalContent ?: "").trim()
                // Dirtiness is sticky: returning to the original text keeps it true, and only a
                // successful noteSaved sets it back to false.
                val isDirty = getState().isDirty || newHtml.trim() != origStripped
                mutableState().update {
                    it.copy(
                        noteContent = newHtml,
                        editorContent = newHtml,
                        hasContent = hasContent,
                        isDirty = isDirty
                    )
                }
            }
            is ResetDirtyAction -> {
                // Only ever sets the flag; this action never clears it.
                if (!getState().isDirty) {
                    mutableState().update { it.copy(isDirty = true) }
                }
            }
            is SetHeadingAction -> mutableState().update { it.copy(formatting = action.level) }
            is SetTitleAction -> {
                // Storing the view also clears pendingView.
                mutableState().update { it.copy(webView = action.webView, pendingView = null) }
                // Content set while no view existed only reached state; passing it to setContent2
                // again loads it into the page that is now attached.
                val pendingHtml = getState().pendingHtmlContent
                if (pendingHtml != null) {
                    viewModelScope.launch { setContent2(pendingHtml) }
                }
            }
            // The editor's WebView factory (TaggedLambda2 kind 10) reports the view under this name.
            is SetWebViewAction -> handle(SetTitleAction(action.webView))
            is MarkSavedAction -> mutableState().update { it.copy(isPanelVisible = true) }
            is ResetAction -> mutableState().update { it.copy(isPanelVisible = false) }
        }
    }

    /**
     * The device's note as the notes API gave it: it becomes the original content and goes into
     * the editor page (kept as pending HTML until the page's view is attached). Loading ends
     * whatever the answer; a device without a note opens an empty editor, and a failed load shows
     * its message.
     */
    private suspend fun noteLoaded(result: ApiResult<String?>) {
        // Any result other than Success, an Error included, yields null, so a failed load also
        // clears the original and editor content.
        val note = (result as? ApiResult.Success)?.data
        mutableState().update { it.copy(isLoading = false, originalContent = note, noteContent = note, editorContent = note) }
        // With no note, no script is sent and the page keeps what it already shows.
        if (note != null) setContent2(note)
        if (result is ApiResult.Error) sendEffect(ShowErrorCommand(result.message))
    }

    /**
     * The outcome of saving [action]'s note ([isUpdate]: the device had one before). A saved note
     * becomes the original content, so the editor is clean again; either way saving ends and the
     * outcome is shown.
     */
    private suspend fun noteSaved(action: NoteSaveAction, isUpdate: Boolean, result: ApiResult<String>) {
        if (result is ApiResult.Success) {
            // The saved text becomes the baseline that later ContentChangedAction calls compare
            // against.
            mutableState().update { it.copy(isSaveLoading = false, originalContent = action.content, isDirty = false) }
            showToast(this, context.getString(if (isUpdate) R.string.device_notes_updated else R.string.device_notes_saved))
        } else if (result is ApiResult.Error) {
            mutableState().update { it.copy(isSaveLoading = false) }
            // A missing error code appears as -1 in the formatted message.
            sendEffect(ShowErrorCommand(context.getString(R.string.device_notes_error_save, result.code ?: -1, result.message)))
        }
    }

    /**
     * Used for edits made by the user, so it marks the note dirty, unlike a bare runJs call.
     */
    fun evaluateJs(js: String) {
        runJs(js)
        // Skips the state update when the note is already dirty.
        if (!getState().isDirty) {
            mutableState().update { it.copy(isDirty = true) }
        }
    }

    fun runJs(js: String) {
        // webView is read again inside the posted block, so a view replaced or removed before the
        // block runs gets no call, and a view that is not a WebView is skipped.
        getState().webView?.post { (getState().webView as? WebView)?.loadUrl(js) }
        // The effect is emitted whether or not a view is attached.
        viewModelScope.launch { sendEffect(JsEvalAction(js)) }
    }

    // Without an attached view the stored content is returned; otherwise the editor is asked for it.
    suspend fun awaitViewState(): String? = suspendCoroutine { continuation ->
        val view = getState().webView
        if (view == null) {
            continuation.resume(getState().editorContent)
        } else {
            // A continuation may be resumed only once, so the flag lets only the first callback
            // through.
            var resumed = false
            view.post {
                (view as WebView).evaluateJavascript("getContent()") { html ->
                    if (!resumed) {
                        resumed = true
                        continuation.resume(html)
                    }
                }
            }
        }
    }

    fun setContent2(html: String) {
        runJs("javascript:setContent(${JSONObject.quote(unescapeHtml(html))})")
        // The raw HTML is kept even when a view exists, so SetTitleAction can load it again into a
        // view attached later.
        mutableState().update { it.copy(pendingHtmlContent = html) }
    }

    companion object {

        fun unescapeHtml(str: String): String =
                str.replace("\\u003C", "<").replace("\\u003c", "<")
                        .replace("\\u003E", ">").replace("\\u003e", ">")
                        .replace("\\u0026", "&").replace("\\u0022", "\"")
                        .replace("\\u0027", "'")
                        .replace("&lt;", "<").replace("&gt;", ">")
                        .replace("&amp;", "&").replace("&quot;", "\"")
                        .replace("&apos;", "'")

        /**
         * Each channel from 0 to 1 is scaled by 255 and truncated, and alpha is dropped; Color.Red
         * gives "#FF0000".
         */
        fun colorToHex(c: Color): String =
                String.format(
                        "#%02X%02X%02X",
                        (c.red * 255).toInt(),
                        (c.green * 255).toInt(),
                        (c.blue * 255).toInt()
                )
    }
}
