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
import io.ktor.client.plugins.auth.providers.DigestAuthProvider;
import io.ktor.client.plugins.contentnegotiation.ContentTypeMergeStrategy;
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

/**
 * One Function1 that runs a different body for each value of kind, with payload as the captured
 * value. Each case casts payload and the argument to its own types, so a payload of the wrong type
 * fails with ClassCastException. Any kind above 28 falls through to the default case.
 */
// The library roles of TaggedLambda2 (kinds that no app code creates), split out of it; kept out of the build.
public final class LibraryTaggedLambda2 implements Function1 {
    public final byte kind;
    public final Object payload;

    /**
     * Always builds kind 16. Only the command is kept; editContext is ignored.
     */
    public LibraryTaggedLambda2(EditCommand payload, EditContext editContext) {
        kind = 16;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                TagKey tagKey = (TagKey) payload;
                CompositionLocalMap locals = (CompositionLocalMap) p;
                LocalKey viewKey = LocalViews.localView;
                // Starts from the View that the composition locals hold and reads the tag with the
                // id tagKey gives.
                View view = ((HostView) CompositionLocals.read(locals, viewKey)).view;
                // walk up the view hierarchy until a view carries the tag
                while (view != null) {
                    Object tag = view.getTag(tagKey.getTagId());
                    if (tag != null) {
                        return tag;
                    }
                    // The climb stops at the first parent that is not a View, such as the root of
                    // the hierarchy. The result is then null.
                    ViewParent parent = ViewParents.parentOf(view);
                    if (parent instanceof View) {
                        view = (View) parent;
                        continue;
                    }
                    view = null;
                }
                return null;
            }
            case 2: {
                TimeoutValues timeoutValues = (TimeoutValues) payload;
                TimeoutConfig prev = (TimeoutConfig) p;
                Long connect;
                int connectTimeout;
                // A missing TimeoutValues or a null field gives 0. The cast keeps only the low 32
                // bits, so 5000L becomes 5000 but a value above Integer.MAX_VALUE wraps around.
                if (timeoutValues != null && (connect = timeoutValues.connect) != null) {
                    connectTimeout = (int) connect.longValue();
                } else {
                    connectTimeout = 0;
                }
                Long request;
                int requestTimeout;
                if (timeoutValues != null && (request = timeoutValues.request) != null) {
                    requestTimeout = (int) request.longValue();
                } else {
                    requestTimeout = 0;
                }
                int socketTimeout = 0;
                if (timeoutValues != null) {
                    Long socket = timeoutValues.socket;
                    if (socket != null) {
                        socketTimeout = (int) socket.longValue();
                    }
                }
                return TimeoutConfig.copy$default(prev, null, null, null, connectTimeout, requestTimeout, socketTimeout,
                        null, false, false, false, null, false, false, null, 32711);
            }
            case 3: {
                StoreHandle store = (StoreHandle) payload;
                DeferredLazy lazy = store.lazy;
                Throwable error = (Throwable) p;
                // A null Throwable means normal completion. Only a real error is posted to
                // failures.
                if (error != null) {
                    store.failures.post(new FailureState(error));
                }
                // The resource is closed only if it was already created, so that cleanup never
                // builds it just to close it.
                if (lazy.isInitialized()) {
                    ((StoreResource) lazy.getValue()).close();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ValueHolder holder = (ValueHolder) payload;
                DrawTargets.setText((DrawTarget) p, (String) holder.value);
                return Unit.INSTANCE;
            }
            case 5:
                return DefaultClientSSESession.a((DefaultClientSSESession) payload, (Throwable) p);
            case 6:
                return DefaultResponseValidationKt.a((HttpClientConfig) payload, (HttpCallValidatorConfig) p);
            case 7: {
                StateViewModel viewModel = (FilesViewModel) payload;
                String query = (String) p;
                viewModel.dispatch(new QueryChanged(query));
                return Unit.INSTANCE;
            }
            case 8: {
                SinkOptions action = (SinkOptions) payload;
                ItemList itemList = (ItemList) p;
                Iterable entries = itemList.items;
                // Falls back to a capacity of 10 when the size of the entries can't be read.
                ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(entries, 10));
                for (ItemEntry entry : (Iterable<ItemEntry>) entries) {
                    // Exactly the entries whose name equals the action's key become selected, and
                    // every other entry is cleared. A null name matches only a null key.
                    boolean selected = SupportUiUtils.areEqualNullable(entry.name, ((SelectByKey) action).key);
                    String name = entry.name;
                    String value = entry.value;
                    list.add(new ItemEntry(name, value, selected));
                }
                return ItemList.copy$default(itemList, list, null, false, false, 14);
            }
            case 9: {
                DeviceDetailAction action = (DeviceDetailAction) payload;
                DeviceDetailState state = (DeviceDetailState) p;
                Set sections = DestManager.toMutableSet((Iterable) state.expandedSections);
                String sectionId = ((ToggleSection) action).sectionId;
                // Toggles the section: if it was expanded it collapses, and if it was collapsed it
                // expands.
                if (sections.contains(sectionId)) {
                    sections.remove(sectionId);
                } else {
                    sections.add(sectionId);
                }
                return DeviceDetailState.copy$default(state, null, null, null, null, null, null, null, null, false, null,
                        false, false, false, null, null, null, null, sections, false, 1572863);
            }
            case 10: {
                NoteEditorViewModel viewModel = (NoteEditorViewModel) payload;
                Context context = (Context) p;
                // Throws NullPointerException at once when no Context is given.
                context.getClass();
                WebView webView = new WebView(context);
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setAllowFileAccess(false);
                settings.setAllowContentAccess(false);
                settings.setSupportZoom(false);
                // -1 is WebSettings.LOAD_DEFAULT. A background of -1 is opaque white, which
                // matches the page's #fff body.
                settings.setCacheMode(-1);
                // The page script calls window.Android.onEditorInput, onContentChanged,
                // onSelectionChanged, logFromJs and onTableCreated. Renaming the bridge or those
                // methods silently disables the calls, because every call checks window.Android
                // first.
                webView.addJavascriptInterface(new WebAppInterface(viewModel, viewModel.scopeProvider), "Android");
                webView.setVerticalScrollBarEnabled(true);
                webView.setBackgroundColor(-1);
                // onContentChanged fires only after 300 ms without input. Kotlin drives the editor
                // by calling the page's functions, such as applyBold, setContent and insertTable,
                // through evaluateJavascript.
                webView.loadDataWithBaseURL("about:blank",
                        "<!DOCTYPE html>\n<html>\n<head>\n<meta charset=\"UTF-8\"/>\n<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"/>\n<style>\n  * { box-sizing: border-box; margin: 0; padding: 0; }\n  body {\n    font-family: sans-serif;\n    font-size: 14px;\n    color: #000;\n    background: #fff;\n    padding: 8px;\n    min-height: 100vh;\n  }\n  #editor {\n    outline: none;\n    min-height: 100%;\n    white-space: pre-wrap;\n    word-break: break-word;\n    line-height: 1.5;\n  }\n  #editor:empty:before {\n    content: attr(data-placeholder);\n    color: #aaa;\n    pointer-events: none;\n  }\n</style>\n</head>\n<body>\n<div id=\"editor\"\n     contenteditable=\"true\"\n     data-placeholder=\"Enter notes here\u2026\"\n     inputmode=\"text\">\n</div>\n<script>\nvar editor = document.getElementById('editor');\nvar debounceTimer = null;\n\neditor.addEventListener('input', function() {\n  if (window.Android) { window.Android.onEditorInput(); }\n  clearTimeout(debounceTimer);\n  debounceTimer = setTimeout(function() {\n    if (window.Android) { window.Android.onContentChanged(editor.innerHTML); }\n  }, 300);\n});\n\ndocument.addEventListener('selectionchange', function() {\n  try {\n    var sel = window.getSelection();\n    if (!sel || sel.rangeCount === 0) return;\n    var n = sel.anchorNode;\n    var el = (n && n.nodeType === 3) ? n.parentElement : (n && n.nodeType === 1 ? n : null);\n    if (!el || !editor.contains(el)) return;\n    var isBold          = document.queryCommandState('bold');\n    var isItalic        = document.queryCommandState('italic');\n    var isUnderline     = document.queryCommandState('underline');\n    var isStrike        = document.queryCommandState('strikeThrough');\n    var isSubscript     = document.queryCommandState('subscript');\n    var isSuperscript   = document.queryCommandState('superscript');\n    var alignment       = document.queryCommandValue('justifyLeft') === 'true'   ? 'left'\n                        : document.queryCommandValue('justifyCenter') === 'true' ? 'center'\n                        : document.queryCommandValue('justifyRight') === 'true'  ? 'right'\n                        : document.queryCommandValue('justifyFull') === 'true'   ? 'justify'\n                        : 'left';\n    var fontFamily      = document.queryCommandValue('fontName') || 'sans-serif';\n    var fontSizeVal     = document.queryCommandValue('fontSize');\n    var fontSize        = fontSizeVal ? parseInt(fontSizeVal) : 3;\n    var fontColor       = document.queryCommandValue('foreColor') || '#000000';\n    var bgColor         = document.queryCommandValue('backColor') || 'transparent';\n    var isBulletList    = document.queryCommandState('insertUnorderedList');\n    var isNumberedList  = document.queryCommandState('insertOrderedList');\n    var isRTL           = (editor.dir === 'rtl');\n    var node            = sel.anchorNode ? sel.anchorNode.parentElement : null;\n    var isTableSelected = node ? (node.closest('table') !== null) : false;\n    var json = JSON.stringify({\n      isBold: isBold, isItalic: isItalic, isUnderline: isUnderline,\n      isStrikethrough: isStrike, isSubscript: isSubscript, isSuperscript: isSuperscript,\n      alignment: alignment, fontFamily: fontFamily, fontSize: fontSize,\n      fontColor: fontColor, bgColor: bgColor,\n      isBulletList: isBulletList, isNumberedList: isNumberedList,\n      isTableSelected: isTableSelected, isRTL: isRTL\n    });\n    if (window.Android) { window.Android.onSelectionChanged(json); }\n  } catch(e) {\n    if (window.Android) { window.Android.logFromJs('selectionChange error: ' + e.message); }\n  }\n});\n\n/* \u2500\u2500 Public API called from Kotlin via evaluateJavascript \u2500\u2500 */\nfunction execCmd(cmd, value) {\n  try {\n    editor.focus();\n    var arg = (value === undefined || value === null) ? null : value;\n    document.execCommand(cmd, false, arg);\n    editor.dispatchEvent(new Event('input', { bubbles: true }));\n  } catch(e) {\n    if (window.Android) { window.Android.logFromJs('execCmd error: ' + cmd + ' ' + e.message); }\n  }\n}\nfunction applyBold() { execCmd('bold'); }\nfunction applyItalic() { execCmd('italic'); }\nfunction applyUnderline() { execCmd('underline'); }\nfunction applyStrikethrough() { execCmd('strikeThrough'); }\nfunction applyAlignment(cmd) { execCmd(cmd); }\nfunction applyBulletList() { execCmd('insertUnorderedList'); }\nfunction applyNumberedList() { execCmd('insertOrderedList'); }\nfunction increaseIndent() { execCmd('indent'); }\nfunction decreaseIndent() { execCmd('outdent'); }\nfunction applySubscript() { execCmd('subscript'); }\nfunction applySuperscript() { execCmd('superscript'); }\nfunction applyFontFamily(name) {\n  if (name) { execCmd('fontName', name); }\n}\nfunction applyFontSize(size) {\n  if (size != null) { execCmd('fontSize', String(size)); }\n}\nfunction applyFontColor(hex) {\n  if (hex) { execCmd('foreColor', hex); }\n}\nfunction applyBackgroundColor(hex) {\n  if (hex) {\n    try {\n      editor.focus();\n      if (!document.execCommand('hiliteColor', false, hex)) {\n        document.execCommand('backColor', false, hex);\n      }\n      editor.dispatchEvent(new Event('input', { bubbles: true }));\n    } catch(e) {\n      if (window.Android) { window.Android.logFromJs('applyBackgroundColor error: ' + e.message); }\n    }\n  }\n}\nfunction applyLineSpacing(mult) {\n  try {\n    editor.focus();\n    editor.style.lineHeight = String(mult);\n    editor.dispatchEvent(new Event('input', { bubbles: true }));\n  } catch(e) {\n    if (window.Android) { window.Android.logFromJs('applyLineSpacing error: ' + e.message); }\n  }\n}\nfunction setTextDirectionRTL() {\n  try {\n    editor.focus();\n    editor.setAttribute('dir', 'rtl');\n    editor.style.direction = 'rtl';\n    editor.dispatchEvent(new Event('input', { bubbles: true }));\n  } catch(e) {\n    if (window.Android) { window.Android.logFromJs('setTextDirectionRTL error: ' + e.message); }\n  }\n}\nfunction setTextDirectionLTR() {\n  try {\n    editor.focus();\n    editor.setAttribute('dir', 'ltr');\n    editor.style.direction = 'ltr';\n    editor.dispatchEvent(new Event('input', { bubbles: true }));\n  } catch(e) {\n    if (window.Android) { window.Android.logFromJs('setTextDirectionLTR error: ' + e.message); }\n  }\n}\nfunction setContent(html) {\n  editor.innerHTML = html;\n}\nfunction getContent() {\n  return editor.innerHTML;\n}\nfunction insertTable(rows, cols) {\n  var table = '<table border=\"1\" style=\"border-collapse:collapse;width:100%\">';\n  for (var r = 0; r < rows; r++) {\n    table += '<tr>';\n    for (var c = 0; c < cols; c++) {\n      table += '<td style=\"padding:4px;min-width:40px;\">&nbsp;</td>';\n    }\n    table += '</tr>';\n  }\n  table += '</table><br/>';\n  document.execCommand('insertHTML', false, table);\n  editor.dispatchEvent(new Event('input', { bubbles: true }));\n  if (window.Android) { window.Android.onTableCreated(rows, cols); }\n}\nfunction setTextDirection(dir) {\n  editor.dir = dir;\n}\n</script>\n</body>\n</html>",
                        "text/html", "UTF-8", null);
                // The view model receives the WebView so it can run those script functions later.
                viewModel.dispatch(new SetWebViewAction(webView));
                return webView;
            }
            case 11:
                return DigestAuthProvider.a((HttpAuthHeader.Parameterized) payload, (HeadersBuilder) p);
            case 12:
                return DiskLruCache.u((DiskLruCache) payload, (IOException) p);
            case 13: {
                ConnectionSession session = (ConnectionSession) payload;
                // Only raises the flag. The Throwable argument is not read.
                session.ioFailed = true;
                return Unit.INSTANCE;
            }
            case 14: {
                DropEvent event = (DropEvent) payload;
                DragAndDropNode dragNode = (DragAndDropNode) p;
                TraversalResult result;
                // A detached node and its whole subtree are skipped.
                if (!dragNode.node.isAttached) {
                    result = TraversalResult.SkipSubtreeAndContinueTraversal;
                } else {
                    DragAndDropNode activeChild = dragNode.activeChild;
                    result = TraversalResult.ContinueTraversal;
                    // apply the same visitor to the active child and, if it continues, to its descendants
                    if (activeChild != null) {
                        TaggedLambda2 visitor = new TaggedLambda2((byte) 14, event);
                        if (visitor.invoke(activeChild) == result) {
                            NodeTraversal.traverseDescendants(activeChild, visitor);
                        }
                    }
                    // Once the event has gone down, the node forgets its active child and its drop
                    // target.
                    dragNode.activeChild = null;
                    dragNode.dropTarget = null;
                }
                return result;
            }
            case 15: {
                DirLookup lookup = (DirLookup) payload;
                Named named = (Named) p;
                // Entries that are not NamedDirectory always pass. For directories, the lookup
                // decides.
                return named instanceof NamedDirectory ? ((Boolean) lookup.invoke(named)).booleanValue() : true;
            }
            case 16: {
                EditCommand failedCommand = (EditCommand) payload;
                EditCommand command = (EditCommand) p;
                // Marks the command that failed with " > ". Other commands get three spaces so the
                // lines stay aligned in the list.
                String prepend = failedCommand == command ? " > " : "   ";
                String description;
                if (command instanceof CommitTextCommand) {
                    CommitTextCommand commit = (CommitTextCommand) command;
                    description = StringParts.join("CommitTextCommand(text.length=",
                            commit.annotatedString.text.length(), commit.newCursorPosition, ", newCursorPosition=", ")");
                } else if (command instanceof SetComposingTextCommand) {
                    SetComposingTextCommand composing = (SetComposingTextCommand) command;
                    description = StringParts.join("SetComposingTextCommand(text.length=",
                            composing.annotatedString.text.length(), composing.newCursorPosition, ", newCursorPosition=", ")");
                } else if (command instanceof SetComposingRegionCommand) {
                    description = command.toString();
                } else if (command instanceof DeleteSurroundingTextCommand) {
                    description = command.toString();
                } else if (command instanceof DeleteSurroundingCodePointsCommand) {
                    description = command.toString();
                } else if (command instanceof SelectionCommand) {
                    description = command.toString();
                } else if (command instanceof FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()";
                } else if (command instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                } else {
                    // Anonymous classes have no simple name and get a fixed placeholder instead.
                    String simpleName = Reflection.getOrCreateKotlinClass(command.getClass()).getSimpleName();
                    description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                return prepend.concat(description);
            }
            case 17:
                return ExceptionsConstructorKt.d((Method) payload, (Throwable) p);
            case 18: {
                StateViewModel viewModel = (FileTransferViewModel) payload;
                List files = (List) p;
                // An empty selection dispatches nothing.
                if (!files.isEmpty()) {
                    viewModel.dispatch(new FilesChosen(files));
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ViewStateHolder holder = (ViewStateHolder) payload;
                Object[] content = holder.content;
                int size = holder.size;
                // Only the first size slots are reset. Slots past size are never touched.
                for (int index = 0; index < size; index++) {
                    ((ViewState) content[index]).reset();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ButtonResolver self = (ButtonResolver) payload;
                ButtonRequest request = (ButtonRequest) p;
                ContentShape buttonTypography = request.buttonTypography;
                int disabled = request.disabled;
                int contentPadding = request.contentPadding;
                Object elevation = request.elevation;
                // Resolves a copy of the request whose first field is null, keeping the other four
                // fields, and returns only extra.
                return self.resolve(new ButtonRequest(null, buttonTypography, disabled, contentPadding, elevation)).extra;
            }
            case 21: {
                ForwardingFileSystem fileSystem = (ForwardingFileSystem) payload;
                FilePath id = (FilePath) p;
                // Throws NullPointerException before the file system is called with a null path.
                id.getClass();
                return fileSystem.onPathResult(id, "listRecursively");
            }
            case 22:
                return FutureKt.a((CompletableFuture) payload, (Throwable) p);
            case 23: {
                SendChannel channel = (Channel) payload;
                // Only the call that flips the flag from false to true sends. Every later call
                // returns without sending. trySend does not suspend.
                if (SendGuard.sent.compareAndSet(false, true)) {
                    channel.trySend_JP2dKIU(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Releasable owner = (Releasable) payload;
                DrawScopeHelpers scope = (DrawScopeHelpers) p;
                CanvasHandle canvasHandle = scope.getDrawContext().getCanvas();
                Function2 callback = owner.callback;
                // With no callback set, this draws nothing.
                if (callback != null) {
                    callback.invoke(canvasHandle, (ConnectionRequest) scope.getDrawContext().request);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                LayoutNode node = (LayoutNode) payload;
                PlannerEvent event = (PlannerEvent) p;
                // The node handles the event before the optional listener sees it.
                node.onEvent(event);
                Function1 listener = node.listener;
                if (listener != null) {
                    listener.invoke(event);
                }
                return Unit.INSTANCE;
            }
            case 26:
                return HttpClient.P((HttpClientEngine) payload, (Throwable) p);
            case 27:
                return HttpClientConfig.e((HttpClientPlugin) payload, (HttpClient) p);
            case 28:
                return HttpRequestLifecycleKt.a((DisposableHandle) payload, (Throwable) p);
            default:
                return HttpRequestRetryKt.b((HttpRequestBuilder) payload, (Throwable) p);
        }
    }

    public LibraryTaggedLambda2(byte kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
