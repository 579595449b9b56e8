/*
 * Builds three Compose screens behind one Function2 whose invoke takes a Composer and a change
 * mask: a device-group picker sheet, a profile sheet, and a schedule date-time form that is only
 * forwarded to ScheduleDateTimeForm. Each constructor fixes the tag byte and fills the same set of
 * fields with different values. A field's name therefore fits at most one of the uses, and each
 * body casts the fields back to the types its own constructor stored. invoke switches on the tag.
 * The two sheet bodies check the mask and then emit layout nodes by hand: they open a node, set
 * its measure policy, composition locals, key hash and modifier, emit its children and close it.
 * Click handlers and layer blocks are kept in the composer's remembered slots and are rebuilt only
 * when the values they capture change.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.RowKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.res.Configuration;

import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import com.zoho.assist.sdk.network.integration.model.dto.ComputerGroup;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.text.StringsKt;

/**
 * Apart from changed, every field is final and set once by whichever constructor ran. invoke picks
 * its casts by the tag alone, so a field that holds the wrong type for its tag fails only when
 * invoke casts it, with a ClassCastException, and not at construction.
 */
public final class ProfileSheetContent implements Function2 {
    /**
     * 0 selects the device-group picker and 1 the profile sheet. Any other value falls to the
     * default branch of invoke, and only the third constructor sets such a value, namely 2.
     */
    public final byte tag;
    /**
     * Tags 0 and 1 store the Animatable that the outermost column's graphics layer block captures
     * through a ButtonAction. Tag 2 stores the ScheduleViewModel handed to ScheduleDateTimeForm as
     * its first argument.
     */
    public final Object navController;
    /**
     * Tag 0 uses this as the label of the all-groups entry, the name shown when no group matches,
     * and text that the search query is tested against. Tag 1 shows it as the subtitle of the
     * language row. Tag 2 forwards it unchanged.
     */
    public final String language;
    /**
     * Tag 0 stores the MutableState holding the selected group id, where null means none. Tag 1
     * stores the ScrollState of the scrolling column. Tag 2 stores a Function0 forwarded as the
     * fourth argument of the form.
     */
    public final Object sheetState;
    /**
     * Tag 0 stores the MutableState holding the default group id. Tag 1 stores the state whose
     * value is the ProfileState read all through the profile sheet. Tag 2 stores the Modifier
     * given to the form.
     */
    public final Object profileState;
    /**
     * Tag 0 stores the fallback label given to both the list content and the confirm action. Tag 1
     * stores the SnackbarHostState shown at the bottom of the root box. Tag 2 stores a Function0
     * forwarded to the form.
     */
    public final Object scope;
    /**
     * Tags 0 and 1 store the AssistColors used for every colour that is not read from the Material
     * colour scheme. Tag 2 stores a Function0 forwarded to the form.
     */
    public final Object colors;
    /**
     * Tag 0 stores the state whose value is the DeviceListState, which supplies the groups and
     * their loading flag. Tag 1 stores the MyProfileViewModel that the row actions wrap. Tag 2
     * stores a Function1 forwarded to the form.
     */
    public final Object callbacks;
    /**
     * Tag 0 stores the DeviceViewModel, reached only through the confirm action. Tag 1 stores the
     * sign-out Function0, handed to its button without being remembered. Tag 2 stores a Function0
     * forwarded to the form.
     */
    public final Object onSignOut;
    /**
     * Tag 0 stores the MutableState holding the search query. Its value must never be null,
     * because it is cast to String and its length is read on every pass. Tag 1 stores the Context
     * given to the close-account action. Tag 2 stores a Function0 forwarded to the form.
     */
    public final Object context;
    /**
     * Every tag reads this field. Both sheets pass it to their close icon, the picker's confirm
     * action captures it, and tag 2 passes it on as the form's second argument.
     */
    public final Function0 onDismiss;
    /** Tag 2 only: the changed value ScheduleDateTimeForm was called with. */
    private int changed;

    /**
     * Tag 0 constructor, for the device-group picker. The parameter order differs from the field
     * order: the second string goes to scope, the list state to callbacks, the view model to
     * onSignOut, and the last MutableState, the search query, to context. invoke casts
     * mutableState3 back to State and reads a DeviceListState out of it, so its value must be of
     * that type.
     */
    public ProfileSheetContent(Animatable animationRunner, String str, MutableState mutableState, MutableState mutableState2, String str2, AssistColors assistColors, State mutableState3, DeviceViewModel deviceScreenModel, Function0 function0, MutableState mutableState4) {
        this.tag = (byte) 0;
        this.navController = animationRunner;
        this.language = str;
        this.sheetState = mutableState;
        this.profileState = mutableState2;
        this.scope = str2;
        this.colors = assistColors;
        this.callbacks = mutableState3;
        this.onSignOut = deviceScreenModel;
        this.onDismiss = function0;
        this.context = mutableState4;
    }

    /**
     * Tag 1 layout, read by profileContent. profileContent casts profileState to State and reads a
     * ProfileState out of it, so the object passed here must be both. callbacks holds the view
     * model that the row actions wrap. onSignOut reaches the sign-out row as is.
     */
    public ProfileSheetContent(Animatable animationRunner, SnackbarHostState requestGate, ScrollState listState, Function0 function0, MutableState mutableState, AssistColors assistColors, MyProfileViewModel myProfileViewModel, String str, Context context, Function0 function02) {
        this.tag = (byte) 1;
        this.navController = animationRunner;
        // profileContent reads the host state from scope and the ScrollState from sheetState.
        // Swapping any two assignments here would make its casts fail at the first composition.
        this.scope = requestGate;
        this.sheetState = listState;
        this.onDismiss = function0;
        this.profileState = mutableState;
        this.colors = assistColors;
        this.callbacks = myProfileViewModel;
        this.language = str;
        this.context = context;
        this.onSignOut = function02;
    }

    /**
     * Tag 2 constructor. Apart from changed, each value is only stored here and later passed
     * unchanged to ScheduleDateTimeForm, in the same order as these parameters. The field names
     * say nothing about what these values are for.
     */
    public ProfileSheetContent(ScheduleViewModel scheduleViewModel, Function0 function0, Function0 function02, Function0 function03, Modifier composeState, String str, Function1 function1, Function0 function04, Function0 function05, Function0 function06, int changed) {
        this.tag = (byte) 2;
        this.navController = scheduleViewModel;
        this.onDismiss = function0;
        this.scope = function02;
        this.sheetState = function03;
        this.profileState = composeState;
        this.language = str;
        this.callbacks = function1;
        this.context = function04;
        this.colors = function05;
        this.onSignOut = function06;
        this.changed = changed;
    }

