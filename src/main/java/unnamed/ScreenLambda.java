/*
 * Implements one three-argument Compose callback that renders one of three screens, picked by the
 * tag each constructor sets. Tag 0 draws a page from the dashboard_org_denied strings with a
 * Lottie animation and three buttons. Tag 1 draws a search screen with a query field and a body
 * that switches between spinner, no-results, result list and empty-recent states. Tag 2, like any
 * other tag, provides a composition local and hands its captured values to ProvidedContent. The
 * eight fields are untyped slots whose meaning depends on the tag, so invoke casts them back per
 * branch.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimationState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composable content shared by several screens; {@code tag} selects which content is rendered.
 */
public final class ScreenLambda implements Function3 {
    /**
     * Selects the branch of invoke. The matching constructors set 0 and 1, and the OrgInfo
     * constructor sets 2; the switch sends every value other than 0 and 1 to the default branch.
     */
    public final byte tag;
    /**
     * Holds the AssistColors for tags 0 and 1 but the OrgInfo for tag 2; each branch casts it back
     * to the type its constructor stored.
     */
    public final Object colors;
    /**
     * Tag 0 keeps the organisation name for the heading here, tag 1 the search query state read as
     * SearchUiState, and tag 2 the title string passed on to ProvidedContent.
     */
    public final Object title;
    /**
     * Tag 0 keeps the first text button's callback here, tag 1 the DeviceViewModel behind the
     * query, clear and list callbacks, and tag 2 the constructor's buttonText callback, passed on
     * as onSecondaryClick.
     */
    public final Object primaryAction;
    /**
     * Tag 0 keeps the second text button's callback here, tag 1 the Function1 handed to the result
     * list content, and tag 2 the messageResourceId string, passed on as the message.
     */
    public final Object secondaryAction;
    /**
     * The one field with a function type; tags 0 and 1 bind it to a button, and tag 2 passes it to
     * ProvidedContent.
     */
    public final Function0 content;
    /**
     * Tag 0 keeps the LottieAnimationState captured by the progress lambda here, tag 1 the
     * StateLambda attached to the query field through focusRequester, and tag 2 the CoroutineScope
     * passed to ProvidedContent.
     */
    public final Object scope;
    /**
     * Tag 0 keeps the DeferredValueHolder whose value is the LottieComposition here, tag 1 the
     * MutableState captured by the result list content, and tag 2 the SessionState passed to
     * ProvidedContent.
     */
    public final Object state;

    /**
     * Builds the tag 1 search screen. Parameter names don't match the fields they land in:
     * searchQuery goes to title, model to primaryAction, onSearchSelected to secondaryAction,
     * sheetWidths to scope and showScrollToTop to state.
     */
    public ScreenLambda(AssistColors colors, MutableState searchQuery, DeviceViewModel model, Function1 onSearchSelected, Function0 content, StateLambda sheetWidths, MutableState showScrollToTop) {
        this.tag = 1;
        this.colors = colors;
        this.title = searchQuery;
        this.primaryAction = model;
        this.secondaryAction = onSearchSelected;
        this.content = content;
        this.scope = sheetWidths;
        this.state = showScrollToTop;
    }

    /**
     * Builds the tag 2 content. orgInfo lands in colors, messageResourceId, a String, in
     * secondaryAction, messageText in scope, messageText2 in state and buttonText in
     * primaryAction; the default branch reads them back under exactly those types.
     */
    public ScreenLambda(String title, Function0 onClick, OrgInfo orgInfo, String messageResourceId, CoroutineScope messageText, SessionState messageText2, Function0 buttonText) {
        this.tag = 2;
        this.title = title;
        this.content = onClick;
        this.colors = orgInfo;
        this.secondaryAction = messageResourceId;
        this.scope = messageText;
        this.state = messageText2;
        this.primaryAction = buttonText;
    }

    /**
     * Builds the tag 0 screen. contentDescription becomes the organisation name in the heading,
     * retryHandler feeds the animation progress, data supplies the composition, and onClick drives
     * the full-width filled button.
     */
    public ScreenLambda(String contentDescription, AssistColors colors, Function0 onClick, LottieAnimationState retryHandler, DeferredValueHolder data, Function0 onPrimaryClick, Function0 onSecondaryClick) {
        this.tag = 0;
        this.title = contentDescription;
        this.colors = colors;
        this.content = onClick;
        this.scope = retryHandler;
        this.state = data;
        this.primaryAction = onPrimaryClick;
        this.secondaryAction = onSecondaryClick;
    }

