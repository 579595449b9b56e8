/*
 * Holds the note editor's screen state as an immutable value: nineteen public final fields set
 * once by the constructor, a no-argument constructor for the empty starting state, and a static
 * copy that builds a new instance in which a bitmask picks which fields keep their old values.
 * equals compares every stored field. hashCode and toString cover the fields in constructor order
 * and put a constant false in the slot of a keyboard flag that is never stored. hashCode and copy
 * dereference resourceId, html and formatting, so these three must not be null.
 */
package unnamed;

import android.webkit.WebView;

public final class NoteEditorState implements ViewState2 {
    /**
     * Must be non-null: hashCode calls its hashCode directly, and copy null-checks it. The default
     * state uses an empty string.
     */
    public final String resourceId;
    public final String departmentId;
    public final String noteContent;
    public final String originalContent;
    /**
     * Must be non-null for copy's null check. The default state uses an empty string.
     */
    public final String html;
    public final boolean contentLoading;
    public final WebView webView;
    /**
     * Has no matching copy parameter. copy keeps the old value only when mask bit 128 is set, and
     * otherwise sets it to true.
     */
    public final boolean isWebViewInitialized;
    public final String pendingHtmlContent;
    public final boolean showFormatOptions;
    /**
     * Must be non-null because hashCode calls it directly. The default state builds one from
     * false, zero and null arguments, with 65535 as the last argument.
     */
    public final TextFormatting formatting;
    public final boolean isTableSelected;
    public final boolean isRTL;
    public final String fontFamily;
    /**
     * Nullable. A null textSize or lineHeight adds 0 to hashCode.
     */
    public final Integer textSize;
    public final Integer lineHeight;
    public final boolean hasContent;
    public final boolean isSaveLoading;
    public final boolean isDirty;

    public NoteEditorState() {
        // Starting state: empty resourceId and html and a default formatting. Every boolean is
        // false, including isWebViewInitialized, and every other field is null.
        this("", null, null, null, "", false, null, false, null, false, new TextFormatting(false, false, false, false, 0, null, 0, 0L, 0L, false, false, false, false, false, 65535), false, false, null, null, null, false, false, false);
    }

