/*
 * Implements one Function1 whose invoke branches on the kind byte fixed at construction. It uses
 * first and second as a captured pair and the invoke argument as the per-call input. Each branch
 * casts those three values to the types its kind expects, so a mismatch between kind and the
 * constructor arguments shows up as a ClassCastException on the first call. Several branches fill
 * a lazy list scope with a count, mappers and a composable binder built over one list. Others
 * place layout children, describe serial structures, turn errors into messages, or add entries to
 * captured collections and return a handle object.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.zoho.assistlens.shared.kbbot.KbBotError;

import io.ktor.http.HeaderValueParam;
import io.ktor.http.auth.HeaderValueEncoding;
import io.ktor.http.auth.HttpAuthHeader;
import io.ktor.util.cio.FileChannelsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.future.FutureKt;
import kotlinx.serialization.KSerializer;

import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.mp.KoinPlatform;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import kotlin.text.MatchResult;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider;

/**
 * Single-argument callback whose behaviour is selected by {@code kind}, working on the two captured values.
 */
public final class DispatchingCallback implements Function1 {
    /**
     * Selects the branch of invoke: values 0 to 28 each have their own case, and every other
     * value, negative ones included, falls to the default branch.
     */
    public final byte kind;
    /**
     * The runtime types of first and second depend on kind, and invoke casts them per branch, so
     * they must match what that branch expects.
     */
    public final Object first;
    public final Object second;

