/*
 * For kind 10, builds the note editor's WebView. The WebView is set up for script, bound to the
 * view model through a JavaScript bridge named "Android", loaded with an inline HTML page that
 * holds a contenteditable editor, and then handed to the view model. invoke switches on the kind
 * byte fixed at construction, casts the payload to the type that kind expects and treats its
 * argument as a Context. The page reports edits and selection formatting back through the bridge
 * and defines global functions that evaluateJavascript calls can run. Any other kind throws.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.HttpClientEngine;
import io.ktor.client.plugins.DefaultResponseValidationKt;
import io.ktor.client.plugins.HttpCallValidatorConfig;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.client.plugins.HttpRequestRetryKt;
import io.ktor.client.plugins.sse.DefaultClientSSESession;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.ContentType;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.auth.HttpAuthHeader;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.future.FutureKt;
import kotlinx.coroutines.internal.ExceptionsConstructorKt;

import okhttp3.internal.cache.DiskLruCache;

public final class TaggedLambda2 implements Function1 {
    /**
     * Selects the branch in invoke; only 10 is handled here.
     */
    public final byte kind;
    /**
     * For kind 10 this must be a NoteEditorViewModel, or invoke throws ClassCastException.
     */
    public final Object payload;

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            // The note editor's WebView (NoteEditorScreens.noteEditor builds this kind).
            case 10: {
                NoteEditorViewModel viewModel = (NoteEditorViewModel) payload;
                Context context = (Context) p;
                // A null Context throws NullPointerException here, before any WebView is created.
                context.getClass();
                WebView webView = new WebView(context);
                WebSettings settings = webView.getSettings();
                // All editor logic lives in the inline script. Without JavaScript the div would
                // still accept typing, but nothing would reach the bridge.
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                // The page is loaded from a string, so it needs neither file nor content access.
                settings.setAllowFileAccess(false);
                settings.setAllowContentAccess(false);
                settings.setSupportZoom(false);
                // -1 is WebSettings.LOAD_DEFAULT.
                settings.setCacheMode(-1);
                // The name must match window.Android in the script. Every script call first checks
                // window.Android, so a mismatch silently drops the calls onEditorInput,
                // onContentChanged, onSelectionChanged, logFromJs and onTableCreated that
                // WebAppInterface receives.
                webView.addJavascriptInterface(new WebAppInterface(viewModel, viewModel.scopeProvider), "Android");
                webView.setVerticalScrollBarEnabled(true);
                // -1 is opaque white in ARGB, matching the page's #fff body background.
                webView.setBackgroundColor(-1);
                // Each input event calls onEditorInput at once and restarts a 300 ms timer, so
                // onContentChanged receives editor.innerHTML only after 300 ms without input. A
                // selectionchange inside the editor sends onSelectionChanged a JSON of the current
                // formatting: bold, italic, alignment (left when none matches), font name,
                // fontSize (3 when empty), colors, list and table state, and RTL. Script errors go
                // to logFromJs instead of being thrown.
                webView.loadDataWithBaseURL("about:blank",
                        "<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"UTF-8\"/>\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"/>\n<style>\n  * { box-sizing: border-box; margin: 0; padding: 0; }\n  body {\n    font-family: sans-serif;\n    font-size: 14px;\n    color: #000;\n    background: #fff;\n    padding: 8px;\n    min-height: 100vh;\n  }\n  #editor {\n    outline: none;\n    min-height: 100%;\n    white-space: pre-wrap;\n    word-break: break-word;\n    line-height: 1.5;\n  }\n  #editor:empty:before {\n    content: attr(data-placeholder);\n    color: #aaa;\n    pointer-events: none;\n  }\n</style>\n</head>\n<body>\n<div id=\"editor\"\n     contenteditable=\"true\"\n     data-placeholder=\"Enter notes here\u2026\"\n     inputmode=\"text\">\n</div>\n<script>\nvar editor = document.getElementById('editor');\nvar debounceTimer = null;\n\neditor.addEventListener('input', function() {\n  if (window.Android) { window.Android.onEditorInput(); }\n  clearTimeout(debounceTimer);\n  debounceTimer = setTimeout(function() {\n    if (window.Android) { window.Android.onContentChanged(editor.innerHTML); }\n  }, 300);\n});\n\ndocument.addEventListener('selectionchange', function() {\n  try {\n    var sel = window.getSelection();\n    if (!sel || sel.rangeCount === 0) return;\n    var n = sel.anchorNode;\n    var el = (n && n.nodeType === 3) ? n.parentElement : (n && n.nodeType === 1 ? n : null);\n    if (!el || !editor.contains(el)) return;\n    var isBold          = document.queryCommandState('bold');\n    var isItalic        = document.queryCommandState('italic');\n    var isUnderline     = document.queryCommandState('underline');\n    var isStrike        = document.queryCommandState('strikeThrough');\n    var isSubscript     = document.queryCommandState('subscript');\n    var isSuperscript   = document.queryCommandState('superscript');\n    var alignment       = document.queryCommandValue('justifyLeft') === 'true'   ? 'left'\n                        : document.queryCommandValue('justifyCenter') === 'true' ? 'center'\n                        : document.queryCommandValue('justifyRight') === 'true'  ? 'right'\n                        : document.queryCommandValue('justifyFull') === 'true'   ? 'justify'\n                        : 'left';\n    var fontFamily      = document.queryCommandValue('fontName') || 'sans-serif';\n    var fontSizeVal     = document.queryCommandValue('fontSize');\n    var fontSize        = fontSizeVal ? parseInt(fontSizeVal) : 3;\n    var fontColor       = document.queryCommandValue('foreColor') || '#000000';\n    var bgColor         = document.queryCommandValue('backColor') || 'transparent';\n    var isBulletList    = document.queryCommandState('insertUnorderedList');\n    var isNumberedList  = document.queryCommandState('insertOrderedList');\n    var isRTL           = (editor.dir === 'rtl');\n    var node            = sel.anchorNode ? sel.anchorNode.parentElement : null;\n    var isTableSelected = node ? (node.closest('table') !== null) : false;\n    var json = JSON.stringify({\n      isBold: isBold, isItalic: isItalic, isUnderline: isUnderline,\n      isStrikethrough: isStrike, isSubscript: isSubscript, isSuperscript: isSuperscript,\n      alignment: alignment, fontFamily: fontFamily, fontSize: fontSize,\n      fontColor: fontColor, bgColor: bgColor,\n      isBulletList: isBulletList, isNumberedList: isNumberedList,\n      isTableSelected: isTableSelected, isRTL: isRTL\n    });\n    if (window.Android) { window.Android.onSelectionChanged(json); }\n  } catch(e) {\n    if (window.Android) { window.Android.logFromJs('selectionChange error: ' + e.message); }\n  }\n});\n\n/* \u2500\u2500 Public API called from Kotlin via evaluateJavascript \u2500\u2500 */\nfunction execCmd(cmd, value) {\n  try {\n    editor.focus();\n    var arg = (value === undefined || value === null) ? null : value;\n    document.execCommand(cmd, false, arg);\n    editor.dispatchEvent(new Event('input', { bubbles: true }));\n  } catch(e) {\n    if (window.Android) { window.Android.logFromJs('execCmd error: ' + cmd + ' ' + e.message); }\n  }\n}\nfunction applyBold() { execCmd('bold'); }\nfunction applyItalic() { execCmd('italic'); }\nfunction applyUnderline() { execCmd('underline'); }\nfunction applyStrikethrough() { execCmd('strikeThrough'); }\nfunction applyAlignment(cmd) { execCmd(cmd); }\nfunction applyBulletList() { execCmd('insertUnorderedList'); }\nfunction applyNumberedList() { execCmd('insertOrderedList'); }\nfunction increaseIndent() { execCmd('indent'); }\nfunction decreaseIndent() { execCmd('outdent'); }\nfunction applySubscript() { execCmd('subscript'); }\nfunction applySuperscript() { execCmd('superscript'); }\nfunction applyFontFamily(name) {\n  if (name) { execCmd('fontName', name); }\n}\nfunction applyFontSize(size) {\n  if (size != null) { execCmd('fontSize', String(size)); }\n}\nfunction applyFontColor(hex) {\n  if (hex) { execCmd('foreColor', hex); }\n}\nfunction applyBackgroundColor(hex) {\n  if (hex) {\n    try {\n      editor.focus();\n      if (!document.execCommand('hiliteColor', false, hex)) {\n        document.execCommand('backColor', false, hex);\n      }\n      editor.dispatchEvent(new Event('input', { bubbles: true }));\n    } catch(e) {\n      if (window.Android) { window.Android.logFromJs('applyBackgroundColor error: ' + e.message); }\n    }\n  }\n}\nfunction applyLineSpacing(mult) {\n  try {\n    editor.focus();\n    editor.style.lineHeight = String(mult);\n    editor.dispatchEvent(new Event('input', { bubbles: true }));\n  } catch(e) {\n    if (window.Android) { window.Android.logFromJs('applyLineSpacing error: ' + e.message); }\n  }\n}\nfunction setTextDirectionRTL() {\n  try {\n    editor.focus();\n    editor.setAttribute('dir', 'rtl');\n    editor.style.direction = 'rtl';\n    editor.dispatchEvent(new Event('input', { bubbles: true }));\n  } catch(e) {\n    if (window.Android) { window.Android.logFromJs('setTextDirectionRTL error: ' + e.message); }\n  }\n}\nfunction setTextDirectionLTR() {\n  try {\n    editor.focus();\n    editor.setAttribute('dir', 'ltr');\n    editor.style.direction = 'ltr';\n    editor.dispatchEvent(new Event('input', { bubbles: true }));\n  } catch(e) {\n    if (window.Android) { window.Android.logFromJs('setTextDirectionLTR error: ' + e.message); }\n  }\n}\nfunction setContent(html) {\n  editor.innerHTML = html;\n}\nfunction getContent() {\n  return editor.innerHTML;\n}\nfunction insertTable(rows, cols) {\n  var table = '<table border=\"1\" style=\"border-collapse:collapse;width:100%\">';\n  for (var r = 0; r < rows; r++) {\n    table += '<tr>';\n    for (var c = 0; c < cols; c++) {\n      table += '<td style=\"padding:4px;min-width:40px;\">&nbsp;</td>';\n    }\n    table += '</tr>';\n  }\n  table += '</table><br/>';\n  document.execCommand('insertHTML', false, table);\n  editor.dispatchEvent(new Event('input', { bubbles: true }));\n  if (window.Android) { window.Android.onTableCreated(rows, cols); }\n}\nfunction setTextDirection(dir) {\n  editor.dir = dir;\n}\n</script>\n</body>\n</html>",
                        "text/html", "UTF-8", null);
                // Gives the view model the WebView so it can run the page's functions. execCmd
                // focuses the editor, runs document.execCommand and fires a synthetic input event,
                // so each formatting change is still followed by the debounced onContentChanged.
                // applyBackgroundColor tries hiliteColor and falls back to backColor when that
                // returns false. setContent replaces innerHTML without firing input, so loaded
                // content is not reported back. insertTable(2, 3) inserts a full-width table of 2
                // rows with 3 cells each, plus a trailing br, then calls onTableCreated(2, 3).
                viewModel.dispatch(new SetWebViewAction(webView));
                // The configured WebView is the function's result.
                return webView;
            }
            default:
                // The message points to LibraryTaggedLambda2 for the other kinds.
                throw new IllegalArgumentException("kind " + this.kind + " belongs to LibraryTaggedLambda2");
        }
    }

    /**
     * Stores both values without checks, so a wrong kind or payload shows up only when invoke
     * runs.
     */
    public TaggedLambda2(byte kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
