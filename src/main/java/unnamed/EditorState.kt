package unnamed

import android.view.View

/**
 * State of the device note editor (NoteEditorViewModel): the device and department, the note as
 * loaded and as edited, the editor's WebView and any HTML waiting for it, the formatting at the
 * cursor and the loading, dirty and table-panel flags.
 */
data class EditorState(
    val deviceId: String = "",
    val departmentId: String? = null,
    val noteContent: String? = null,
    val originalContent: String? = null,
    val editorContent: String? = null,
    val pendingHtmlContent: String? = null,
    val webView: View? = null,
    val pendingView: View? = null,
    val formatting: TextFormatting = TextFormatting(false, false, false, false, 0, null, 0, 0L, 0L, false, false, false, false, false, 65535),
    val fontFamily: String? = null,
    val fontSizeUnit: Int? = null,
    val lineSpacing: Int? = null,
    val hasContent: Boolean = false,
    val isLoading: Boolean = false,
    val isSaveLoading: Boolean = false,
    val isDirty: Boolean = false,
    val isPanelVisible: Boolean = false,
)

/** The editor page reports the formatting at the cursor ([level]). */
data class SetHeadingAction(val level: TextFormatting) : EditorAction()
