/*
 * Runs one of many zero-argument actions, chosen by classId, against a single receiver fixed at
 * construction, so one class can stand in for many Function0 lambdas. invoke casts the receiver to
 * the type its case expects and returns either a computed value, Unit.INSTANCE for side-effect
 * cases, or Boolean.TRUE for the fallback case. Every case runs inside one try block, and anything
 * thrown, checked or not, leaves through sneakyThrow unchanged. Both fields are final, so any
 * state a case changes lives on its receiver.
 */
package unnamed;

import kotlin.Pair;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.zoho.assist.app.mobile.SubscriptionActivity;

import io.ktor.util.StatelessHmacNonceManager;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;

import org.koin.android.scope.ServiceExtKt;
import org.koin.core.instance.ScopedInstanceFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okio.Path;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.foundation.layout.PaddingValues;
import okio.FileSystem;
import okio.ZipFileSystem;
import okio.internal.ResourceFileSystem;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.geometry.Size;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.spatial.RectManager;
import androidx.compose.ui.text.platform.style.ShaderBrushSpan;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.PolymorphicKind;

// The library roles of LambdaDispatcher (kinds that no app code creates), split out of it; kept out of the build.
public final class LibraryLambdaDispatcher implements Function0 {
    /**
     * Selects the case in invoke; values with no case of their own (5, 19, and anything above 28)
     * fall through to the default node-invalidation branch.
     */
    public final byte classId;
    /**
     * Its runtime type must match what the chosen case casts it to, or invoke throws
     * ClassCastException.
     */
    public final Object receiver;