    // Bit 0x10000 of the mask belongs to the always-false keyboard flag, which is not stored.
    public static NoteEditorState copy(NoteEditorState state, String resourceId, String departmentId, String noteContent, String originalContent, String html, boolean contentLoading, WebView webView, String pendingHtmlContent, boolean showFormatOptions, TextFormatting formatting, boolean isTableSelected, boolean isRTL, String fontFamily, Integer textSize, Integer lineHeight, boolean hasContent, boolean isSaveLoading, boolean isDirty, int mask) {
        // A set bit keeps the field from state, and a clear bit takes the argument. Bits run 1, 2,
        // 4 and upward in field order and skip 0x10000. Example: mask 1048571 (0xFFFFF minus 4)
        // keeps every field except noteContent, which takes the passed value. Mask 0 takes every
        // argument and sets isWebViewInitialized to true.
        String newResourceId = (mask & 1) != 0 ? state.resourceId : resourceId;
        String newDepartmentId = (mask & 2) != 0 ? state.departmentId : departmentId;
        String newNoteContent = (mask & 4) != 0 ? state.noteContent : noteContent;
        String newOriginalContent = (mask & 8) != 0 ? state.originalContent : originalContent;
        String newHtml = (mask & 16) != 0 ? state.html : html;
        boolean newContentLoading = (mask & 32) != 0 ? state.contentLoading : contentLoading;
        WebView newWebView = (mask & 64) != 0 ? state.webView : webView;
        // No argument exists for this field, so a clear bit 128 makes the copy report the web view
        // as initialized, whatever the old state held.
        boolean newIsWebViewInitialized = (mask & 128) != 0 ? state.isWebViewInitialized : true;
        String newPendingHtmlContent = (mask & 256) != 0 ? state.pendingHtmlContent : pendingHtmlContent;
        boolean newShowFormatOptions = (mask & 512) != 0 ? state.showFormatOptions : showFormatOptions;
        TextFormatting newFormatting = (mask & 1024) != 0 ? state.formatting : formatting;
        boolean newIsTableSelected = (mask & 2048) != 0 ? state.isTableSelected : isTableSelected;
        boolean newIsRTL = (mask & 4096) != 0 ? state.isRTL : isRTL;
        String newFontFamily = (mask & 8192) != 0 ? state.fontFamily : fontFamily;
        Integer newTextSize = (mask & 16384) != 0 ? state.textSize : textSize;
        Integer newLineHeight = (mask & 32768) != 0 ? state.lineHeight : lineHeight;
        boolean newHasContent = (mask & 131072) != 0 ? state.hasContent : hasContent;
        boolean newIsSaveLoading = (mask & 262144) != 0 ? state.isSaveLoading : isSaveLoading;
        boolean newIsDirty = (mask & 524288) != 0 ? state.isDirty : isDirty;
        // Each getClass() call works as a null check. A null resourceId, html or formatting throws
        // NullPointerException here, before the new state is built.
        state.getClass();
        newResourceId.getClass();
        newHtml.getClass();
        newFormatting.getClass();
        return new NoteEditorState(newResourceId, newDepartmentId, newNoteContent, newOriginalContent, newHtml, newContentLoading, newWebView, newIsWebViewInitialized, newPendingHtmlContent, newShowFormatOptions, newFormatting, newIsTableSelected, newIsRTL, newFontFamily, newTextSize, newLineHeight, newHasContent, newIsSaveLoading, newIsDirty);
    }

    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise the other object must be a
        // NoteEditorState whose stored fields all match, webView included, compared through
        // areEqualNullable or ==.
        if (this != obj) {
            if (obj instanceof NoteEditorState) {
                NoteEditorState noteEditorState = (NoteEditorState) obj;
                if (SupportUiUtils.areEqualNullable(this.resourceId, noteEditorState.resourceId) && SupportUiUtils.areEqualNullable(this.departmentId, noteEditorState.departmentId) && SupportUiUtils.areEqualNullable(this.noteContent, noteEditorState.noteContent) && SupportUiUtils.areEqualNullable(this.originalContent, noteEditorState.originalContent) && SupportUiUtils.areEqualNullable(this.html, noteEditorState.html) && this.contentLoading == noteEditorState.contentLoading && SupportUiUtils.areEqualNullable(this.webView, noteEditorState.webView) && this.isWebViewInitialized == noteEditorState.isWebViewInitialized && SupportUiUtils.areEqualNullable(this.pendingHtmlContent, noteEditorState.pendingHtmlContent) && this.showFormatOptions == noteEditorState.showFormatOptions && SupportUiUtils.areEqualNullable(this.formatting, noteEditorState.formatting) && this.isTableSelected == noteEditorState.isTableSelected && this.isRTL == noteEditorState.isRTL && SupportUiUtils.areEqualNullable(this.fontFamily, noteEditorState.fontFamily) && SupportUiUtils.areEqualNullable(this.textSize, noteEditorState.textSize) && SupportUiUtils.areEqualNullable(this.lineHeight, noteEditorState.lineHeight) && this.hasContent == noteEditorState.hasContent && this.isSaveLoading == noteEditorState.isSaveLoading && this.isDirty == noteEditorState.isDirty) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier chain over the fields in constructor order, where a null
        // nullable field adds 0. resourceId and formatting are called directly, so a null in
        // either throws NullPointerException.
        int hashCode = this.resourceId.hashCode() * 31;
        String str = this.departmentId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.noteContent;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.originalContent;
        int hashCode4 = DataClassSupport.hashBoolean(DataClassSupport.hashString((hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.html), 31, this.contentLoading);
        WebView webView = this.webView;
        int hashCode5 = DataClassSupport.hashBoolean((hashCode4 + (webView == null ? 0 : webView.hashCode())) * 31, 31, this.isWebViewInitialized);
        String str4 = this.pendingHtmlContent;
        int hashCode6 = DataClassSupport.hashBoolean((hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31, 31, this.showFormatOptions);
        int hashCode7 = DataClassSupport.hashBoolean(DataClassSupport.hashBoolean((this.formatting.hashCode() + hashCode6) * 31, 31, this.isTableSelected), 31, this.isRTL);
        String str5 = this.fontFamily;
        int hashCode8 = (hashCode7 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer num = this.textSize;
        int hashCode9 = (hashCode8 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.lineHeight;
        // The constant false sits where the unstored keyboard flag goes, between lineHeight and
        // hasContent, so the chain keeps the same slot order that toString prints.
        int hashCode10 = DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(DataClassSupport.hashBoolean((hashCode9 + (num2 == null ? 0 : num2.hashCode())) * 31, 31, false), 31, this.hasContent), 31, this.isSaveLoading);
        return Boolean.hashCode(this.isDirty) + hashCode10;
    }

    public final String toString() {
        // Builds State(resourceId=..., ..., isDirty=...) with the fields in constructor order.
        // Values passed straight to StringBuilder.append print as null when they are null.
        StringBuilder m = StringBuilderSupport.builderOf("State(resourceId=", this.resourceId, ", departmentId=", this.departmentId, ", noteContent=");
        StringBuilderSupport.appendStrings(m, this.noteContent, ", originalContent=", this.originalContent, ", html=");
        DataClassSupport.appendStringAndBoolean(m, this.html, ", contentLoading=", this.contentLoading, ", webView=");
        m.append(this.webView);
        m.append(", isWebViewInitialized=");
        m.append(this.isWebViewInitialized);
        m.append(", pendingHtmlContent=");
        DataClassSupport.appendStringAndBoolean(m, this.pendingHtmlContent, ", showFormatOptions=", this.showFormatOptions, ", formatting=");
        m.append(this.formatting);
        m.append(", isTableSelected=");
        m.append(this.isTableSelected);
        m.append(", isRTL=");
        m.append(this.isRTL);
        m.append(", fontFamily=");
        m.append(this.fontFamily);
        m.append(", textSize=");
        m.append(this.textSize);
        m.append(", lineHeight=");
        m.append(this.lineHeight);
        // Printed as the literal false because no field holds the keyboard flag.
        m.append(", isKeyboardVisible=false, hasContent=");
        DataClassSupport.appendBooleans(m, this.hasContent, ", isSaveLoading=", this.isSaveLoading, ", isDirty=");
        return ToStringSupport.appendBooleanAndEnd(m, this.isDirty, ")");
    }

    /**
     * Assigns each argument as given, with no checks. Only copy rejects a null resourceId, html or
     * formatting, so direct callers must pass non-null values for hashCode to work.
     */
    public NoteEditorState(String resourceId, String departmentId, String noteContent, String originalContent, String html, boolean contentLoading, WebView webView, boolean isWebViewInitialized, String pendingHtmlContent, boolean showFormatOptions, TextFormatting formatting, boolean isTableSelected, boolean isRTL, String fontFamily, Integer textSize, Integer lineHeight, boolean hasContent, boolean isSaveLoading, boolean isDirty) {
        this.resourceId = resourceId;
        this.departmentId = departmentId;
        this.noteContent = noteContent;
        this.originalContent = originalContent;
        this.html = html;
        this.contentLoading = contentLoading;
        this.webView = webView;
        this.isWebViewInitialized = isWebViewInitialized;
        this.pendingHtmlContent = pendingHtmlContent;
        this.showFormatOptions = showFormatOptions;
        this.formatting = formatting;
        this.isTableSelected = isTableSelected;
        this.isRTL = isRTL;
        this.fontFamily = fontFamily;
        this.textSize = textSize;
        this.lineHeight = lineHeight;
        this.hasContent = hasContent;
        this.isSaveLoading = isSaveLoading;
        this.isDirty = isDirty;
    }
}