    /**
     * receiver is a PaddingValues read only by tag 1, p1 must be the Composer and p2 a boxed
     * Integer of change flags; any other type throws ClassCastException. Each branch either emits
     * its whole tree or calls skipToGroupEnd, and returns Unit. The node factory, empty modifier
     * and empty sentinel are fetched once here and shared by every node and remembered value
     * below.
     */
    @Override
    public Object invoke(Object receiver, Object p1, Object p2) {
        Function0 nodeFactory = LayoutNodes.factory;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (this.tag) {
            case 0: {
                String orgName = (String) this.title;
                AssistColors colors = (AssistColors) this.colors;
                LottieAnimationState retryHandler = (LottieAnimationState) this.scope;
                DeferredValueHolder data = (DeferredValueHolder) this.state;
                Function0 onPrimaryClick = (Function0) this.primaryAction;
                Function0 onSecondaryClick = (Function0) this.secondaryAction;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // changed is false only when, of bits 0x01 and 0x10, just 0x10 is set: flags 16
                // gives false, while 0, 1 or 17 give true. It is passed to shouldExecute with
                // flags & 1, and when that returns false the else branch skips the group.
                boolean changed = (flags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, flags & 1, changed)) {
                    // The outer column fills the screen, is padded with 24 and 32, and centres its
                    // children horizontally.
                    Modifier columnModifier = Paddings.padding(Sizes.fillMaxSize, 24.0F, 32.0F);
                    Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
                    MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, centerHorizontally, composerImpl, 48);
                    // Every layout node below follows one sequence: read the compound key hash and
                    // current locals and materialize the modifier, then startNode, create or reuse
                    // the node, and set measure policy, locals, key hash and modifier. Each
                    // startNode must be matched by a later endNode, or the composer's node nesting
                    // goes out of step.
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
                    composerImpl.startNode();
                    // While inserting, on the first composition of this position, a new node is
                    // built from the shared factory; on recomposition the existing node is reused
                    // instead.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtils.set(composerImpl, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtils.set(composerImpl, setLocals, locals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtils.set(composerImpl, setKeyHash, keyHashValue);
                    ComposeUtils.commitKeyHash(composerImpl);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtils.set(composerImpl, setModifier, materialized);
                    // The organisation name passes through StringHelpers.trim before it is
                    // formatted into the title string, and the formatted result passes through it
                    // again.
                    String heading = StringHelpers.trim(ComposeUtils.formatString(R.string.dashboard_org_denied_title,
                            new Object[]{StringHelpers.trim(orgName).toString()}, composerImpl)).toString();
                    ProvidableCompositionLocal typographyKey = TypographyLocals.typography;
                    TextStyle headlineStyle = ComposeTypeNamesKt.typography_f((Typography) composerImpl.consume(typographyKey));
                    FontWeightValue bold = FontWeightValue.bold;
                    // The heading uses the theme typography read from the composition local, in
                    // bold and in the onBackground colour.
                    Texts.text(heading, null, colors.getOnBackground_0d7_KjU(), 0L, bold, null, 0L, new TextAlign(3), 0L, 0, false, 0,
                            0, headlineStyle, composerImpl, 1572864, 0, 129978);
                    // Weight 1 with fill set lets the animation box take all the height the texts
                    // and buttons leave over, which keeps the buttons at the bottom of the column.
                    Modifier animationBoxModifier = Sizes.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F);
                    MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false);
                    int boxKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedBox = ModifierMaterializer.materialize(composerImpl, animationBoxModifier);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, setMeasurePolicy, boxPolicy);
                    ComposeUtils.set(composerImpl, setLocals, boxLocals);
                    KeyHashUpdates.update(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                    ComposeUtils.set(composerImpl, setModifier, materializedBox);
                    // The composition comes from the holder's current value each time this branch
                    // runs.
                    LottieComposition composition = (LottieComposition) data.getValue();
                    // The progress lambda is remembered: it is rebuilt only when retryHandler
                    // differs from last time, or when nothing is stored yet and rememberedValue
                    // returns the empty sentinel. Otherwise the same lambda instance goes to the
                    // animation.
                    boolean handlerChanged = composerImpl.changed(retryHandler);
                    Object progress = composerImpl.rememberedValue();
                    if (handlerChanged || progress == empty) {
                        progress = new StateReadLambda(retryHandler, (byte) 1);
                        composerImpl.updateRememberedValue(progress);
                    }
                    // The animation is drawn at size 240 in the centre of the weighted box.
                    Widgets.animation(composition, (Function0) progress, Sizes.size(emptyModifier, 240.0F), false, false, false, false, 0, false, null, null,
                            false, false, null, 0, false, composerImpl, 384, 0, 131064);
                    // Closes the box, so the message, spacers and buttons that follow are children
                    // of the outer column.
                    composerImpl.endNode();
                    String message = ComposeUtils.string(composerImpl, R.string.dashboard_org_denied_message);
                    TextStyle bodyStyle = ComposeTypeNamesKt.typography_j((Typography) composerImpl.consume(typographyKey));
                    Texts.text(message, null, colors.getOnBackground_0d7_KjU(), 0L, null, null, 0L, new TextAlign(3), 0L, 0, false,
                            0, 0, bodyStyle, composerImpl, 0, 0, 130042);
                    Spacers.spacer(composerImpl, Sizes.height(emptyModifier, 24.0F));
                    Modifier buttonModifier = Sizes.fillMaxWidth(emptyModifier, 1.0F);
                    ComposableBlock buttonLabel = ScreenLambdas.buttonLabel;
                    // A full-width filled button that calls this.content; its label is the shared
                    // ScreenLambdas.buttonLabel block.
                    Buttons.filled(this.content, buttonModifier, false, null, null, null, null, null, buttonLabel, composerImpl, 805306416, 508);
                    Spacers.spacer(composerImpl, Sizes.height(emptyModifier, 8.0F));
                    Modifier rowModifier = Sizes.fillMaxWidth(emptyModifier, 1.0F);
                    // With spaceBetween, the row places the first text button at its start and the
                    // second at its end across the full width.
                    MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.spaceBetween, Alignments.top, composerImpl, 6);
                    int rowKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedRow = ModifierMaterializer.materialize(composerImpl, rowModifier);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, setMeasurePolicy, rowPolicy);
                    ComposeUtils.set(composerImpl, setLocals, rowLocals);
                    KeyHashUpdates.update(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                    ComposeUtils.set(composerImpl, setModifier, materializedRow);
                    Buttons.text(onPrimaryClick, null, false, null, null, null, ScreenLambdas.firstActionLabel, composerImpl, 805306368, 510);
                    Buttons.text(onSecondaryClick, null, false, null, null, null, ScreenLambdas.secondActionLabel, composerImpl, 805306368, 510);
                    // The first endNode closes the row, the second the outer column opened at the
                    // top of this branch.
                    composerImpl.endNode();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                AssistColors colors = (AssistColors) this.colors;
                State searchState = (State) this.title;
                DeviceViewModel model = (DeviceViewModel) this.primaryAction;
                Function1 onSearchSelected = (Function1) this.secondaryAction;
                StateLambda focusTarget = (StateLambda) this.scope;
                MutableState showScrollToTop = (MutableState) this.state;
                PaddingValues innerPadding = (PaddingValues) receiver;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
                Alignment center = Alignments.center;
                // When neither bit of mask 6 is set, the composer's changed check on innerPadding
                // adds 4 if the padding differs from last time and 2 if not; flags 0 with the same
                // padding becomes 2.
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composer).changed(innerPadding) ? 4 : 2;
                }
                // changed is false only when, within mask 0x13, exactly 0x10 and 0x02 are set:
                // flags 18 gives false, while 19 and 20 both give true.
                boolean changed = (flags & 0x13) != 18;
                int skipBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, skipBit, changed)) {
                    Modifier fillMaxSize = Sizes.fillMaxSize;
                    // The outer column fills the screen inset by the innerPadding passed in as the
                    // receiver.
                    Modifier paddedModifier = Paddings.paddingValues(fillMaxSize, innerPadding);
                    Arrangement.Vertical top = Arrangements.top;
                    Alignment.Horizontal start = Alignments.start;
                    MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(top, start, composerImpl, 0);
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composerImpl, paddedModifier);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtils.set(composerImpl, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtils.set(composerImpl, setLocals, locals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtils.set(composerImpl, setKeyHash, keyHashValue);
                    ComposeUtils.commitKeyHash(composerImpl);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtils.set(composerImpl, setModifier, materialized);
                    // The top bar is a column of its own, full width on the surface colour, that
                    // holds the search row and the divider under it.
                    Modifier barModifier = Backgrounds.background(Sizes.fillMaxWidth(emptyModifier, 1.0F), colors.getSurface_0d7_KjU(), ModifierExtras.rectangleShape);
                    MeasurePolicy barPolicy = ColumnPolicies.columnPolicy(top, start, composerImpl, 0);
                    int barKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap barLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedBar = ModifierMaterializer.materialize(composerImpl, barModifier);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, setMeasurePolicy, barPolicy);
                    ComposeUtils.set(composerImpl, setLocals, barLocals);
                    KeyHashUpdates.update(barKeyHash, composerImpl, setKeyHash, composerImpl);
                    ComposeUtils.set(composerImpl, setModifier, materializedBar);
                    Modifier searchRowModifier = Paddings.paddingDefaults(Sizes.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 4.0F, 1);
                    Alignment.Vertical centerVertically = Alignments.centerVertically;
                    MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composerImpl, 48);
                    int rowKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedRow = ModifierMaterializer.materialize(composerImpl, searchRowModifier);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, setMeasurePolicy, rowPolicy);
                    ComposeUtils.set(composerImpl, setLocals, rowLocals);
                    KeyHashUpdates.update(rowKeyHash, composerImpl, setKeyHash, composerImpl);
                    ComposeUtils.set(composerImpl, setModifier, materializedRow);
                    ComposableBlock backIcon = ScreenLambdas.remember(-675371747, new ColorsLambda(colors, (byte) 11), composerImpl);
                    // This icon button runs this.content, the Function0 passed to the
                    // constructor.
                    IconButtons.iconButton(this.content, null, false, null, null, backIcon, composerImpl, 1572864, 62);
                    // The text field shows the query read from searchState on this pass, and its
                    // edits go to the remembered onQueryChange callback.
                    String query = ((SearchUiState) searchState.getValue()).query;
                    // Query text is 16 sp in the onBackground colour and normal weight, and the
                    // cursor is painted in the primary accent colour.
                    TextStyle queryStyle = new TextStyle(colors.getOnBackground_0d7_KjU(), Units.sp(16), FontWeightValue.normal, null, 0L, 0, 0L, 16777208);
                    SolidColor cursorBrush = new SolidColor(colors.getPrimaryAccent_0d7_KjU());
                    // Weight 1 makes the field take the row width the icon buttons leave over, and
                    // focusTarget is attached to it as a focus requester.
                    Modifier fieldModifier = ModifierExtras.focusRequester(Paddings.paddingDefaults(new LayoutWeightElement(1.0F, true), 0.0F, 10.0F, 1), focusTarget);
                    // onQueryChange is rebuilt only when the model instance changes, since
                    // changedInstance compares by identity, so recompositions for new text keep
                    // the same callback.
                    boolean modelChanged = composerImpl.changedInstance(model);
                    Object onQueryChange = composerImpl.rememberedValue();
                    if (modelChanged || onQueryChange == empty) {
                        onQueryChange = new ModelCallback(model, (byte) 2);
                        composerImpl.updateRememberedValue(onQueryChange);
                    }
                    TextFields.basicTextField(query, (Function1) onQueryChange, fieldModifier, false, false, queryStyle, null, null, true, 0, 0, null, null, null, cursorBrush,
                            ScreenLambdas.remember(1547847070, new ColorsStateLambda(colors, searchState, (byte) 9), composerImpl), composerImpl, 100663296, 196608,
                            16088);
                    // The clear button shows for any non-empty query, whitespace-only included,
                    // and otherwise a 48-wide spacer takes its place. Each side has its own
                    // replace group key, so the composer keeps the two branches' slots apart.
                    if (((SearchUiState) searchState.getValue()).query.length() > 0) {
                        composerImpl.startReplaceGroup(1900967934);
                        boolean clearChanged = composerImpl.changedInstance(model);
                        Object onClear = composerImpl.rememberedValue();
                        if (clearChanged || onClear == empty) {
                            // Rebuilt only when the model instance changes, the same as the query
                            // callback.
                            onClear = new ModelAction(model, (byte) 7);
                            composerImpl.updateRememberedValue(onClear);
                        }
                        IconButtons.iconButton((Function0) onClear, null, false, null, null, ScreenLambdas.remember(1928840482, new ColorsLambda(colors, (byte) 12), composerImpl),
                                composerImpl, 1572864, 62);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1901446543);
                        Spacers.spacer(composerImpl, Sizes.width(emptyModifier, 48.0F));
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endNode();
                    // The divider sits under the search row inside the bar column, and the endNode
                    // after it closes the bar.
                    Dividers.horizontal(null, 1.0F, colors.getDivider_0d7_KjU(), composerImpl, 48, 1);
                    composerImpl.endNode();
                    // The body is chosen in this order: loading wins even if results exist, then
                    // empty results with a non-blank query, then a non-empty list, else the
                    // empty-recent message. A query of two spaces with no results is blank, so it
                    // reaches the last branch, though the clear button above still shows for it.
                    if (((SearchUiState) searchState.getValue()).loading) {
                        composerImpl.startReplaceGroup(-1156039124);
                        Modifier contentModifier = ColumnContent.scopeModifier(fillMaxSize);
                        MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(center, false);
                        int boxKeyHash = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materializedBox = ModifierMaterializer.materialize(composerImpl, contentModifier);
                        composerImpl.startNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.set(composerImpl, setMeasurePolicy, boxPolicy);
                        ComposeUtils.set(composerImpl, setLocals, boxLocals);
                        KeyHashUpdates.update(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                        ComposeUtils.set(composerImpl, setModifier, materializedBox);
                        // While loading, a circular progress indicator in the primary colour is
                        // centred in a full-size box.
                        ProgressIndicators.circular(null, colors.getPrimary_0d7_KjU(), 0.0F, 0L, 0, 0.0F, composerImpl, 0, 61);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else if (((SearchUiState) searchState.getValue()).results.isEmpty() && !StringHelpers.isBlank(((SearchUiState) searchState.getValue()).query)) {
                        composerImpl.startReplaceGroup(-1155569629);
                        Modifier contentModifier = ColumnContent.scopeModifier(fillMaxSize);
                        MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(center, false);
                        int boxKeyHash = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materializedBox = ModifierMaterializer.materialize(composerImpl, contentModifier);
                        composerImpl.startNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.set(composerImpl, setMeasurePolicy, boxPolicy);
                        ComposeUtils.set(composerImpl, setLocals, boxLocals);
                        KeyHashUpdates.update(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                        ComposeUtils.set(composerImpl, setModifier, materializedBox);
                        // The inner column centres the icon, title and detail line horizontally
                        // and spaces them 8 apart.
                        MeasurePolicy emptyPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 12)), centerHorizontally, composerImpl, 54);
                        int emptyKeyHash = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap emptyLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materializedEmpty = ModifierMaterializer.materialize(composerImpl, emptyModifier);
                        composerImpl.startNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.set(composerImpl, setMeasurePolicy, emptyPolicy);
                        ComposeUtils.set(composerImpl, setLocals, emptyLocals);
                        KeyHashUpdates.update(emptyKeyHash, composerImpl, setKeyHash, composerImpl);
                        ComposeUtils.set(composerImpl, setModifier, materializedEmpty);
                        // The icon uses the secondary text colour at half alpha.
                        IconViews.icon(IconVectors.emptyState(), null, Sizes.size(emptyModifier, 48.0F), ColorPalette.withAlpha(0.5F, colors.getTextSecondary_0d7_KjU()), composerImpl,
                                432, 0);
                        String noResults = ComposeUtils.string(composerImpl, R.string.device_search_no_results);
                        ProvidableCompositionLocal typographyKey = TypographyLocals.typography;
                        TextStyle bodyStyle = ComposeTypeNamesKt.typography_j((Typography) composerImpl.consume(typographyKey));
                        FontWeightValue semiBold = FontWeightValue.semiBold;
                        Texts.text(noResults, null, colors.getOnBackground_0d7_KjU(), 0L, semiBold, null, 0L, null, 0L, 0, false, 0,
                                0, bodyStyle, composerImpl, 1572864, 0, 131002);
                        // The second line puts the current query into the no-results-for string.
                        String noResultsFor = ComposeUtils.formatString(R.string.device_search_no_results_for,
                                new Object[]{((SearchUiState) searchState.getValue()).query}, composerImpl);
                        TextStyle smallStyle = ComposeTypeNamesKt.typography_l((Typography) composerImpl.consume(typographyKey));
                        Texts.text(noResultsFor, null, colors.getTextSecondary_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, smallStyle, composerImpl, 0, 0, 131066);
                        GroupEnds.end(composerImpl, true, true, false);
                    } else if (!((SearchUiState) searchState.getValue()).results.isEmpty()) {
                        composerImpl.startReplaceGroup(-1152787224);
                        Modifier listModifier = ColumnContent.scopeModifier(fillMaxSize);
                        // The list is padded 16 at the start and end, 12 on top and 24 at the
                        // bottom, and its items are spaced 10 apart.
                        PaddingValuesImpl listPadding = new PaddingValuesImpl(16.0F, 12.0F, 16.0F, 24.0F);
                        SpacedArrangement itemSpacing = new SpacedArrangement(10.0F, true, new AlignmentLambda((byte) 12));
                        // Using | rather than || runs all three changed calls each time, and each
                        // call also records its argument in the composer; short-circuiting would
                        // skip those records. showScrollToTop is captured but not compared, so a
                        // new instance of it alone doesn't rebuild the content lambda.
                        boolean listChanged = composerImpl.changed(searchState) | composerImpl.changedInstance(model) | composerImpl.changed(onSearchSelected);
                        Object listContent = composerImpl.rememberedValue();
                        if (listChanged || listContent == empty) {
                            listContent = new ResultListContent(searchState, model, onSearchSelected, showScrollToTop, (byte) 3);
                            composerImpl.updateRememberedValue(listContent);
                        }
                        // The remembered ResultListContent builds the lazy column's items from the
                        // captured state, model and callbacks.
                        Widgets.lazyColumn(listModifier, null, listPadding, itemSpacing, null, null, false, null, (Function1) listContent, composerImpl, 24576, 490);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Reached only when not loading, with no results and a blank query.
                        composerImpl.startReplaceGroup(-1154027844);
                        Modifier contentModifier = ColumnContent.scopeModifier(fillMaxSize);
                        MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(center, false);
                        int boxKeyHash = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materializedBox = ModifierMaterializer.materialize(composerImpl, contentModifier);
                        composerImpl.startNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.set(composerImpl, setMeasurePolicy, boxPolicy);
                        ComposeUtils.set(composerImpl, setLocals, boxLocals);
                        KeyHashUpdates.update(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                        ComposeUtils.set(composerImpl, setModifier, materializedBox);
                        MeasurePolicy emptyPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 12)), centerHorizontally, composerImpl, 54);
                        int emptyKeyHash = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap emptyLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materializedEmpty = ModifierMaterializer.materialize(composerImpl, emptyModifier);
                        composerImpl.startNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.set(composerImpl, setMeasurePolicy, emptyPolicy);
                        ComposeUtils.set(composerImpl, setLocals, emptyLocals);
                        KeyHashUpdates.update(emptyKeyHash, composerImpl, setKeyHash, composerImpl);
                        ComposeUtils.set(composerImpl, setModifier, materializedEmpty);
                        IconViews.icon(IconVectors.emptyState(), null, Sizes.size(emptyModifier, 48.0F), ColorPalette.withAlpha(0.5F, colors.getTextSecondary_0d7_KjU()), composerImpl,
                                432, 0);
                        String emptyRecent = ComposeUtils.string(composerImpl, R.string.device_search_empty_recent);
                        TextStyle bodyStyle = ComposeTypeNamesKt.typography_j((Typography) composerImpl.consume(TypographyLocals.typography));
                        FontWeightValue semiBold = FontWeightValue.semiBold;
                        Texts.text(emptyRecent, null, colors.getOnBackground_0d7_KjU(), 0L, semiBold, null, 0L, null, 0L, 0, false, 0,
                                0, bodyStyle, composerImpl, 1572864, 0, 131002);
                        GroupEnds.end(composerImpl, true, true, false);
                    }
                    // Closes the outer column opened at the start of this branch.
                    composerImpl.endNode();
                } else {
                    // When shouldExecute returns false, the composer skips the rest of this group
                    // and keeps what it emitted before.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }

            // Being the default, this branch handles tag 2 and any other value besides 0 and 1,
            // and relies on the fields holding the types the OrgInfo constructor stored.
            default: {
                String title = (String) this.title;
                OrgInfo orgInfo = (OrgInfo) this.colors;
                String message = (String) this.secondaryAction;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                SessionState sessionState = (SessionState) this.state;
                Function0 onSecondaryClick = (Function0) this.primaryAction;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // Same test as tag 0: changed is false only for flags whose bits 0x01 and 0x10
                // read exactly 0x10, such as 16.
                boolean changed = (flags & 0x11) != 16;
                int skipBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, skipBit, changed)) {
                    // Provides null for ProvidedLocals.local to the nested content. That content
                    // is a ProvidedContent built from the captured title, content, org info,
                    // message, scope, session state and secondary-click callback, and passed
                    // through ScreenLambdas.remember under a fixed key.
                    LocalProviders.provide(ProvidedLocals.local.provides(null),
                            ScreenLambdas.remember(-108980746, new ProvidedContent(title, this.content, orgInfo, message, coroutineScope, sessionState, onSecondaryClick), composerImpl),
                            composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
