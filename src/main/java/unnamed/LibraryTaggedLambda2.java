/*
 * Packs many small functions into a single Function1 class, where kind picks the body and payload
 * is the captured value. The bodies include a tag lookup up the Android view hierarchy, building
 * timeout settings, and reducers that return updated copies of screen state. Others describe an
 * edit command for a log line, walk drag-and-drop nodes, reset view states, and pass straight
 * through to HTTP client, coroutine and cache helpers. A few bodies change the payload or the
 * argument in place: the session flag, the drag node's fields and the view states. Both fields are
 * final; the only state shared between instances is SendGuard.sent, used by kind 23.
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
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.SetComposingRegionCommand;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropNode;
import okio.ForwardingFileSystem;
import okio.Path;
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontWeight;
/**
 * One Function1 that runs a different body for each value of kind, with payload as the captured
 * value. Each case casts payload and the argument to its own types, so a payload of the wrong type
 * fails with ClassCastException. Any kind above 28 falls through to the default case.
 */
// The library roles of TaggedLambda2 (kinds that no app code creates), split out of it; kept out of the build.
public final class LibraryTaggedLambda2 implements Function1 {
    /**
     * Besides kinds above 28, kind 10 and any negative byte also fall to the default body.
     */
    public final byte kind;
    public final Object payload;