    public DispatchingCallback(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        // Shared return value for the branches that only perform side effects.
        Unit unitValue = Unit.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (this.kind) {
            case 0:
                // The argument is cast to Throwable, so it must be a Throwable or null, together
                // with the captured DeferredLazy and File.
                return FileChannelsKt.b((DeferredLazy) first, (File) second, (Throwable) arg);
            case 1:
                LazyListScope lazyListScope = (LazyListScope) arg;
                // getClass serves as a null check, so a null scope throws NullPointerException
                // before anything is registered.
                lazyListScope.getClass();
                // The leading sentinel is passed to the scope before the items, and the trailing
                // one after them, so the items sit between the two.
                LazyListScope.T(lazyListScope, null, SentinelValue.leadingItem, 3);
                // Reads the TransferState currently held in the captured MutableState and takes
                // its item list.
                List list = ((TransferState) ((MutableState) first).getValue()).items;
                DispatchFunction dispatchFunction = new DispatchFunction((byte) 16);
                int size = list.size();
                // The mapper, transform and binder all capture this same list object, so the count
                // and every per-index lookup refer to the list read at this call.
                ElementMapper elementMapper = new ElementMapper(dispatchFunction, list, (byte) 11);
                ListTransform listTransform = new ListTransform(list, (byte) 5);
                ItemBinder itemBinder = new ItemBinder(list, (FileTransferViewModel) second, (byte) 0);
                lazyListScope.U(size, elementMapper, listTransform, ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemBinder));
                LazyListScope.T(lazyListScope, null, SentinelValue.trailingItem, 3);
                return unitValue;
            case 2:
                EventBus eventBus = (EventBus) first;
                eventBus.remove((Interaction) second);
                return unitValue;
            // Same shape as kind 1, but over a plain captured list: no key mapper (null is passed)
            // and no sentinel entries; the binder also receives the MutableState held in second.
            case 3:
                LazyListScope lazyListScope2 = (LazyListScope) arg;
                List list2 = (List) first;
                lazyListScope2.getClass();
                int size2 = list2.size();
                ListTransform listTransform2 = new ListTransform(list2, (byte) 6);
                ItemBinder itemBinder2 = new ItemBinder(list2, (MutableState) second, (byte) 1);
                lazyListScope2.U(size2, null, listTransform2, ComposableLambdaKt.composableLambdaInstance(802480018, true, itemBinder2));
                return unitValue;
            // Kinds 4 and 5 pass the captured pair on together with the argument cast as
            // Throwable.
            case 4:
                return FutureKt.d((CompletableFuture) first, (Deferred) second, (Throwable) arg);
            case 5:
                return HandlerContext.P((HandlerContext) first, (SwitchRunnable) second, (Throwable) arg);
            // Records the span covered by successive matches and returns an empty string for each
            // one. first keeps the start of the earliest match, and second ends up one past the
            // end of the latest match. Example: matches at 2..4 and then 7..9 leave first at 2 and
            // second at 10.
            case 6:
                MatchResult settings2 = (MatchResult) arg;
                // -1 marks a start that is not yet set, so only the first match seen sets it;
                // later matches leave it unchanged.
                if (((IntValue) first).value == -1) {
                    ((IntValue) first).value = settings2.range().first;
                }
                ((IntValue) second).value = settings2.range().last + 1;
                return "";
            // Same pattern as kind 1, over the items of a DeviceUiState, with ConnectItemContent
            // bound to the RemoteSupportViewModel and without sentinel entries.
            case 7:
                LazyListScope lazyListScope3 = (LazyListScope) arg;
                lazyListScope3.getClass();
                List list3 = ((DeviceUiState) first).items;
                ConfigAction configAction = new ConfigAction((byte) 6);
                int size3 = list3.size();
                ElementMapper elementMapper2 = new ElementMapper(configAction, list3, (byte) 13);
                ListTransform listTransform3 = new ListTransform(list3, (byte) 7);
                ConnectItemContent connectItemContent = new ConnectItemContent(list3, (RemoteSupportViewModel) second, (byte) 1);
                lazyListScope3.U(size3, elementMapper2, listTransform3, ComposableLambdaKt.composableLambdaInstance(802480018, true, connectItemContent));
                return unitValue;
            case 8:
                return HttpAuthHeader.Parameterized.a((HttpAuthHeader.Parameterized) first, (HeaderValueEncoding) second, (HeaderValueParam) arg);
            case 9:
                // Draws the captured ColorValue through DrawScopeHelpers, using a
                // ColorFilterProvider built from the colour the render context holds at the moment
                // of drawing.
                ContentDrawScope contentDrawScope = (ContentDrawScope) arg;
                contentDrawScope.a();
                RenderContext renderContext = (RenderContext) second;
                // Null check on the colour state before its current value is read.
                renderContext.colorState.getClass();
                long color = ((ColorPalette) renderContext.colorState.current()).value;
                DrawScopeHelpers.drawImageDefaults(contentDrawScope, (ColorValue) first, new ColorFilterProvider(color), 0.0f, null, 60);
                return unitValue;
            case 10:
                // Each call adds the listener again and sets attached to true. It returns a
                // ResultHandler of kind 2 over the same holder and listener, so a duplicate call
                // can register the listener twice if the collection allows it.
                ListenerHolder listenerHolder = (ListenerHolder) first;
                listenerHolder.listeners.add((Listener) second);
                listenerHolder.attached.setValue(Boolean.TRUE);
                return new ResultHandler(listenerHolder, (Listener) second, (byte) 2);
            case 11:
                // Builds a DocumentFailed error from the captured source's URL and the argument
                // string, and hands it to the chat bot's profileLookup function.
                ChatBot chatBot = (ChatBot) first;
                String url = ((DocumentSource) second).url;
                chatBot.profileLookup.invoke(new KbBotError.DocumentFailed(url, (String) arg));
                return unitValue;
            case 12:
                // Turns the captured failure's KbBotError into a message and returns a copy of the
                // argument UiState that carries it as a TextMessage. An error type matched by none
                // of the branches leaves message null, and the copy is still made with a
                // TextMessage around null.
                KbBotViewModel viewModel = (KbBotViewModel) first;
                KbBotError error = ((KbBotResult.KbBotFailure) second).getError();
                String message = null;
                viewModel.getClass();
                if (error instanceof KbBotError.ScreenAnalysisFailed) {
                    message = ((KbBotError.ScreenAnalysisFailed) error).getMessage();
                } else if (SupportUiUtils.areEqual(error, KbBotError.ScreenCaptureUnavailable.INSTANCE)) {
                    message = "Could not capture the remote screen. The customer may have declined the request, or there is no screen to capture yet.";
                } else if (SupportUiUtils.areEqual(error, KbBotError.Network.INSTANCE)) {
                    message = "You appear to be offline.";
                } else if (SupportUiUtils.areEqual(error, KbBotError.Timeout.INSTANCE)) {
                    message = "The screen analysis did not come back in time. Please try again.";
                } else if (error instanceof KbBotError.Http) {
                    KbBotError.Http http = (KbBotError.Http) error;
                    int code = http.getCode();
                    // HTTP 403 and 500 get fixed texts. Any other code, such as 404, is passed to
                    // BitmapLogMessages.format together with the two text fragments.
                    message = code != 403 ? code != 500 ? BitmapLogMessages.format(http.getCode(), "The server rejected the request (HTTP ", ").") : "The screen could not be analyzed right now (server error). Please try again shortly." : "Screen Analyzer is not enabled for this session's organization.";
                } else if (SupportUiUtils.areEqual(error, KbBotError.NotConfigured.INSTANCE)) {
                    message = "No bot is configured for this portal.";
                } else if (SupportUiUtils.areEqual(error, KbBotError.Inactive.INSTANCE)) {
                    message = "The bot is switched off for this portal.";
                } else if (error instanceof KbBotError.InvalidQuery) {
                    message = ((KbBotError.InvalidQuery) error).getReason();
                }
                return UiState.copy((UiState) arg, null, null, false, false, false, false, null, new TextMessage(message), 1023);
            case 13:
                return KoinPlatform.a((Level) first, (List) second, (KoinApplication) arg);
            case 14:
                // Looks up the Integer argument in the store's current IntObjectMap. A present
                // item goes through the captured factory, and a missing one yields MissingItem
                // with that index, so index 5 with no entry returns MissingItem(5). A null
                // argument fails when it is unboxed.
                Function1 itemFactory = (Function1) first;
                KeyedItemStore itemStore = (KeyedItemStore) second;
                int index = (Integer) arg;
                Object item = ((IntObjectMap) itemStore.itemsState.getValue()).get(index);
                return item == null ? new MissingItem(index) : itemFactory.invoke(item);
            case 15:
                // For the grid line at the argument index, builds one (item index, constraints)
                // pair per span. Item indices count up from the line's first index, and each
                // child's constraints come from its starting slot and its width. Example: widths
                // 2, 1, 1 starting at item 8 give items 8, 9 and 10 at slots 0, 2 and 3.
                ProfileLookup lineConfig = ((LazyGridSpanLayoutProvider) first).configurationFor(((Number) arg).intValue());
                int itemIndex = lineConfig.firstIndex;
                List<GridItemSpan> list4 = (List) lineConfig.spans;
                ArrayList arrayList = new ArrayList(list4.size());
                int size4 = list4.size();
                int startSlot = 0;
                for (int spanIndex = 0; spanIndex < size4; spanIndex++) {
                    // The int cast keeps the low 32 bits of the packed span value, which are used
                    // here as the width in slots.
                    int spanWidth = (int) list4.get(spanIndex).packedValue;
                    Integer boxedIndex = Integer.valueOf(itemIndex);
                    long childConstraints = ((LazyGridMeasuredLineProvider) second).childConstraints(startSlot, spanWidth);
                    arrayList.add(new Pair(boxedIndex, new Constraints(childConstraints)));
                    // Advances the starting slot by this span's width, so the next child starts
                    // where this one ends.
                    startSlot += spanWidth;
                    itemIndex++;
                }
                return arrayList;
            case 16:
                // Measures the item at the argument index as if it began at slot 0, giving it
                // constraints that cover its whole span.
                int intValue = ((Number) arg).intValue();
                LazyGridMeasuredLineProvider measureLanes = (LazyGridMeasuredLineProvider) first;
                LazyGridSpanLayoutProvider lazyLayoutPlan = measureLanes.plan;
                LazyGridMeasuredItemProvider lazyListMeasurePass = (LazyGridMeasuredItemProvider) second;
                int slotCount = lazyLayoutPlan.slotCount;
                int span = lazyLayoutPlan.spanOf(intValue);
                return lazyListMeasurePass.measureItem(intValue, 0, span, measureLanes.childConstraints(0, span), lazyListMeasurePass.measureParams);
            case 17:
                // Like kind 10: each call adds second to the entries again and returns a
                // ResultHandler of kind 3 over the same registry and entry.
                SavableRegistry savableRegistry = (SavableRegistry) first;
                savableRegistry.entries.add(second);
                return new ResultHandler(savableRegistry, second, (byte) 3);
            case 18:
                // Creates a new registry from the captured source and meta, with the argument cast
                // to a Map.
                return new SavableRegistry((SavedStateSource) first, (Map) arg, (SavedStateMeta) second);
            case 19:
                // Null check on the coordinates. It then finds their root, takes this node's
                // bounds within the root, and stores the top and bottom edges in the two captured
                // ProgressRate values.
                LayoutCoordinates layoutResult = (LayoutCoordinates) arg;
                layoutResult.getClass();
                Rect bounds = ComposeStarter.findRoot(layoutResult).boundsOf(layoutResult, true);
                ((ProgressRate) first).set(bounds.top);
                ((ProgressRate) second).set(bounds.bottom);
                return unitValue;
            case 20:
                Placeable.PlacementScope composeSpecHelper = (Placeable.PlacementScope) arg;
                // placementsFor pairs each placeable with an optional offset supplier; a null
                // result places nothing.
                ArrayList placements = SentinelValue.placementsFor((Function0) ((LayoutHolder) second).offsetProvider, (List) first);
                if (placements != null) {
                    int size5 = placements.size();
                    for (int placementIndex = 0; placementIndex < size5; placementIndex++) {
                        Pair pair2 = (Pair) placements.get(placementIndex);
                        Placeable placeable = (Placeable) pair2.getFirst();
                        Function0 function0 = (Function0) pair2.getSecond();
                        // A missing supplier places the child at packed offset 0L, which is x 0
                        // and y 0.
                        long offset = function0 != null ? ((IntOffset) function0.invoke()).packed : 0L;
                        ComposeSpecHelper.placeAtOffset(composeSpecHelper, placeable, offset);
                    }
                }
                return unitValue;
            case 21:
                // Declares two elements named key and value, in that order, each with the
                // descriptor of the matching captured serializer.
                KSerializer keySerializer = (KSerializer) first;
                KSerializer valueSerializer = (KSerializer) second;
                ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder) arg;
                descriptorBuilder.getClass();
                descriptorBuilder.a("key", keySerializer.getDescriptor());
                descriptorBuilder.a("value", valueSerializer.getDescriptor());
                return unitValue;
            case 22:
                SessionState sessionState = (SessionState) first;
                GraphicsLayerScope strokeOwner = (GraphicsLayerScope) arg;
                float offsetValue = sessionState.transformState.offset.get();
                // In Compose's packed Size the low 32 bits hold the height, so this reads the
                // layer height from its float bits.
                float intBitsToFloat = Float.intBitsToFloat((int) (((ReusableGraphicsLayerScope) strokeOwner).packedSize & 0xffffffffL));
                // A NaN offset or height, or a zero height, skips the whole update, so the
                // division below never runs and the scale and origin stay as they were.
                if (!Float.isNaN(offsetValue) && !Float.isNaN(intBitsToFloat) && intBitsToFloat != 0.0f) {
                    float floatValue = ((Number) ((StateHolder) second).current()).floatValue();
                    ((ReusableGraphicsLayerScope) strokeOwner).setScaleX(StrokeMath.horizontalScale(strokeOwner, floatValue));
                    ((ReusableGraphicsLayerScope) strokeOwner).setScaleY(StrokeMath.verticalScale(strokeOwner, floatValue));
                    ((ReusableGraphicsLayerScope) strokeOwner).setOrigin(ComposeUiHelpers.packFloats(0.5f, (offsetValue + intBitsToFloat) / intBitsToFloat));
                }
                return unitValue;
            case 23:
                DrawHelper.setIndex((SemanticsPropertyReceiver) arg, 1.0f);
                DrawHelper.setDescription((SemanticsPropertyReceiver) arg, (String) first);
                ((SemanticsPropertyReceiver) arg).set(MainDispatcherHolder.actionKey, new AccessibilityAction(null, new ActionWrapper((Function0) second, (byte) 8)));
                return unitValue;
            case 24:
                ((PendingSends) first).queue.add(new PendingSend((SendChannel) second, arg));
                return unitValue;
            case 25:
                Placeable.PlacementScope composeSpecHelper2 = (Placeable.PlacementScope) arg;
                boolean rtlAware = ((LayoutOffset) first).rtlAware;
                float offsetX = ((LayoutOffset) first).offsetX;
                float offsetY = ((LayoutOffset) first).offsetY;
                // rtlAware picks the placeRelative helper. Both paths round the float offsets to
                // whole pixels, and the plain place call uses zIndex 0.
                if (rtlAware) {
                    ComposeSpecHelper.placeRelative(composeSpecHelper2, (Placeable) second, composeSpecHelper2.roundToPx(offsetX), composeSpecHelper2.roundToPx(offsetY));
                } else {
                    composeSpecHelper2.place((Placeable) second, composeSpecHelper2.roundToPx(offsetX), composeSpecHelper2.roundToPx(offsetY), 0.0f);
                }
                return unitValue;
            case 26:
                Placeable.PlacementScope composeSpecHelper3 = (Placeable.PlacementScope) arg;
                // The offset is asked for inside this placement scope. Its packed long holds x in
                // the high 32 bits and y in the low 32 bits, so 0x0000000A00000014 gives x 10 and
                // y 20.
                long packedOffset = ((IntOffset) ((OffsetPlacer) first).offsetProvider.invoke(composeSpecHelper3)).packed;
                if (((OffsetPlacer) first).rtlAware) {
                    ComposeSpecHelper.placeRelativeAt(composeSpecHelper3, (Placeable) second, (int) (packedOffset >> 32), (int) (packedOffset & 4294967295L));
                } else {
                    ComposeSpecHelper.placeWithDefaults(composeSpecHelper3, (Placeable) second, (int) (packedOffset >> 32), (int) (packedOffset & 4294967295L), null, 12);
                }
                return unitValue;
            case 27:
                // Same placement logic as kind 25, but it reads rtlAware and the offsets from a
                // ClipPlacer.
                Placeable.PlacementScope composeSpecHelper4 = (Placeable.PlacementScope) arg;
                boolean clipRtlAware = ((ClipPlacer) first).rtlAware;
                float clipX = ((ClipPlacer) first).offsetX;
                float clipY = ((ClipPlacer) first).offsetY;
                if (clipRtlAware) {
                    ComposeSpecHelper.placeRelative(composeSpecHelper4, (Placeable) second, composeSpecHelper4.roundToPx(clipX), composeSpecHelper4.roundToPx(clipY));
                } else {
                    composeSpecHelper4.place((Placeable) second, composeSpecHelper4.roundToPx(clipX), composeSpecHelper4.roundToPx(clipY), 0.0f);
                }
                return unitValue;
            case 28:
                ((Function2) first).invoke(((ResultWrapper) arg).value, ((ConnectivityNetworkMonitor) second).currentState().status);
                return unitValue;
            default:
                // Runs the apply action over the captured list while the scope's placementActive
                // flag is true, and clears the flag afterwards.
                MutableState mutableState = (MutableState) first;
                ArrayList list5 = (ArrayList) second;
                Placeable.PlacementScope composeSpecHelper5 = (Placeable.PlacementScope) arg;
                ApplyAction applyAction = new ApplyAction(list5, (byte) 3);
                composeSpecHelper5.placementActive = true;
                applyAction.invoke(composeSpecHelper5);
                composeSpecHelper5.placementActive = false;
                mutableState.getValue();
                return unitValue;
        }
    }
}