    /**
     * Body for tag 1. The second argument is the change mask, and when composer.V rejects it the
     * whole sheet is skipped through composer.Y. Every node opened with composer.i0 is later
     * closed by composer.endNode(), and the nesting below depends on that pairing. Removing or
     * moving one close puts every later sibling under the wrong parent.
     */
    private final Object profileContent(Object obj, Object obj2) {
        // Each field is cast back to the type the tag 1 constructor stored, so this body works
        // only on an instance built by that constructor. The composer and the mask arrive as the
        // two Function2 arguments of invoke.
        Animatable runner = (Animatable) this.navController;
        SnackbarHostState hostState = (SnackbarHostState) this.scope;
        ScrollState scrollState = (ScrollState) this.sheetState;
        State state = (State) this.profileState;
        AssistColors assistColors = (AssistColors) this.colors;
        MyProfileViewModel viewModel = (MyProfileViewModel) this.callbacks;
        Context ctx = (Context) this.context;
        Function0 signOut = (Function0) this.onSignOut;
        Composer composerRef = (Composer) obj;
        int changed = (Integer) obj2;
        // The lowest two bits of the mask decide shouldRender. A mask of 2 (binary 10) gives
        // false, while low bits of 0, 1 or 3 give true. Bit 0 alone becomes flag. For example, 5
        // has low bits 01, so shouldRender is true and flag is 1. Both values go to
        // ComposeUiHelpers.shouldExecute, whose result chooses between the body and
        // skipToGroupEnd.
        boolean shouldRender = (changed & 3) != 2;
        int flag = changed & 1;
        Composer composer = (Composer) composerRef;
        if (ComposeUiHelpers.shouldExecute(composer, flag, shouldRender)) {
            // The root is a box aligned top-start. Its children are the sheet column and, last,
            // the snackbar host. Box children are stacked over each other, so the snackbar is
            // drawn over the column instead of being laid out after it.
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int rootHash = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // This node constructor, and the four setter functions fetched just below, are reused
            // for every nested node of the sheet. Each later node therefore repeats only its own
            // start, create-or-reuse, the four setter calls in the same order, and its end.
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // k with the factory runs only while composer.getInserting() is set, otherwise r0 runs. Every later
            // node re-reads composer.getInserting() instead of reusing this local.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUiHelpers.setComposerValue(composer, setPolicy, rootPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUiHelpers.setComposerValue(composer, setLocals, rootLocals);
            Integer rootHashValue = rootHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUiHelpers.setComposerValue(composer, setHash, rootHashValue);
            ComposeUiHelpers.registerEmptyObserver(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUiHelpers.setComposerValue(composer, setModifier, rootMaterialized);
            // changedInstance compares the runner by identity. A new Animatable object rebuilds
            // the layer block even if it is equal to the old one.
            boolean changedRunner = composer.changedInstance(runner);
            Object measureCallback = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The stored action is reused across passes. It is rebuilt only when composer.h
            // reports a different runner or the slot still holds the sentinel Composer.Empty.
            if (changedRunner || measureCallback == empty) {
                measureCallback = new ButtonAction(runner, (byte) 2);
                composer.updateRememberedValue(measureCallback);
            }
            // The whole sheet column is drawn through a graphics layer whose block is the stored
            // ButtonAction over the runner with tag 2. The tag 0 sheet builds the same kind of
            // block with tag 0.
            Modifier sheetModifier = GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) measureCallback);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // This top-start column holds, in order, the header box, the refresh box and the
            // weighted scrolling column. The weight on the last one only has an effect because its
            // parent is this column.
            MeasurePolicy sheetPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int sheetHash = composer.getCompoundKeyHash();
            CompositionLocalMap sheetLocals = composer.getCurrentCompositionLocalMap();
            Modifier sheetMaterialized = ComposedModifierKt.materializeModifier(composer, sheetModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers.setComposerValue(composer, setPolicy, sheetPolicy);
            ComposeUiHelpers.setComposerValue(composer, setLocals, sheetLocals);
            ComposeSteps.updateCompositeKeyHash(sheetHash, composer, setHash, composer);
            ComposeUiHelpers.setComposerValue(composer, setModifier, sheetMaterialized);
            // The title and the close icon are both children of the header box, and each sets its
            // own alignment through BoxScopeInstance: start-centre for the title, end-centre for
            // the icon.
            Alignment center = Alignment.Companion.getCenter();
            Modifier headerModifier = yb.M(SizeKt.fillMaxWidth(modifier, 1.0F), 24.0F, 0.0F, 16.0F, 0.0F, 10);
            MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int headerHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers.setComposerValue(composer, setPolicy, headerPolicy);
            ComposeUiHelpers.setComposerValue(composer, setLocals, headerLocals);
            ComposeSteps.updateCompositeKeyHash(headerHash, composer, setHash, composer);
            ComposeUiHelpers.setComposerValue(composer, setModifier, headerMaterialized);
            String title = StringResources_androidKt.stringResource(R.string.profile_title, composer, 0);
            // The title's style and colour come from the Material typography and colour scheme,
            // read from composition locals, not from AssistColors. A theme change therefore
            // reaches the title through those locals.
            TextStyle titleStyle = ComposeTypeNamesKt.typography_g((Typography) composer.consume(TypographyKt.getLocalTypography()));
            long titleColor = ComposeTypeNamesKt.colorScheme_o((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            Alignment centerStart = Alignment.Companion.getCenterStart();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            ph6.d(title, boxScope.align(modifier, centerStart), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
            Painter closeIcon = PainterResources_androidKt.painterResource(R.drawable.ic_bottomsheet_close, composer, 0);
            String closeLabel = StringResources_androidKt.stringResource(R.string.common_close, composer, 0);
            Modifier closeModifier = boxScope.align(modifier, Alignment.Companion.getCenterEnd());
            // When the slot still holds the Empty sentinel, the interaction source is taken from
            // the helper call. Otherwise the stored object is cast and reused, so the clickable
            // keeps the same source across passes.
            Object cachedInteraction = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (cachedInteraction == empty ? ot5.g(composer) : cachedInteraction);
            Function0 dismiss = this.onDismiss;
            boolean changedDismiss = composer.changed(dismiss);
            Object onClose = composer.rememberedValue();
            // composer.changed compares dismiss with equals, not by identity. The stored value is
            // the dismiss function itself, so the close icon calls onDismiss directly, without any
            // wrapper.
            if (changedDismiss || onClose == empty) {
                onClose = dismiss;
                composer.updateRememberedValue(onClose);
            }
            ImageKt.Image(closeIcon, closeLabel, yb.o(closeModifier, interactionSource, null, false, null, (Function0) onClose, 28), null, null, 0.0F, null, composer, 8, 120);
            composer.endNode();
            // The target is 1 while ProfileState.refreshing is true and 0 otherwise. The value
            // moves over a 180 ms tween with fast-out-slow-in easing and counts as settled within
            // 0.01. For example, when refreshing turns false, the value goes from 1.0 down to 0.0
            // in 180 ms.
            State refreshAlpha = AnimateAsStateKt.animateFloatAsState(((ProfileState) state.getValue()).refreshing ? 1.0F : 0.0F, AnimationSpecKt.tween(180, 0, EasingKt.getFastOutSlowInEasing()), 0.01F, "profileRefreshIndicatorAlpha", null, composer,
                    3120, 20);
            Modifier refreshModifier = yb.M(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7);
            MeasurePolicy refreshPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int refreshHash = composer.getCompoundKeyHash();
            CompositionLocalMap refreshLocals = composer.getCurrentCompositionLocalMap();
            Modifier refreshMaterialized = ComposedModifierKt.materializeModifier(composer, refreshModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers.setComposerValue(composer, setPolicy, refreshPolicy);
            ComposeUiHelpers.setComposerValue(composer, setLocals, refreshLocals);
            ComposeSteps.updateCompositeKeyHash(refreshHash, composer, setHash, composer);
            ComposeUiHelpers.setComposerValue(composer, setModifier, refreshMaterialized);
            // The key here is the State object returned by the animation, not its current float.
            // The stored CloseAction captures that State, and the refresh row's layer block reads
            // it through that action.
            boolean changedAlpha = composer.changed(refreshAlpha);
            Object alphaLayer = composer.rememberedValue();
            // The refresh box and its row are emitted on every pass, whatever refreshing is. The
            // animated value reaches the row only through this layer block.
            if (changedAlpha || alphaLayer == empty) {
                alphaLayer = new CloseAction(refreshAlpha, (byte) 2);
                composer.updateRememberedValue(alphaLayer);
            }
            Modifier refreshRowModifier = GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) alphaLayer);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The row spaces its children 8 apart and centres them vertically. It receives the
            // primary-coloured child first and the updating string second.
            MeasurePolicy refreshRowPolicy = RowKt.rowMeasurePolicy(ComposePieces.spacedBy(8.0F), centerVertically, composer, 54);
            int refreshRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap refreshRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier refreshRowMaterialized = ComposedModifierKt.materializeModifier(composer, refreshRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers.setComposerValue(composer, setPolicy, refreshRowPolicy);
            ComposeUiHelpers.setComposerValue(composer, setLocals, refreshRowLocals);
            ComposeSteps.updateCompositeKeyHash(refreshRowHash, composer, setHash, composer);
            ComposeUiHelpers.setComposerValue(composer, setModifier, refreshRowMaterialized);
            mn4.a(tp5.n(modifier, 16.0F), assistColors.getPrimary_0d7_KjU(), 2.0F, 0L, 0, 0.0F, composer, 390, 56);
            String updating = StringResources_androidKt.stringResource(R.string.profile_updating, composer, 0);
            TextStyle updatingStyle = ComposeTypeNamesKt.typography_l((Typography) composer.consume(TypographyKt.getLocalTypography()));
            ph6.d(updating, null, assistColors.getOnSurfaceVariant_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, updatingStyle, composer, 0, 0,
                    131066);
            // These two ends close the refresh row and then the refresh box. The scrolling column
            // that follows is therefore the third child of the sheet column.
            composer.endNode();
            composer.endNode();
            // The scrolling column fills the width and takes weight 1 with fill set, so it gets
            // all the height the header and refresh boxes leave free in the sheet column. It
            // scrolls vertically with the ScrollState stored in sheetState, and scrolling is
            // enabled.
            Modifier scrollModifier = yb.M(yb.K(ScrollKt.verticalScroll(SizeKt.fillMaxWidth(modifier, 1.0F).then(new LayoutWeightElement(1.0F, true)), scrollState, true, null, false), 16.0F, 0.0F, 2), 0.0F, 0.0F,
                    0.0F, 20.0F, 7);
            // This column separates its four children by 16: the profile column, the organisation
            // column, the preferences column and the account column.
            MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(ComposePieces.spacedBy(16.0F), start, composer, 6);
            int scrollHash = composer.getCompoundKeyHash();
            CompositionLocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers.setComposerValue(composer, setPolicy, scrollPolicy);
            ComposeUiHelpers.setComposerValue(composer, setLocals, scrollLocals);
            ComposeSteps.updateCompositeKeyHash(scrollHash, composer, setHash, composer);
            ComposeUiHelpers.setComposerValue(composer, setModifier, scrollMaterialized);
            // The profile column puts 10 between the profile card and the license block, which is
            // either the subscription row or the plan card.
            MeasurePolicy profilePolicy = ColumnKt.columnMeasurePolicy(ComposePieces.spacedBy(10.0F), start, composer, 6);
            int profileHash = composer.getCompoundKeyHash();
            CompositionLocalMap profileLocals = composer.getCurrentCompositionLocalMap();
            Modifier profileMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers.setComposerValue(composer, setPolicy, profilePolicy);
            ComposeUiHelpers.setComposerValue(composer, setLocals, profileLocals);
            ComposeSteps.updateCompositeKeyHash(profileHash, composer, setHash, composer);
            ComposeUiHelpers.setComposerValue(composer, setModifier, profileMaterialized);
            // The card is clipped to the rounded shape first and then filled with the surface
            // colour. The fill is therefore drawn only inside the clipped corners.
            Modifier cardClip = ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F), p25.b(24.0F));
            long surface = assistColors.getSurface_0d7_KjU();
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier cardModifier = yb.J(yn4.r(cardClip, surface, rectangle), 24.0F, 24.0F);
            // The card's column centres its children horizontally, so the avatar, name and email
            // line up in the middle of the card.
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getCenterHorizontally(), composer, 48);
            int cardHash = composer.getCompoundKeyHash();
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers.setComposerValue(composer, setPolicy, cardPolicy);
            ComposeUiHelpers.setComposerValue(composer, setLocals, cardLocals);
            ComposeSteps.updateCompositeKeyHash(cardHash, composer, setHash, composer);
            ComposeUiHelpers.setComposerValue(composer, setModifier, cardMaterialized);
            Modifier avatarSize = tp5.n(modifier, 80.0F);
            long borderColor = ef0.b(0.1F, assistColors.getPrimaryAccent_0d7_KjU());
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            // The circle shape is used twice, once for the border and once for the clip. The
            // clipped area is then filled with primaryContainer, so the picture sits on that
            // colour inside the ring.
            Modifier avatarModifier = yn4.r(ClipKt.clip(yb.i(avatarSize, 1.0F, borderColor, circle), circle), assistColors.getPrimaryContainer_0d7_KjU(), rectangle);
            MeasurePolicy avatarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int avatarHash = composer.getCompoundKeyHash();
            CompositionLocalMap avatarLocals = composer.getCurrentCompositionLocalMap();
            Modifier avatarMaterialized = ComposedModifierKt.materializeModifier(composer, avatarModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers.setComposerValue(composer, setPolicy, avatarPolicy);
            ComposeUiHelpers.setComposerValue(composer, setLocals, avatarLocals);
            ComposeSteps.updateCompositeKeyHash(avatarHash, composer, setHash, composer);
            ComposeUiHelpers.setComposerValue(composer, setModifier, avatarMaterialized);
            // A null path and a path for which StringsKt.isBlank holds are both treated as no file. The image
            // then falls back to the account drawable.
            String avatarPath = ((ProfileState) state.getValue()).avatarPath;
            File file;
            if (avatarPath != null) {
                if (StringsKt.isBlank(avatarPath)) {
                    avatarPath = null;
                }
                if (avatarPath != null) {
                    // Example: a path of "  " becomes null and gives no file. A path of
                    // "/data/avatar.png" gives new File("/data/avatar.png"). The shown code does
                    // not check whether that file exists.
                    file = new File(avatarPath);
                } else {
                    file = null;
                }
            } else {
                file = null;
            }
            String pictureLabel = StringResources_androidKt.stringResource(R.string.common_profile_picture, composer, 0);
            // All three painter arguments of picture get the same account drawable. Whichever of
            // them picture uses, the same icon is shown.
            Painter placeholderImage = PainterResources_androidKt.painterResource(R.drawable.ic_account_circle_white, composer, 0);
            Painter errorImage = PainterResources_androidKt.painterResource(R.drawable.ic_account_circle_white, composer, 0);
            Painter fallbackImage = PainterResources_androidKt.painterResource(R.drawable.ic_account_circle_white, composer, 0);
            ProfileSheetRows.picture(file, pictureLabel, SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifier, 1.0F), 1.0F), placeholderImage, errorImage, fallbackImage, composer);
            ComposeSteps.endThenSpacer(composer, true, modifier, 12.0F, composer);
            // Each field is read through state.getValue() again, so the name, email and every
            // later flag come from the ProfileState current at that point of the pass.
            String name = ((ProfileState) state.getValue()).name;
            TextStyle nameStyle = ComposeTypeNamesKt.typography_g((Typography) composer.consume(TypographyKt.getLocalTypography()));
            ph6.d(name, null, ComposeTypeNamesKt.colorScheme_o((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 0, 0, 131066);
            SpacerKt.Spacer(tp5.f(modifier, 4.0F), composer, 0);
            String email = ((ProfileState) state.getValue()).email;
            TextStyle emailStyle = ComposeTypeNamesKt.typography_k((Typography) composer.consume(TypographyKt.getLocalTypography()));
            ph6.d(email, null, assistColors.getTextSecondary_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emailStyle, composer, 0, 0,
                    131066);
            composer.endNode();
            // The license block is shown only when licenseVisible and licenseLoaded are both true.
            // For example, visible but not yet loaded takes the empty branch, and the profile
            // column then holds only the card.
            if (((ProfileState) state.getValue()).licenseVisible && ((ProfileState) state.getValue()).licenseLoaded) {
                // Each conditional branch opens its own keyed group with composer.e0 and closes it
                // with composer.endReplaceGroup(), even when the branch is empty. This keeps both sides of
                // every if at the same depth.
                composer.startReplaceGroup(-1252851699);
                // With a subscription the block is a single nav row. Without one it is the full
                // plan card, with its plan info, upgrade button, divider, license rows and details
                // line.
                if (((ProfileState) state.getValue()).hasSubscription) {
                    composer.startReplaceGroup(-1252990796);
                    Painter subscriptionIcon = PainterResources_androidKt.painterResource(R.drawable.ic_card_membership, composer, 0);
                    String subscriptionTitle = StringResources_androidKt.stringResource(R.string.profile_subscription, composer, 0);
                    String subscriptionActive = StringResources_androidKt.stringResource(R.string.profile_subscription_active, composer, 0);
                    String plan = ((ProfileState) state.getValue()).planName;
                    // When StringsKt.isBlank holds for the plan name, no tag is shown on the subscription
                    // row.
                    if (StringsKt.isBlank(plan)) {
                        plan = null;
                    }
                    // Example: a plan name of "Pro" gives a tag reading Pro, with a yellow
                    // container and yellow content colour. A blank name gives a null tag.
                    ProfileTag planTag = plan != null ? new ProfileTag(plan, assistColors.getTagYellowContainer_0d7_KjU(), assistColors.getTagYellow_0d7_KjU()) : null;
                    // The subscription action is keyed on the view model's identity. It is rebuilt
                    // only when a different MyProfileViewModel object is passed in.
                    boolean changedSubscriptionVm = composer.changedInstance(viewModel);
                    Object onSubscription = composer.rememberedValue();
                    if (changedSubscriptionVm || onSubscription == empty) {
                        onSubscription = new ProfileAction(viewModel, (byte) 1);
                        composer.updateRememberedValue(onSubscription);
                    }
                    ProfileSheetRows.navRow(subscriptionIcon, subscriptionTitle, subscriptionActive, planTag, (Function0) onSubscription, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1251867480);
                    // The plan card is clipped to the same rounded shape as the profile card but
                    // filled from the Material colour scheme, not from AssistColors. It stacks its
                    // children 12 apart.
                    Modifier planCardModifier = yb.I(yn4.r(ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F), p25.b(24.0F)), ComposeTypeNamesKt.colorScheme_p((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), rectangle), 20.0F);
                    MeasurePolicy planCardPolicy = ColumnKt.columnMeasurePolicy(ComposePieces.spacedBy(12.0F), start, composer, 6);
                    int planCardHash = composer.getCompoundKeyHash();
                    CompositionLocalMap planCardLocals = composer.getCurrentCompositionLocalMap();
                    Modifier planCardMaterialized = ComposedModifierKt.materializeModifier(composer, planCardModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUiHelpers.setComposerValue(composer, setPolicy, planCardPolicy);
                    ComposeUiHelpers.setComposerValue(composer, setLocals, planCardLocals);
                    ComposeSteps.updateCompositeKeyHash(planCardHash, composer, setHash, composer);
                    ComposeUiHelpers.setComposerValue(composer, setModifier, planCardMaterialized);
                    Modifier planRowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    // The row spreads its two children, the plan info column and the upgrade
                    // button, evenly across the full width and aligns them to the top.
                    MeasurePolicy planRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getTop(), composer, 54);
                    int planRowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap planRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier planRowMaterialized = ComposedModifierKt.materializeModifier(composer, planRowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUiHelpers.setComposerValue(composer, setPolicy, planRowPolicy);
                    ComposeUiHelpers.setComposerValue(composer, setLocals, planRowLocals);
                    ComposeSteps.updateCompositeKeyHash(planRowHash, composer, setHash, composer);
                    ComposeUiHelpers.setComposerValue(composer, setModifier, planRowMaterialized);
                    // Weight 1 with fill lets the plan info column take the width the upgrade
                    // button leaves free in the row.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy planInfoPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    int planInfoHash = composer.getCompoundKeyHash();
                    CompositionLocalMap planInfoLocals = composer.getCurrentCompositionLocalMap();
                    Modifier planInfoMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUiHelpers.setComposerValue(composer, setPolicy, planInfoPolicy);
                    ComposeUiHelpers.setComposerValue(composer, setLocals, planInfoLocals);
                    ComposeSteps.updateCompositeKeyHash(planInfoHash, composer, setHash, composer);
                    ComposeUiHelpers.setComposerValue(composer, setModifier, planInfoMaterialized);
                    String planLabel = StringResources_androidKt.stringResource(R.string.profile_current_plan_label, composer, 0);
                    long labelSize = TextUnitKt.getSp(11);
                    FontWeight bold = FontWeight.Companion.getBold();
                    ph6.d(planLabel, null, assistColors.getPrimary_0d7_KjU(), labelSize, bold, null, TextUnitKt.getSp(0.8), null, 0L, 0, false, 0, 0, null, composer,
                            102260736, 0, 261802);
                    SpacerKt.Spacer(tp5.f(modifier, 2.0F), composer, 0);
                    // The free-plan string resource is looked up only when the name is blank.
                    // Wrapping that conditional call in its own replace group keeps the slots that
                    // follow in the same place whether or not the lookup ran.
                    composer.startReplaceGroup(780594922);
                    String planName = ((ProfileState) state.getValue()).planName;
                    // When StringsKt.isBlank holds for planName, the free-plan string is shown instead of the
                    // stored name.
                    String planText = StringsKt.isBlank(planName) ? StringResources_androidKt.stringResource(R.string.profile_plan_free, composer, 0) : planName;
                    composer.endReplaceGroup();
                    long planSize = TextUnitKt.getSp(20);
                    ph6.d(planText, null, assistColors.getOnBackground_0d7_KjU(), planSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            1597440, 0, 262058);
                    composer.endNode();
                    PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
                    // The upgrade button's colours start from primaryAccent. Its shape and
                    // content, ProfileSheetRows.upgradeContent, are passed alongside its click
                    // action.
                    ButtonColors buttonColors = w40.a(assistColors.getPrimaryAccent_0d7_KjU(), ef0.d, 0L, 0L, composer, 12);
                    RoundedCornerShape buttonShape = p25.b(32.0F);
                    boolean changedUpgradeVm = composer.changedInstance(viewModel);
                    Object onUpgrade = composer.rememberedValue();
                    if (changedUpgradeVm || onUpgrade == empty) {
                        // ProfileAction tags used in this sheet are 0 for language, 1 for
                        // subscription, 2 for upgrade, 3 for switching organisation, 4 for
                        // department and 5 for the default organisation. Each one wraps the same
                        // view model.
                        onUpgrade = new ProfileAction(viewModel, (byte) 2);
                        composer.updateRememberedValue(onUpgrade);
                    }
                    dh7.d((Function0) onUpgrade, null, false, buttonShape, buttonColors, null, null, null, ProfileSheetRows.upgradeContent, composer, 805306368, 486);
                    composer.endNode();
                    // This is emitted after the plan row closes and before the license rows. It
                    // takes the divider colour from AssistColors.
                    nd0.j(null, 0.0F, assistColors.getDivider_0d7_KjU(), composer, 0, 3);
                    // The remote support row is hidden only when StringsKt.isBlank holds for the license text
                    // and support is also disabled. Either a license text or the enabled flag
                    // alone shows it.
                    if (StringsKt.isBlank(((ProfileState) state.getValue()).remoteSupportLicense) && !((ProfileState) state.getValue()).remoteSupportEnabled) {
                        composer.startReplaceGroup(-531190444);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-531545053);
                        ProfileSheetRows.licenseRow(StringResources_androidKt.stringResource(R.string.profile_license_remote_support, composer, 0), ((ProfileState) state.getValue()).remoteSupportLicense,
                                ((ProfileState) state.getValue()).remoteSupportEnabled, composer);
                        composer.endReplaceGroup();
                    }
                    // The remote access row follows the same rule as the row above. For example, a
                    // blank license with enabled false hides it, while a blank license with
                    // enabled true shows it with an empty license text.
                    if (StringsKt.isBlank(((ProfileState) state.getValue()).remoteAccessLicense) && !((ProfileState) state.getValue()).remoteAccessEnabled) {
                        composer.startReplaceGroup(-530353196);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-531063375);
                        ProfileSheetRows.licenseRow(StringResources_androidKt.stringResource(((ProfileState) state.getValue()).hasSubscription ? R.string.profile_license_unattended_access
                                : R.string.profile_license_remote_access, composer, 0), ((ProfileState) state.getValue()).remoteAccessLicense,
                                ((ProfileState) state.getValue()).remoteAccessEnabled, composer);
                        composer.endReplaceGroup();
                    }
                    // This group wraps the building of the details list, including its conditional
                    // stringResource calls. Each inner branch opens and closes its own group.
                    composer.startReplaceGroup(1784009523);
                    List details = xe0.x();
                    int technicians = ((ProfileState) state.getValue()).technicianCount;
                    String noSuffix = "";
                    // Example: a count of 3 adds an entry formatted with 3 and "s". A count of 1
                    // adds one formatted with 1 and an empty suffix. A count of 0 or less adds
                    // nothing.
                    if (technicians > 0) {
                        composer.startReplaceGroup(-647233782);
                        details.add(StringResources_androidKt.stringResource(R.string.profile_technician_count, new Object[]{Integer.valueOf(((ProfileState) state.getValue()).technicianCount),
                                ((ProfileState) state.getValue()).technicianCount > 1 ? "s" : ""}, composer, 0));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1410913097);
                        composer.endReplaceGroup();
                    }
                    if (((ProfileState) state.getValue()).daysLeft != null) {
                        composer.startReplaceGroup(-647221043);
                        Integer days = ((ProfileState) state.getValue()).daysLeft;
                        Integer dayCount = days != null ? days.intValue() : 0;
                        Integer daysForSuffix = ((ProfileState) state.getValue()).daysLeft;
                        // Example: daysLeft 5 adds an entry formatted with 5 and "s". daysLeft 1
                        // or 0 adds one with an empty suffix, so even zero days still produces an
                        // entry.
                        details.add(StringResources_androidKt.stringResource(R.string.profile_days_left, new Object[]{dayCount, (daysForSuffix != null ? daysForSuffix.intValue() : 0) > 1 ? "s" : noSuffix}, composer, 0));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1411310889);
                        composer.endReplaceGroup();
                    }
                    List detailList = xe0.u(details);
                    // This closes the group that wraps the details building. The check below reads
                    // only the list produced inside that group.
                    composer.endReplaceGroup();
                    if (!detailList.isEmpty()) {
                        composer.startReplaceGroup(-529373472);
                        // The entries are joined with a middle dot that has two spaces on each
                        // side. There is no prefix or postfix, and a limit of -1 means no entry is
                        // cut. Example: entries A and B give "A  ·  B", and a single entry is
                        // shown as is.
                        String detailText = CollectionsKt.joinToString(detailList, "  \u00b7  ", "", "", -1, "...", null);
                        long detailSize = TextUnitKt.getSp(12);
                        ph6.d(detailText, null, assistColors.getOnSurfaceVariant_0d7_KjU(), detailSize, FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1597440, 0, 262058);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-529047724);
                        composer.endReplaceGroup();
                    }
                    // These ends close, in order, the plan card node, the no-subscription group
                    // and the outer license group. Both sides of the subscription check leave the
                    // composer at the same depth.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1246130465);
                composer.endReplaceGroup();
            }
            // This closes the profile column, so the organisation column that follows is a direct
            // child of the scrolling column.
            composer.endNode();
            // The organisation column stacks its section title and rows 12 apart. The department
            // row is always present, while the two organisation rows depend on their flags.
            MeasurePolicy orgPolicy = ColumnKt.columnMeasurePolicy(ComposePieces.spacedBy(12.0F), start, composer, 6);
            int orgHash = composer.getCompoundKeyHash();
            CompositionLocalMap orgLocals = composer.getCurrentCompositionLocalMap();
            Modifier orgMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers.setComposerValue(composer, setPolicy, orgPolicy);
            ComposeUiHelpers.setComposerValue(composer, setLocals, orgLocals);
            ComposeSteps.updateCompositeKeyHash(orgHash, composer, setHash, composer);
            ComposeUiHelpers.setComposerValue(composer, setModifier, orgMaterialized);
            String orgTitle = StringResources_androidKt.stringResource(R.string.profile_section_org_settings, composer, 0);
            ProfileSheetRows.sectionTitle(yb.M(modifier, 16.0F, 0.0F, 0.0F, 0.0F, 14), orgTitle, composer);
            // The switch-organisation row appears only when canSwitchOrganisation is true. Its
            // subtitle is organisationName, and it has no tag.
            if (((ProfileState) state.getValue()).canSwitchOrganisation) {
                composer.startReplaceGroup(1682383648);
                Painter switchIcon = PainterResources_androidKt.painterResource(R.drawable.ic_profile_switch_organisation, composer, 0);
                String switchTitle = StringResources_androidKt.stringResource(R.string.profile_switch_organisation, composer, 0);
                String organisationName = ((ProfileState) state.getValue()).organisationName;
                boolean changedSwitchVm = composer.changedInstance(viewModel);
                Object onSwitch = composer.rememberedValue();
                if (changedSwitchVm || onSwitch == empty) {
                    onSwitch = new ProfileAction(viewModel, (byte) 3);
                    composer.updateRememberedValue(onSwitch);
                }
                ProfileSheetRows.navRow(switchIcon, switchTitle, organisationName, null, (Function0) onSwitch, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1682835318);
                composer.endReplaceGroup();
            }
            // The default-organisation row: the view model opens its picker on OpenDefaultOrgPicker.
            if (((ProfileState) state.getValue()).canSetDefaultOrganisation) {
                composer.startReplaceGroup(1682835319);
                ProfileSheetRows.navRow(PainterResources_androidKt.painterResource(R.drawable.ic_profile_switch_organisation, composer, 0), StringResources_androidKt.stringResource(R.string.profile_default_org, composer, 0),
                        ((ProfileState) state.getValue()).defaultOrganisationName, null, (Function0) new ProfileAction(viewModel, (byte) 5), composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1682835320);
                composer.endReplaceGroup();
            }
            // The department row has no condition. Its action is keyed on the view model's
            // identity, like the other remembered row actions.
            Painter departmentIcon = PainterResources_androidKt.painterResource(R.drawable.ic_department, composer, 0);
            String departmentTitle = StringResources_androidKt.stringResource(R.string.profile_department, composer, 0);
            String departmentName = ((ProfileState) state.getValue()).departmentName;
            boolean changedDepartmentVm = composer.changedInstance(viewModel);
            Object onDepartment = composer.rememberedValue();
            if (changedDepartmentVm || onDepartment == empty) {
                onDepartment = new ProfileAction(viewModel, (byte) 4);
                composer.updateRememberedValue(onDepartment);
            }
            ProfileSheetRows.navRow(departmentIcon, departmentTitle, departmentName, null, (Function0) onDepartment, composer);
            composer.endNode();
            // The preferences column holds its section title and the language row.
            MeasurePolicy preferencesPolicy = ColumnKt.columnMeasurePolicy(ComposePieces.spacedBy(12.0F), start, composer, 6);
            int preferencesHash = composer.getCompoundKeyHash();
            CompositionLocalMap preferencesLocals = composer.getCurrentCompositionLocalMap();
            Modifier preferencesMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers.setComposerValue(composer, setPolicy, preferencesPolicy);
            ComposeUiHelpers.setComposerValue(composer, setLocals, preferencesLocals);
            ComposeSteps.updateCompositeKeyHash(preferencesHash, composer, setHash, composer);
            ComposeUiHelpers.setComposerValue(composer, setModifier, preferencesMaterialized);
            String preferencesTitle = StringResources_androidKt.stringResource(R.string.profile_section_preferences, composer, 0);
            ProfileSheetRows.sectionTitle(yb.M(modifier, 16.0F, 0.0F, 0.0F, 0.0F, 14), preferencesTitle, composer);
            Painter languageIcon = PainterResources_androidKt.painterResource(R.drawable.ic_language, composer, 0);
            String languageTitle = StringResources_androidKt.stringResource(R.string.profile_language, composer, 0);
            boolean changedLanguageVm = composer.changedInstance(viewModel);
            Object onLanguage = composer.rememberedValue();
            if (changedLanguageVm || onLanguage == empty) {
                onLanguage = new ProfileAction(viewModel, (byte) 0);
                composer.updateRememberedValue(onLanguage);
            }
            Function0 languageClick = (Function0) onLanguage;
            // The language row's subtitle is this.language as passed to the constructor, not a
            // value from ProfileState.
            ProfileSheetRows.navRow(languageIcon, languageTitle, this.language, null, languageClick, composer);
            composer.endNode();
            // The account column stacks its inner column, holding the title and two buttons, and
            // the version text 24 apart.
            Modifier accountColumnModifier = yb.M(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            MeasurePolicy accountColumnPolicy = ColumnKt.columnMeasurePolicy(ComposePieces.spacedBy(24.0F), start, composer, 6);
            int accountColumnHash = composer.getCompoundKeyHash();
            CompositionLocalMap accountColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier accountColumnMaterialized = ComposedModifierKt.materializeModifier(composer, accountColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers.setComposerValue(composer, setPolicy, accountColumnPolicy);
            ComposeUiHelpers.setComposerValue(composer, setLocals, accountColumnLocals);
            ComposeSteps.updateCompositeKeyHash(accountColumnHash, composer, setHash, composer);
            ComposeUiHelpers.setComposerValue(composer, setModifier, accountColumnMaterialized);
            MeasurePolicy accountPolicy = ColumnKt.columnMeasurePolicy(ComposePieces.spacedBy(12.0F), start, composer, 6);
            int accountHash = composer.getCompoundKeyHash();
            CompositionLocalMap accountLocals = composer.getCurrentCompositionLocalMap();
            Modifier accountMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUiHelpers.setComposerValue(composer, setPolicy, accountPolicy);
            ComposeUiHelpers.setComposerValue(composer, setLocals, accountLocals);
            ComposeSteps.updateCompositeKeyHash(accountHash, composer, setHash, composer);
            ComposeUiHelpers.setComposerValue(composer, setModifier, accountMaterialized);
            String accountTitle = StringResources_androidKt.stringResource(R.string.profile_section_account, composer, 0);
            ProfileSheetRows.sectionTitle(yb.M(modifier, 16.0F, 0.0F, 0.0F, 0.0F, 14), accountTitle, composer);
            String closeAccount = StringResources_androidKt.stringResource(R.string.profile_close_account, composer, 0);
            long closeAccountColor = ComposeTypeNamesKt.colorScheme_q((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            long closeAccountBackground = assistColors.getSurface_0d7_KjU();
            // The two checks are joined with a non-short-circuit |, so both changedInstance calls
            // run on every pass. With || the second call would be skipped whenever the first was
            // true, which would leave the composer's slots misaligned.
            boolean changedCloseAccount = composer.changedInstance(ctx) | composer.changedInstance(viewModel);
            Object onCloseAccount = composer.rememberedValue();
            if (changedCloseAccount || onCloseAccount == empty) {
                // The close-account action captures both the Context and the view model, so a
                // change to either object rebuilds it.
                onCloseAccount = new ContextAction(ctx, viewModel, (byte) 23);
                composer.updateRememberedValue(onCloseAccount);
            }
            ProfileSheetRows.accountButton(R.drawable.ic_profile_close_account, closeAccount, closeAccountColor, closeAccountBackground, "close_account_button", (Function0) onCloseAccount, composer);
            // The sign-out button gets the stored signOut function directly, with no remembered
            // wrapper. Its colour comes from the Material colour scheme and its background from
            // AssistColors surface.
            ProfileSheetRows.accountButton(R.drawable.ic_signout, StringResources_androidKt.stringResource(R.string.common_sign_out, composer, 0), ComposeTypeNamesKt.colorScheme_w((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), assistColors.getSurface_0d7_KjU(),
                    "sign_out_button", signOut, composer);
            composer.endNode();
            // appVersion is the only format argument of the version string.
            String version = StringResources_androidKt.stringResource(R.string.profile_app_version, new Object[]{((ProfileState) state.getValue()).appVersion}, composer, 0);
            TextStyle versionStyle = ComposeTypeNamesKt.typography_l((Typography) composer.consume(TypographyKt.getLocalTypography()));
            long versionColor = assistColors.getTextSecondary_0d7_KjU();
            // The version text fills the width and is centred using ProfileSheetRows.centered(),
            // with secondary text colour.
            ph6.d(version, SizeKt.fillMaxWidth(modifier, 1.0F), versionColor, 0L, null, null, 0L, ProfileSheetRows.centered(), 0L, 0, false, 0, 0, versionStyle, composer,
                    48, 0, 130040);
            // At this point four nodes are still open: the root box, the sheet column, the
            // scrolling column and the account column. The snackbar host below is meant for the
            // root box and uses BoxScope alignment.
            ph4.u(composer, true, true, true);
            // Emitted last inside the root box, after the scrolling column, and aligned with
            // Alignment.Companion.getBottomCenter().
            SnackbarHostKt.SnackbarHost(hostState, boxScope.align(modifier, Alignment.Companion.getBottomCenter()), null, composer, 6, 4);
            composer.endNode();
        } else {
            // When the check fails, the previous output of the sheet is kept as it is and nothing
            // in the body is read.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every field is read into a local once, before the switch. Each case then casts these
        // locals to the types its own constructor stored.
        byte b = this.tag;
        Unit unitValue = Unit.INSTANCE;
        Object signOutValue = this.onSignOut;
        Object colorsValue = this.colors;
        Object contextValue = this.context;
        Object callbacksValue = this.callbacks;
        Object profileValue = this.profileState;
        Object sheetValue = this.sheetState;
        Object scopeValue = this.scope;
        Object navValue = this.navController;
        switch (b) {
            case 0:
                {
                    Animatable runner = (Animatable) navValue;
                    MutableState selectedGroup = (MutableState) sheetValue;
                    MutableState defaultGroup = (MutableState) profileValue;
                    String fallbackLabel = (String) scopeValue;
                    AssistColors assistColors = (AssistColors) colorsValue;
                    State groupsState = (State) callbacksValue;
                    DeviceViewModel screenModel = (DeviceViewModel) signOutValue;
                    MutableState searchQuery = (MutableState) contextValue;
                    Composer composerRef = (Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRender = (changed & 3) != 2;
                    int flag = changed & 1;
                    Composer composer = (Composer) composerRef;
                    // The device-group picker applies the same mask rule as the profile sheet. For
                    // example, a mask of 2 gives shouldRender false.
                    if (ComposeUiHelpers.shouldExecute(composer, flag, shouldRender)) {
                        Modifier modifier = Modifier.Companion;
                        // The figure passed here is 90 percent of the screen height in dp, read
                        // from the Configuration composition local. For example, screenHeightDp
                        // 800 gives 720.
                        Modifier heightModifier = tp5.h(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, ((Configuration) composer.consume(zb.a)).screenHeightDp * 0.9F, 1);
                        boolean changedRunner = composer.changedInstance(runner);
                        Object measureCallback = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (changedRunner || measureCallback == empty) {
                            measureCallback = new ButtonAction(runner, (byte) 0);
                            composer.updateRememberedValue(measureCallback);
                        }
                        // The picker column is drawn through a graphics layer whose block is a
                        // ButtonAction with tag 0 over the runner, rebuilt only for a new runner
                        // object. ComposePieces.imePadding is then added after it.
                        Modifier columnModifier = ComposePieces.then(GraphicsLayerModifierKt.graphicsLayer(heightModifier, (Function1) measureCallback), ComposePieces.imePadding);
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        boolean inserting = composer.getInserting();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        if (inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUiHelpers.setComposerValue(composer, setPolicy, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUiHelpers.setComposerValue(composer, setLocals, columnLocals);
                        Integer columnHashValue = columnHash;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUiHelpers.setComposerValue(composer, setHash, columnHashValue);
                        ComposeUiHelpers.registerEmptyObserver(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeUiHelpers.setComposerValue(composer, setModifier, columnMaterialized);
                        // The title row places its children from the start and centres them
                        // vertically. It holds the weighted title and the close icon.
                        Modifier titleRowModifier = yb.M(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 16.0F, 12.0F, 2);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
                        MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                        int titleRowHash = composer.getCompoundKeyHash();
                        CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(composer, titleRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUiHelpers.setComposerValue(composer, setPolicy, titleRowPolicy);
                        ComposeUiHelpers.setComposerValue(composer, setLocals, titleRowLocals);
                        ComposeSteps.updateCompositeKeyHash(titleRowHash, composer, setHash, composer);
                        ComposeUiHelpers.setComposerValue(composer, setModifier, titleRowMaterialized);
                        String title = StringResources_androidKt.stringResource(R.string.device_groups_select_title, composer, 0);
                        TextStyle titleStyle = ComposeTypeNamesKt.typography_f((Typography) composer.consume(TypographyKt.getLocalTypography()));
                        long titleColor = ef0.b(0.8F, assistColors.getOnBackground_0d7_KjU());
                        // The title takes weight 1 with fill, so the close icon keeps its own
                        // width at the end of the row.
                        ph6.d(title, modifier.then(new LayoutWeightElement(1.0F, true)), titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                                131064);
                        Painter closeIcon = PainterResources_androidKt.painterResource(R.drawable.ic_bottomsheet_close, composer, 0);
                        String closeLabel = StringResources_androidKt.stringResource(R.string.common_close, composer, 0);
                        Modifier closeModifier = tp5.n(modifier, 40.0F);
                        Function0 dismiss = this.onDismiss;
                        // Unlike the profile sheet, this sheet passes onDismiss straight into the
                        // close icon's modifier, with no remembered value and no stored
                        // interaction source.
                        ImageKt.Image(closeIcon, closeLabel, yb.q(closeModifier, false, null, null, dismiss, 15), null, null, 0.0F, null, composer, 8, 120);
                        composer.endNode();
                        // The content column holds the search field and the header row. The list
                        // or loading box that follows is placed in the outer picker column, not
                        // inside this one.
                        Modifier contentModifier = yb.K(modifier, 16.0F, 0.0F, 2);
                        MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int contentHash = composer.getCompoundKeyHash();
                        CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                        Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUiHelpers.setComposerValue(composer, setPolicy, contentPolicy);
                        ComposeUiHelpers.setComposerValue(composer, setLocals, contentLocals);
                        ComposeSteps.updateCompositeKeyHash(contentHash, composer, setHash, composer);
                        ComposeUiHelpers.setComposerValue(composer, setModifier, contentMaterialized);
                        String query = (String) searchQuery.getValue();
                        Object onQueryChange = composer.rememberedValue();
                        // The query setter is created once, on the first pass, with no key. It
                        // wraps the searchQuery MutableState passed at that time.
                        if (onQueryChange == empty) {
                            onQueryChange = new StateSetter(searchQuery, (byte) 6);
                            composer.updateRememberedValue(onQueryChange);
                        }
                        long transparent;
                        // The search field gets the current query, the stored setter and a fixed
                        // height. It also gets three remembered composable lambdas: two colour
                        // lambdas built from AssistColors with tags 7 and 8, and a trailing icon
                        // built from the query state. The value assigned to transparent is passed
                        // in two neighbouring colour slots.
                        hg4.z(query, (Function1) onQueryChange, tp5.f(SizeKt.fillMaxWidth(modifier, 1.0F), 56.0F), false, false, null, null,
                                UiHelpers.rememberComposableLambda(-1762443997, new ColorsComposable(assistColors, (byte) 7), composer),
                                UiHelpers.rememberComposableLambda(1124312548, new ColorsComposable(assistColors, (byte) 8), composer),
                                UiHelpers.rememberComposableLambda(-283898203, new SearchTrailingIcon(searchQuery, assistColors), composer), false, null, null, null, true, 0, 0,
                                p25.b(28.0F),
                                rm1.r(0L, 0L, assistColors.getSurface_0d7_KjU(), assistColors.getSurface_0d7_KjU(), 0L, 0L, 0L,
                                transparent = ef0.h, transparent, 0L, 0L, composer, 2147477455), composer, 918553008, 12582912, 1965176);
                        // The header row holds the weighted groups header, the set-default label,
                        // a small spacer and the bookmark icon. Both labels use secondary text
                        // colour at 14 sp, semi-bold.
                        Modifier headerRowModifier = yb.M(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 16.0F, 0.0F, 8.0F, 5);
                        MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
                        int headerRowHash = composer.getCompoundKeyHash();
                        CompositionLocalMap headerRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerRowMaterialized = ComposedModifierKt.materializeModifier(composer, headerRowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUiHelpers.setComposerValue(composer, setPolicy, headerRowPolicy);
                        ComposeUiHelpers.setComposerValue(composer, setLocals, headerRowLocals);
                        ComposeSteps.updateCompositeKeyHash(headerRowHash, composer, setHash, composer);
                        ComposeUiHelpers.setComposerValue(composer, setModifier, headerRowMaterialized);
                        String groupsHeader = StringResources_androidKt.stringResource(R.string.device_groups_header, composer, 0);
                        long headerSize = TextUnitKt.getSp(14);
                        FontWeight headerWeight = FontWeight.Companion.getSemiBold();
                        long headerColor = ef0.b(0.6F, assistColors.getTextSecondary_0d7_KjU());
                        ph6.d(groupsHeader, modifier.then(new LayoutWeightElement(1.0F, true)), headerColor, headerSize, headerWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                                262056);
                        String setDefault = StringResources_androidKt.stringResource(R.string.device_groups_set_default, composer, 0);
                        long setDefaultSize = TextUnitKt.getSp(14);
                        ph6.d(setDefault, null, ef0.b(0.6F, assistColors.getTextSecondary_0d7_KjU()), setDefaultSize, headerWeight, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 1597440, 0, 262058);
                        SpacerKt.Spacer(tp5.r(modifier, 4.0F), composer, 0);
                        ej2.b(PainterResources_androidKt.painterResource(R.drawable.ic_bookmark_outline, composer, 0), null, modifier,
                                ef0.b(0.6F, assistColors.getTextSecondary_0d7_KjU()), composer, 440, 0);
                        // These ends close the header row and then the content column, so the
                        // loading box or list becomes the next child of the outer picker column.
                        composer.endNode();
                        composer.endNode();
                        boolean loading = ((DeviceListState) groupsState.getValue()).isLoadingGroups();
                        String allLabel = this.language;
                        // While the list state reports that groups are loading, a weighted box
                        // shows only the primary-coloured child centred inside it. No search
                        // filtering runs on that pass.
                        if (loading) {
                            composer.startReplaceGroup(821228329);
                            Modifier loadingModifier = SizeKt.fillMaxWidth(modifier, 1.0F).then(new LayoutWeightElement(1.0F, true));
                            MeasurePolicy loadingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            int loadingHash = composer.getCompoundKeyHash();
                            CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                            Modifier loadingMaterialized = ComposedModifierKt.materializeModifier(composer, loadingModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUiHelpers.setComposerValue(composer, setPolicy, loadingPolicy);
                            ComposeUiHelpers.setComposerValue(composer, setLocals, loadingLocals);
                            ComposeSteps.updateCompositeKeyHash(loadingHash, composer, setHash, composer);
                            ComposeUiHelpers.setComposerValue(composer, setModifier, loadingMaterialized);
                            long primary = assistColors.getPrimary_0d7_KjU();
                            mn4.a(tp5.n(modifier, 28.0F), primary, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(821758026);
                            List groups;
                            // An empty query passes the original list through unchanged. Any other
                            // query builds a new list of the groups whose name passes StringsKt.contains
                            // against the query.
                            if (((String) searchQuery.getValue()).length() == 0) {
                                groups = ((DeviceListState) groupsState.getValue()).getGroups();
                            } else {
                                Iterable allGroups = ((DeviceListState) groupsState.getValue()).getGroups();
                                // Example: the query "lab" against the groups "Lab PCs" and
                                // "Office" keeps only "Lab PCs", because the match ignores case.
                                ArrayList filtered = new ArrayList<>();
                                for (Object group : allGroups) {
                                    if (StringsKt.contains(((ComputerGroup) group).groupName, (String) searchQuery.getValue(), true)) {
                                        filtered.add(group);
                                    }
                                }
                                groups = filtered;
                            }
                            boolean showAll;
                            // The all-groups entry is offered when the query is empty or when its
                            // own label passes the same StringsKt.contains test.
                            if (((String) searchQuery.getValue()).length() == 0 || StringsKt.contains(allLabel, (String) searchQuery.getValue(), true)) {
                                // Example: with the all-groups label "All groups", the query "ALL"
                                // keeps the entry and the query "lab" drops it.
                                showAll = true;
                            } else {
                                showAll = false;
                            }
                            // The list fills the width and takes weight 1 without fill, so it may
                            // end up shorter than the free height. It goes through
                            // ProfileSheetRows.nestedScrollInterop before its own padding.
                            Modifier listModifier = yb.K(ProfileSheetRows.nestedScrollInterop(SizeKt.fillMaxWidth(modifier, 1.0F), composer).then(new LayoutWeightElement(1.0F, false)), 16.0F, 0.0F, 2);
                            fp spacing = new fp(12.0F, true, new gs1((byte) 12));
                            PaddingValues contentPadding = yb.f(0.0F, 4.0F, 1);
                            // Every key is checked with |, so all of the changed calls run on each
                            // pass. groups is compared by identity, so a new filtered list built
                            // on each pass with a non-empty query rebuilds the content.
                            boolean changedList = composer.changed(showAll) | composer.changed(allLabel) | composer.changed(selectedGroup) | composer.changedInstance(groups) | composer.changed(defaultGroup) | composer.changed(fallbackLabel) | composer.changed(assistColors);
                            Object listContent = composer.rememberedValue();
                            if (changedList || listContent == empty) {
                                DeviceGroupListContent content = new DeviceGroupListContent(showAll, groups, allLabel, selectedGroup, fallbackLabel, defaultGroup, assistColors, searchQuery);
                                composer.updateRememberedValue(content);
                                listContent = content;
                            }
                            // The stored DeviceGroupListContent is the LazyColumn's content block.
                            // It receives the filtered groups, the showAll flag, both group
                            // states, the labels, the colours and the query state.
                            LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, spacing, null, null, false, null, (Function1) listContent, composer, 24960, 490);
                            composer.endReplaceGroup();
                        }
                        String selectedId = (String) selectedGroup.getValue();
                        String defaultName = null;
                        String selectedName;
                        // Example: a selected id that matches a group named "Lab" gives "Lab". A
                        // matched group with a null name, an id that matches no group, or a null
                        // id all give the all-groups label. Only the first group with a matching
                        // id is used.
                        if (selectedId != null) {
                            Iterator iterator = ((DeviceListState) groupsState.getValue()).getGroups().iterator();
                            Object match;
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                            } while (!Intrinsics.areEqual(((ComputerGroup) match).groupId, (String) selectedGroup.getValue()));
                            ComputerGroup group = (ComputerGroup) match;
                            if (group != null) {
                                selectedName = group.groupName;
                                if (selectedName == null) {
                                    selectedName = allLabel;
                                }
                            } else {
                                selectedName = allLabel;
                            }
                        } else {
                            selectedName = allLabel;
                        }
                        String defaultId = (String) defaultGroup.getValue();
                        // defaultName stays null when the default id is null, when no group has
                        // that id, or when the matched group's name is null.
                        if (defaultId != null) {
                            Iterator iterator = ((DeviceListState) groupsState.getValue()).getGroups().iterator();
                            Object match;
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                            } while (!Intrinsics.areEqual(((ComputerGroup) match).groupId, defaultId));
                            ComputerGroup group = (ComputerGroup) match;
                            if (group != null) {
                                defaultName = group.groupName;
                            }
                        }
                        // The confirm action's keys cover the selection states, the labels, the
                        // list state, the view model and dismiss. A change to any of them rebuilds
                        // the DeviceGroupSelectAction.
                        boolean changedSelection = composer.changed(selectedGroup) | composer.changed(allLabel) | composer.changed(groupsState) | composer.changedInstance(screenModel) | composer.changed(defaultGroup) | composer.changed(fallbackLabel) | composer.changed(dismiss);
                        Object onConfirm = composer.rememberedValue();
                        if (changedSelection || onConfirm == empty) {
                            onConfirm = new DeviceGroupSelectAction(allLabel, screenModel, dismiss, selectedGroup, groupsState, defaultGroup, fallbackLabel);
                            composer.updateRememberedValue(onConfirm);
                        }
                        // The apply bar shows the resolved selected name and default name and
                        // calls the stored confirm action. It is the last child of the outer
                        // picker column, placed after the list or loading box.
                        ProfileSheetRows.applyBar(selectedName, defaultName, (Function0) onConfirm, composer);
                        // This closes the outer picker column, which was opened at the start of
                        // this branch.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unitValue;
                }
            case 1:
                // Tag 1 has its own method, profileContent, which receives the same composer and
                // mask.
                return profileContent(obj, obj2);
            default:
                {
                    ScheduleViewModel scheduleViewModel = (ScheduleViewModel) navValue;
                    Function0 scopeAction = (Function0) scopeValue;
                    Function0 sheetAction = (Function0) sheetValue;
                    Modifier modifier = (Modifier) profileValue;
                    Function1 callback = (Function1) callbacksValue;
                    Function0 contextAction = (Function0) contextValue;
                    Function0 colorsAction = (Function0) colorsValue;
                    Function0 signOutAction = (Function0) signOutValue;
                    Composer composerRef = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The incoming mask is only unboxed on the line above, so a null argument
                    // throws there. The flags passed on are the stored changed, forced (bit 0).
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // Every stored value is handed to ScheduleDateTimeForm in the tag 2
                    // constructor's parameter order, with onDismiss second and this.language
                    // sixth. The composer is forwarded together with the recomputed flags.
                    ComposeHelpers3.ScheduleDateTimeForm(scheduleViewModel, this.onDismiss, scopeAction, sheetAction, modifier, this.language, callback, contextAction, colorsAction, signOutAction, composerRef, changedFlags);
                    return unitValue;
                }
        }
    }
}