    /**
     * Creates the kind 16 describer: payload is the command to mark when each command of a list is
     * turned into a line of text.
     */
    public LibraryTaggedLambda2(EditCommand payload, EditProcessor editContext) {
        kind = 16;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            // Returns the first non-null tag for tagKey found from the composition's host view
            // outward, or null once a parent is reached that is not a View.
            case 0: {
                TagKey tagKey = (TagKey) payload;
                CompositionLocalMap locals = (CompositionLocalMap) p;
                CompositionLocal viewKey = LocalViews.localView;
                View view = ((HostView) CompositionLocals.read(locals, viewKey)).view;
                // walk up the view hierarchy until a view carries the tag
                while (view != null) {
                    Object tag = view.getTag(tagKey.getTagId());
                    if (tag != null) {
                        return tag;
                    }
                    ViewParent parent = ViewParents.parentOf(view);
                    if (parent instanceof View) {
                        view = (View) parent;
                        continue;
                    }
                    view = null;
                }
                return null;
            }
            case 1:
                return ContentTypeMergeStrategy.Companion.Default$lambda$0$1((kotlin.sequences.Sequence) payload, (ContentType) p);
            case 2: {
                TimeoutValues timeoutValues = (TimeoutValues) payload;
                TimeoutConfig prev = (TimeoutConfig) p;
                Long connect;
                int connectTimeout;
                // Each timeout is used only when both timeoutValues and that field are non-null,
                // otherwise 0. Narrowing the Long to int wraps large values: 5000L stays 5000, but
                // 3000000000L becomes -1294967296.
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
                // Returns a new TimeoutConfig built from prev by copy$default with these three
                // timeouts; prev itself is not modified.
                return TimeoutConfig.copy$default(prev, null, null, null, connectTimeout, requestTimeout, socketTimeout,
                        null, false, false, false, null, false, false, null, 32711);
            }
            case 3: {
                StoreHandle store = (StoreHandle) payload;
                DeferredLazy lazy = store.lazy;
                Throwable error = (Throwable) p;
                // A null throwable means normal completion, so no failure is posted. The resource
                // is closed in both cases, but only if the lazy has already created it, so
                // completion never creates one just to close it.
                if (error != null) {
                    store.failures.post(new FailureState(error));
                }
                if (lazy.isInitialized()) {
                    ((StoreResource) lazy.getValue()).close();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ValueHolder holder = (ValueHolder) payload;
                DrawTargets.setText((SemanticsPropertyReceiver) p, (String) holder.value);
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
                // The new list is presized from the entry count, or 10 when sizeOrDefault cannot
                // get it.
                ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(entries, 10));
                for (ItemEntry entry : (Iterable<ItemEntry>) entries) {
                    // Exactly the entries whose name equals the action key, compared with a
                    // null-aware equality, become selected; all others are rebuilt as not
                    // selected.
                    boolean selected = SupportUiUtils.areEqualNullable(entry.name, ((SelectByKey) action).key);
                    String name = entry.name;
                    String value = entry.value;
                    list.add(new ItemEntry(name, value, selected));
                }
                // The rebuilt list goes into a copy of itemList; the entries of the incoming list
                // are not modified.
                return ItemList.copy$default(itemList, list, null, false, false, 14);
            }
            case 9: {
                DeviceDetailAction action = (DeviceDetailAction) payload;
                DeviceDetailState state = (DeviceDetailState) p;
                Set sections = DestManager.toMutableSet((Iterable) state.expandedSections);
                String sectionId = ((ToggleSection) action).sectionId;
                // Toggles the section: with expanded {"a"}, toggling "a" gives {} and toggling "b"
                // gives {"a", "b"}. The resulting set goes into a copied state.
                if (sections.contains(sectionId)) {
                    sections.remove(sectionId);
                } else {
                    sections.add(sectionId);
                }
                return DeviceDetailState.copy$default(state, null, null, null, null, null, null, null, null, false, null,
                        false, false, false, null, null, null, null, sections, false, 1441791);
            }
            case 11:
                return DigestAuthProvider.a((HttpAuthHeader.Parameterized) payload, (HeadersBuilder) p);
            case 12:
                return DiskLruCache.u((DiskLruCache) payload, (IOException) p);
            case 13: {
                ConnectionSession session = (ConnectionSession) payload;
                // Marks the session only; any handling of the failed I/O happens where ioFailed is
                // read.
                session.ioFailed = true;
                return Unit.INSTANCE;
            }
            case 14: {
                DragAndDropEvent event = (DragAndDropEvent) payload;
                DragAndDropNode dragNode = (DragAndDropNode) p;
                TraversableNode.Companion.TraverseDescendantsAction result;
                // A detached node stops the walk into its subtree. An attached node visits its
                // active child with a fresh visitor for the same event, and descends into the
                // child's subtree only if that visit says to continue. It then clears its own
                // activeChild and dropTarget.
                if (!dragNode.node.isAttached) {
                    result = TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
                } else {
                    DragAndDropNode activeChild = dragNode.activeChild;
                    result = TraversableNode.Companion.TraverseDescendantsAction.ContinueTraversal;
                    // apply the same visitor to the active child and, if it continues, to its descendants
                    if (activeChild != null) {
                        TaggedLambda2 visitor = new TaggedLambda2((byte) 14, event);
                        if (visitor.invoke(activeChild) == result) {
                            NodeTraversal.traverseDescendants(activeChild, visitor);
                        }
                    }
                    dragNode.activeChild = null;
                    dragNode.dropTarget = null;
                }
                return result;
            }
            case 15: {
                DirLookup lookup = (DirLookup) payload;
                Named named = (Named) p;
                // Entries that are not directories always pass; a directory passes only when
                // lookup returns true for it.
                return named instanceof NamedDirectory ? ((Boolean) lookup.invoke(named)).booleanValue() : true;
            }
            case 16: {
                EditCommand failedCommand = (EditCommand) payload;
                EditCommand command = (EditCommand) p;
                // The failed command is prefixed with " > " and every other command with three
                // spaces, so the lines of a command list stay aligned.
                String prepend = failedCommand == command ? " > " : "   ";
                String description;
                // Commit and composing commands are described by text length, never by the text
                // itself, so the line carries no typed content.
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
                } else if (command instanceof DeleteSurroundingTextInCodePointsCommand) {
                    description = command.toString();
                } else if (command instanceof SetSelectionCommand) {
                    description = command.toString();
                } else if (command instanceof FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()";
                } else if (command instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                } else {
                    // Unrecognised subclasses are named by their Kotlin simple name; an anonymous
                    // class has none, so fixed text is used instead.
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
                // Only the first size slots are reset; slots of content at index size or above are
                // left alone.
                for (int index = 0; index < size; index++) {
                    ((ViewState) content[index]).reset();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                FontFamilyResolverImpl self = (FontFamilyResolverImpl) payload;
                TypefaceRequest request = (TypefaceRequest) p;
                FontWeight buttonTypography = request.buttonTypography;
                int disabled = request.disabled;
                int contentPadding = request.contentPadding;
                Object elevation = request.elevation;
                // Resolves a new request whose first field is null, with the other four copied
                // from request, and returns the extra field of the result.
                return self.resolve(new TypefaceRequest(null, buttonTypography, disabled, contentPadding, elevation)).extra;
            }
            case 21: {
                ForwardingFileSystem fileSystem = (ForwardingFileSystem) payload;
                Path id = (Path) p;
                // Calling getClass() throws NullPointerException when id is null, before the file
                // system is called.
                id.getClass();
                return fileSystem.onPathResult(id, "listRecursively");
            }
            case 22:
                return FutureKt.a((CompletableFuture) payload, (Throwable) p);
            case 23: {
                SendChannel channel = (Channel) payload;
                // SendGuard.sent is shared by all instances, and compareAndSet lets only one
                // caller flip it. The first kind 23 invocation sends Unit on its channel, and
                // every later one, on any thread, sends nothing.
                if (SendGuard.sent.compareAndSet(false, true)) {
                    channel.trySend_JP2dKIU(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Releasable owner = (Releasable) payload;
                DrawScopeHelpers scope = (DrawScopeHelpers) p;
                Canvas canvasHandle = scope.getDrawContext().getCanvas();
                Function2 callback = owner.callback;
                // Without a callback nothing is drawn. When one is set, it gets the draw context's
                // canvas and the context's request cast to GraphicsLayer.
                if (callback != null) {
                    callback.invoke(canvasHandle, (GraphicsLayer) scope.getDrawContext().request);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                LayoutNode node = (LayoutNode) payload;
                PlannerEvent event = (PlannerEvent) p;
                // The node handles the event itself before its optional listener sees it.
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
            // Reached by kind 10, kinds above 28 and negative kinds, all of which treat payload as
            // an HttpRequestBuilder and p as a Throwable.
            default:
                return HttpRequestRetryKt.b((HttpRequestBuilder) payload, (Throwable) p);
        }
    }

    public LibraryTaggedLambda2(byte kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
