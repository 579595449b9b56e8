/*
 * Composable body that draws a zoomable, pannable page area inside a Box, then a controller
 * overlay and an action row over the same scope marker. The shared ZPdfTransformState drives
 * everything. Its zoom and offset scale and translate the Box through a graphics layer. A
 * pointer-input handler receives the transform, a remembered Y-offset state, a paging action and
 * the marker's constraints. Inside the Box, a launched effect keyed on the page value runs first,
 * and then a lazy list fills the base modifier. The overlay and the actions are emitted after the
 * Box groups close, so they sit outside the transformed layer.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.foundation.lazy.LazyListState;

public final class ComposableSessionContent extends Lambda implements Function3 {
    public final ZPdfTransformState state;
    public final SessionController controller;
    public final SessionActions actions;
    public final CoroutineScope scope;
    public final PageManager config;
    public final LazyListState painter;
    public final State pageState;
    public final Modifier baseModifier;
    public final MutableState isVisible;
    public final State offsetState;
    public final MutableState scrollState;
    public final float threshold;
    public final ContentBlock content;

    public ComposableSessionContent(ZPdfTransformState state, SessionController controller, SessionActions actions, CoroutineScope scope, PageManager config, LazyListState painter, State pageState, Modifier baseModifier, MutableState isVisible, MutableState offsetState, MutableState scrollState, float threshold, ContentBlock content) {
        super(3);
        this.state = state;
        this.controller = controller;
        this.actions = actions;
        this.scope = scope;
        this.config = config;
        this.painter = painter;
        this.pageState = pageState;
        this.baseModifier = baseModifier;
        this.isVisible = isVisible;
        this.offsetState = offsetState;
        this.scrollState = scrollState;
        this.threshold = threshold;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ScopeMarker marker = (ScopeMarker) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedValue = ((Number) changedArg).intValue();
        int flags = changedValue;
        // When the caller supplied no change bits for the marker (mask 14 is zero), the composer
        // decides. It sets 4 if the marker changed since the last composition and 2 if it is the
        // same.
        if ((flags & 14) == 0) {
            flags |= ((Composer) composer).changed(marker) ? 4 : 2;
        }
        // The body is skipped only when the flags masked by 91 equal exactly 18 and the composer
        // allows skipping. The value 18 needs the bit worth 2, so a marker that changed (4 instead
        // of 2) always falls through and recomposes.
        if ((flags & 91) == 18 && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            Modifier background = BackgroundModifiers.background(ModifierCompanion.INSTANCE, ColorPalette.backgroundColor, ColorTokens.backgroundShape);
            Composer composerImpl = (Composer) composer;
            // The float state is created with 0.0 only the first time this slot is composed. Later
            // recompositions get the same instance back from rememberedValue.
            composerImpl.startReplaceableGroup(-492369756);
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = ComposeUiHelpers.mutableFloatStateOf(0.0f);
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endReplaceGroup();
            MutableState offsetY = (MutableState) remembered;
            ZPdfTransformState transform = this.state;
            // Overwritten on every recomposition with the transform's current Y offset, so the
            // gesture handler and the overlay's reset lambda share the latest value.
            offsetY.setValue(TextOffset.getY(transform.getOffset()));
            long constraints = marker.constraints;
            LazyListState sender = this.painter;
            CoroutineScope coroutineScope = this.scope;
            PageManager pageManager = this.config;
            MultiTaskAction transformAction = new MultiTaskAction(coroutineScope, transform, pageManager, sender, (byte) 3);
            // The gesture handler is rebuilt on each recomposition with the current constraints
            // and the freshly built action, then attached after the background modifier.
            SessionStateUpdater gestureHandler = new SessionStateUpdater(transform, offsetY, transformAction, constraints);
            Modifier gestureModifier = ComposeHelpers.pointerInput(background, gestureHandler);
            // Zoom is passed as both the X and Y scale, so scaling is always uniform. The
            // translation comes from the same offset whose Y was just written into offsetY.
            Modifier layerModifier = ComposeRunner.graphicsLayer(gestureModifier, transform.getZoom(), transform.getZoom(), 0.0f, TextOffset.getX(transform.getOffset()), TextOffset.getY(transform.getOffset()), 0.0f, null, 131044);
            composerImpl.startReplaceableGroup(733328855);
            // Emits the Box's layout node by hand. The node is created only while inserting and
            // reused otherwise. The measure policy and composition locals are reapplied each pass.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Defaults.alignment, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = ByteReader.currentCompositeKeyHash(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposableLambda materialized = LayoutHelpers.materializerOf(layerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposeUiHelpers.updateNode(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeUiHelpers.updateNode(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only on insertion or when it differs
            // from the remembered value.
            if (composerImpl.getInserting() || !SupportUiUtils.areEqualNullable(composerImpl.rememberedValue(), keyHash)) {
                CompositionHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            materialized.invoke(new SkippableUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            State page = this.pageState;
            Object value = page.getValue();
            PageManager manager = this.config;
            // Keyed on the current page value, so the effect is cancelled and relaunched each time
            // the page state changes.
            EffectHelpers.launchedEffect(composerImpl, new ProgressIndicatorDefaults(page, manager, null, (byte) 7), value);
            Modifier sourceModifier = this.baseModifier;
            Modifier filledModifier = SizeKt.fillMaxSize(sourceModifier, 1.0f);
            MutableState visibleState = this.isVisible;
            // Visibility is read here during composition, so a change to it recomposes this body
            // and updates the flag passed to the list.
            boolean booleanValue = (Boolean) visibleState.getValue();
            State offset = this.offsetState;
            MutableState scroll = this.scrollState;
            float limit = this.threshold;
            ZPdfTransformState transformState = this.state;
            ScrollStateHolder contentLambda = new ScrollStateHolder(offset, scroll, manager, limit, transformState, visibleState);
            // The list fills the whole base modifier and uses the same LazyListState that the
            // gesture action drives.
            ContinuationUtils.renderContent((Modifier) filledModifier, this.painter, null, null, null, null, booleanValue, contentLambda, composerImpl, 0);
            // Closes the groups opened for the Box node; nothing after this is inside the
            // transformed layer.
            HashUtils.endBoxGroups(composerImpl, false, true, false, false);
            composerImpl.startReplaceableGroup(-968907351);
            long overlayConstraints = marker.constraints;
            // Built from the same offsetY and transform as the gesture handler, so the overlay
            // works on the state the gestures update.
            BranchedLambda offsetReset = new BranchedLambda(offsetY, transform, (byte) 3);
            // Only the marker's change bits (flags & 14) are forwarded, combined with a fixed
            // value for the other parameters.
            this.controller.renderOverlay(marker, this.content, background, overlayConstraints, offsetReset, composerImpl, (flags & 14) | 0x40180);
            composerImpl.endReplaceGroup();
            this.actions.renderActions(marker, (Composer) composerImpl, (flags & 14) | 64);
        }
        return Unit.INSTANCE;
    }
}