    @Override
    public final Object invoke() {
        // The single try covers every case so that checked exceptions from getResources and toURI
        // in case 7 can leave invoke, which declares none.
        try {
            switch (this.classId) {
                case 0:
                    {
                        // The receiver is itself a Function0 that supplies the file, so the file
                        // is produced lazily, each time this case runs.
                        File file = (File) ((Function0) this.receiver).invoke();
                        Object result = null;
                        // Only the exact extension "preferences_pb" passes; any other extension is
                        // handed to ErrorHelper.fail with the file and the message, and null is
                        // returned only if that call returns.
                        if (FileCopyUtils.extension(file).equals("preferences_pb")) {
                            result = file.getAbsoluteFile();
                        } else {
                            ErrorHelper.fail("File extension for file: ", file,
                                    " does not match required extension for Preferences file: preferences_pb");
                        }
                        return result;
                    }
                case 1:
                    // Written as a negated comparison, so a NaN from the producer yields 0.3F, as
                    // does any value below 1.0F; only values of 1.0F or more give full 1.0F.
                    return !(((FloatProducer) this.receiver).invoke() >= 1.0F) ? 0.3F : 1.0F;
                case 2:
                    return RealWebSocket.b((RealWebSocket) this.receiver);
                case 3:
                    return RealWebSocket.a((WebSocketWriter) this.receiver);
                case 4:
                    {
                        RectManager dispatcher = (RectManager) this.receiver;
                        // pendingDispatch is cleared before the callbacks run, so a dispatch
                        // requested while they run is recorded afresh rather than lost.
                        dispatcher.pendingDispatch = null;
                        Trace.beginSection("OnPositionedDispatch");
                        // The finally keeps beginSection and endSection paired even when a
                        // callback throws.
                        try {
                            dispatcher.dispatchCallbacks();
                        } finally {
                            Trace.endSection();
                        }
                        return Unit.INSTANCE;
                    }
                case 6:
                    ((FeedbackViewModel2) this.receiver).onEvent(SubmitFeedbackEvent.INSTANCE);
                    return Unit.INSTANCE;
                case 7:
                    {
                        ResourceFileSystem constants2 = (ResourceFileSystem) this.receiver;
                        ClassLoader classLoader = constants2.classLoader;
                        FileSystem fileSystem = constants2.fileSystem;
                        // An empty resource name returns each classpath root; only those using the
                        // file protocol become directory roots, paired with the receiver's own
                        // file system.
                        Enumeration<URL> resources = classLoader.getResources("");
                        ArrayList<URL> urls = Collections.list(resources);
                        ArrayList<Pair> directoryRoots = new ArrayList<>();
                        int size = urls.size();
                        for (int i = 0; i < size; i++) {
                            URL url = urls.get(i);
                            Pair root;
                            if (!SupportUiUtils.areEqualNullable(url.getProtocol(), "file")) {
                                root = null;
                            } else {
                                String separator = FilePath.SEPARATOR;
                                URI uri = url.toURI();
                                Path path = PathUtils.toPath(new File(uri));
                                root = new Pair(fileSystem, path);
                            }
                            if (root != null) {
                                directoryRoots.add(root);
                            }
                        }
                        // Each archive on the classpath is found through its manifest entry; the
                        // roots of these archives are collected separately from the directory
                        // roots.
                        Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                        ArrayList<URL> manifestUrls = Collections.list(manifests);
                        ArrayList<Pair> jarRoots = new ArrayList<>();
                        int manifestCount = manifestUrls.size();
                        for (int i = 0; i < manifestCount; i++) {
                            URL url = manifestUrls.get(i);
                            String location = url.toString();
                            int separatorIndex;
                            Pair root;
                            // Needs both the "jar:file:" prefix and a "!" found at or after index
                            // 6; for "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" the substring from
                            // 4 up to the "!" is "file:/a/b.jar".
                            if (NumberParser.startsWith(location, "jar:file:", false)
                                    && (separatorIndex = StringUtils.indexOf(location, "!", 6)) != -1) {
                                String separator = FilePath.SEPARATOR;
                                // strip the "jar:" prefix and the "!..." entry suffix to get the archive file
                                URI uri = URI.create(location.substring(4, separatorIndex));
                                ZipFileSystem archive = ComposeRemember.zipFileSystem(PathUtils.toPath(new File(uri)), fileSystem,
                                        new OpcodeDispatcher((byte) 25));
                                Path archiveRoot = ResourceFileSystem.ROOT;
                                root = new Pair(archive, archiveRoot);
                            } else {
                                root = null;
                            }
                            if (root != null) {
                                jarRoots.add(root);
                            }
                        }
                        // Directory roots come first and archive roots after them, in the order
                        // the class loader reported each kind.
                        return CollectionUtils.plus(directoryRoots, jarRoots);
                    }
                case 8:
                    {
                        SaveableHolder holder = (SaveableHolder) this.receiver;
                        StateSaver saver = holder.saver;
                        Object value = holder.value;
                        Object restored = null;
                        // Restoring needs an initialized value; with a null value Errors2.fail is
                        // called and null is returned only if that call returns.
                        if (value != null) {
                            restored = saver.restoreState(holder, value);
                        } else {
                            Errors2.fail("Value should be initialized");
                        }
                        return restored;
                    }
                case 9:
                    {
                        SavedStateProvider provider = ((SavedStateHolder) this.receiver).provider;
                        Object saved = null;
                        if (provider != null) {
                            // A fresh empty bundle is filled by the provider; the result is null
                            // both when there is no provider and when the provider wrote nothing.
                            Bundle bundle = ComposeBox.bundleOf(Arrays.copyOf(new Pair[0], 0));
                            provider.saveState(bundle);
                            if (!bundle.isEmpty()) {
                                saved = bundle;
                            }
                        }
                        return saved;
                    }
                case 10:
                    return ViewModelScopes.from((ViewModelStoreOwner) this.receiver);
                case 11:
                    {
                        LifecycleOwner owner = (SavedStateOwner) this.receiver;
                        // The adapter is created with the same owner whose lifecycle it observes.
                        owner.getLifecycle().addObserver(new LifecycleObserverAdapter((byte) 0, owner));
                        return Unit.INSTANCE;
                    }
                case 12:
                    ((ScheduleViewModel) this.receiver).onEvent(ScheduleEvent.INSTANCE);
                    return Unit.INSTANCE;
                case 13:
                    return ScopedInstanceFactory.d((ScopedInstanceFactory) this.receiver);
                case 14:
                    {
                        CommandNode node = (CommandNode) this.receiver;
                        // The config is read from the node's current local value each time this
                        // runs; a null config also clears imageCommand, so the two fields never
                        // disagree.
                        HorizontalRuleCommand config = (HorizontalRuleCommand) NodeUtils.currentValueOf(node, LocalConfig.KEY);
                        node.horizontalRuleCommand = config;
                        ImageCommand imageCommand = null;
                        if (config != null) {
                            Context context = config.context;
                            DensityScale density = config.density;
                            long value = config.value;
                            PaddingValues padding = config.padding;
                            imageCommand = new ImageCommand(context, density, value, padding);
                        }
                        node.imageCommand = imageCommand;
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        SealedClassSerializer serializer = (SealedClassSerializer) this.receiver;
                        return ComposeRemember.buildSerialDescriptor("com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey",
                                PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0], new SealedDescriptorBuilder(serializer, (byte) 0));
                    }
                case 16:
                    {
                        ProgressController controller = (ProgressController) this.receiver;
                        ComposeLayout composeLayout = controller.layout;
                        // With no layout attached the position resets to 0 rather than keeping its
                        // previous value.
                        controller.position = composeLayout != null ? ((Number) composeLayout.progressState.getValue()).longValue() : 0L;
                        return Unit.INSTANCE;
                    }
                case 17:
                    // Returns the receiver itself, unchanged, so this case acts as a constant
                    // supplier.
                    return this.receiver;
                case 18:
                    {
                        SerialDescriptorImpl holder = (SerialDescriptorImpl) this.receiver;
                        return TypefaceCompatBase.serialDescriptorHash(holder, holder.typeParameters);
                    }
                case 20:
                    return ServiceExtKt.a((Service) this.receiver);
                case 21:
                    {
                        ShaderBrushSpan content = (ShaderBrushSpan) this.receiver;
                        State sizeState = content.sizeState;
                        // 9205357640488583168L marks a size that has not been set
                        return ((Size) sizeState.getValue()).packedValue != 9205357640488583168L
                                && !PackedSizeUtils.isEmpty(((Size) sizeState.getValue()).packedValue)
                                ? content.getShaderBrush().resolve(((Size) sizeState.getValue()).packedValue) : null;
                    }
                case 22:
                    return ((SessionState) this.receiver).current;
                case 23:
                    {
                        OverlayState overlay = (OverlayState) this.receiver;
                        // The action runs only when the busy state is false and an action is set;
                        // otherwise the call does nothing.
                        if (!(Boolean) overlay.busyState.getValue()) {
                            Function0 onAction = overlay.onAction;
                            if (onAction != null) {
                                onAction.invoke();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 24:
                    {
                        ObserverRegistry registry = (ObserverRegistry) this.receiver;
                        do {
                            // Each pass takes the registry lock; if another pass already holds the
                            // dispatching flag, this pass skips delivery and only rechecks
                            // hasPending.
                            synchronized (registry.lock) {
                                if (!registry.dispatching) {
                                    registry.dispatching = true;
                                    try {
                                        MutableVector observers = registry.observers;
                                        Object[] scopes = observers.content;
                                        int count = observers.size;
                                        for (int i = 0; i < count; i++) {
                                            ObservedScope scope = (ObservedScope) scopes[i];
                                            MutableScatterSet pending = scope.pendingSet;
                                            Function1 onChanged = scope.onChanged;
                                            Object[] elements = pending.elements;
                                            long[] metadata = pending.metadata;
                                            // Metadata holds one long per group of 8 slots plus
                                            // one extra word, so lastGroup is the index of the
                                            // final real group; an empty table gives a negative
                                            // value and is skipped.
                                            int lastGroup = metadata.length - 2;
                                            // walk the metadata groups and deliver every occupied slot
                                            if (lastGroup >= 0) {
                                                int group = 0;
                                                while (true) {
                                                    long word = metadata[group];
                                                    // Groups whose word matches this mask test hold no
                                                    // occupied slot and are skipped without visiting
                                                    // their slots.
                                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                        // Gives 8 for every group before lastGroup and 7 for
                                                        // lastGroup itself: with group 0 and lastGroup 1,
                                                        // ~(-1) is 0 and shifts to 0, while group 1 gives ~0
                                                        // = -1, which shifts to 1.
                                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                                        for (int slot = 0; slot < slots; slot++) {
                                                            // A low metadata byte below 128 marks an occupied
                                                            // slot, and each shift by 8 moves the next slot's
                                                            // byte into place.
                                                            if ((word & 0xffL) < 128L) {
                                                                onChanged.invoke(elements[(group << 3) + slot]);
                                                            }
                                                            word >>= 8;
                                                        }
                                                        // Only lastGroup processes fewer than 8 slots, so
                                                        // this ends the walk after the final group.
                                                        if (slots != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (group == lastGroup) {
                                                        break;
                                                    }
                                                    group++;
                                                }
                                            }
                                            // Each scope's pending set is emptied after its values
                                            // are delivered, so a value is delivered once per
                                            // pass.
                                            pending.clear();
                                        }
                                    } finally {
                                        // The flag is reset even when a callback throws, so later
                                        // passes are not locked out.
                                        registry.dispatching = false;
                                    }
                                }
                            }
                        } while (registry.hasPending());
                        return Unit.INSTANCE;
                    }
                case 25:
                    return StatelessHmacNonceManager.b((StatelessHmacNonceManager) this.receiver);
                case 26:
                    {
                        RemoteAudioController controller = (RemoteAudioController) this.receiver;
                        TextPattern pattern = RemoteAudioParser.WHITESPACE_PATTERN;
                        String codecs = (String) controller.codecProvider.invoke();
                        Collection supported = AudioCodecSupport.supportedCodecs();
                        Set offered = RemoteAudioParser.parseAudioCodecs(codecs);
                        CodecType aac = CodecType.AAC;
                        // AAC is chosen only when the remote side offers it and the device
                        // supports it; any other combination falls back to OPUS.
                        return !offered.contains(aac) || !supported.contains(aac) ? CodecType.OPUS : aac;
                    }
                case 27:
                    {
                        LayoutNodeSubcompositionsState state = ((SubcomposeSlots) this.receiver).getAttachedLayout();
                        LayoutNode root = state.root;
                        int childCount = ((MutableVector) ((VectorList) root.children()).vector).size;
                        // Work happens only when the recorded count differs from the root's
                        // current child count; when they match, the call changes nothing.
                        if (state.currentCount != childCount) {
                            MutableScatterMap slotMap = state.slots;
                            Object[] values = slotMap.values;
                            long[] metadata = slotMap.metadata;
                            int lastGroup = metadata.length - 2;
                            // mark every occupied slot for recomposition
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Same group walk as the observer dispatch above: 8 slots
                                        // per group, 7 in lastGroup, then stop.
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            if ((word & 0xffL) < 128L) {
                                                ((SlotState) values[(group << 3) + slot]).forceRecompose = true;
                                            }
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            // A node with a lookahead root gets a lookahead remeasure; otherwise a
                            // regular one is requested. Either request is skipped when one is
                            // already pending.
                            if (root.lookaheadRoot != null) {
                                if (!root.layoutDelegate.lookaheadMeasurePending) {
                                    LayoutTreeNode.requestLookaheadRemeasure(root, false, 7);
                                }
                            } else if (!root.isMeasurePending()) {
                                LayoutTreeNode.requestRemeasure(root, false, 7);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 28:
                    {
                        Activity activity = (SubscriptionActivity) this.receiver;
                        SubscriptionActivityCompanion companion = SubscriptionActivity.Companion;
                        // Ends the activity that served as the receiver; the companion reference
                        // is read but not used.
                        activity.finish();
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        DetachableNode node = (DetachableNode) this.receiver;
                        // Pending constraints are dropped before layout, draw and semantics are
                        // all invalidated, so the next layout starts without them.
                        node.pendingConstraints = null;
                        LayoutInvalidation.invalidateLayout(node);
                        NodeUtils.invalidateDraw(node);
                        ContinuationUtils.invalidateSemantics(node);
                        // The only case that returns Boolean.TRUE rather than Unit or a computed
                        // value.
                        return Boolean.TRUE;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler, and the original
            // throwable is what propagates.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each instance is bound to one case and one receiver for its whole life.
     */
    public LibraryLambdaDispatcher(byte classId, Object receiver) {
        this.classId = classId;
        this.receiver = receiver;
    }

    // rethrows checked exceptions (from getResources and toURI) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so any Throwable is thrown as itself without being
        // wrapped, and callers of invoke can receive checked exceptions it does not declare.
        throw (T) thrown;
    }
}
