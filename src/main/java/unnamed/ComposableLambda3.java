/*
 * Draws the network statistics sheet's content as a scrolling column: a title row with a close
 * icon, an optional location row, then participant figures grouped by role, and a warning banner
 * when any participant's connection rates as poor. The constructor stores its arguments in the
 * state fields, and the three-argument invoke drops the column scope and forwards to the
 * two-argument invoke. That invoke unpacks the fields and emits the layout nodes through the
 * Composer, or skips the whole group when nothing changed. When orgInfo is null or has no
 * participants, a collecting indicator takes the place of the figures.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.SizeKt;

/**
 * The network statistics sheet's content (kind 1; NetworkStatsUiKt.NetworkStatsSheet hosts it):
 * its title with a close icon, the location row, then the participants' figures by role. Kinds 0
 * and 2 stand in ComposableLambda3UnusedKinds, out of the build.
 */
public final class ComposableLambda3 implements Function2, Function3, kotlin.jvm.internal.FunctionBase {
    /**
     * Selects the branch in invoke; the only constructor sets 1, and any other value makes invoke
     * throw IllegalArgumentException.
     */
    public final byte kind;
    /**
     * Captured arguments unpacked in invoke: state is the location message, state1 the current
     * participant id, state2 the OrgInfo, state3 the location row's action, state4 the coroutine
     * scope, state5 the sheet state and state6 the close callback.
     */
    public final Object state;
    public final Object state1;
    public final Object state2;
    public final Function0 state3;
    public final Object state4;
    public final Object state5;
    public final Object state6;

    /**
     * The fields are not filled in argument order: currentId goes to state1 and orgInfo to state2,
     * and the casts in invoke rely on exactly this mapping.
     */
    public ComposableLambda3(String message, Function0 action, OrgInfo orgInfo, String currentId, CoroutineScope coroutineScope, SheetState sessionState, Function0 onClose) {
        this.kind = (byte) 1;
        this.state = message;
        this.state3 = action;
        this.state2 = orgInfo;
        this.state1 = currentId;
        this.state4 = coroutineScope;
        this.state5 = sessionState;
        this.state6 = onClose;
    }

    /** Kotlin's function casts read the arity from here: kind 1 is the sheet's content, taking (scope, composer, changed). */
    @Override
    public int getArity() {
        return 3;
    }

    /** As the sheet's content, a ColumnScope lambda (NetworkStatsSheet's modal sheet); the scope is not used. */
    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        return invoke(composerArg, changedArg);
    }

    /**
     * Returns Unit whether it emits the sheet or skips it, so callers get the same result on both
     * paths.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object empty = Composer.Companion.getEmpty();
        Unit unitValue = Unit.INSTANCE;
        Object state = this.state;
        Object state6 = this.state6;
        Object state5 = this.state5;
        Object state4 = this.state4;
        Object state1 = this.state1;
        Object state2 = this.state2;
        switch (kind) {
            case 1: {
                String message = (String) state;
                OrgInfo orgInfo = (OrgInfo) state2;
                String currentId = (String) state1;
                CoroutineScope coroutineScope = (CoroutineScope) state4;
                SheetState sessionState = (SheetState) state5;
                Function0 onClose = (Function0) state6;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The low two bits equal to 2 mean the caller reports no changed parameters, so
                // the body may be skipped; for example changed values 0 and 3 give true, while 2
                // and 6 give false.
                boolean changed = (intValue & 3) != 2;
                // Bit 0 goes to shouldExecute together with changed; when it returns false the
                // body is skipped through skipToGroupEnd at the bottom.
                int executeFlag = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, executeFlag, changed)) {
                    Modifier colorDefaults = Modifier.Companion;
                    Modifier padded = PaddingFactory.paddingEach(SizeKt.fillMaxWidth(colorDefaults, 1.0F), 16.0F, 16.0F, 16.0F, 32.0F);
                    // The column modifier is built inside out: full width, then padding, then
                    // navigation-bar inset padding, then vertical scroll with a remembered scroll
                    // state, so the content stays above the navigation bar and scrolls when taller
                    // than the sheet.
                    Modifier columnModifier = ScrollKt.verticalScroll(UiHelpers.windowInsetsPadding(padded, WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composerImpl, 6)), ComposeHelpers.rememberScroll(composerImpl), true, null, false);
                    // Children are placed 16 apart and aligned to the start edge.
                    MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ComposePieces.spacedBy(16.0F), Alignment.Companion.getStart(), composerImpl, 6);
                    // The key hash and composition locals are read before the node starts and are
                    // written into it by the setters that follow.
                    int columnKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposeHelpers.memoizeModifierScoped(composerImpl, columnModifier);
                    Defaults6.defaultColor.getClass();
                    composerImpl.startReusableNode();
                    boolean inserting = composerImpl.getInserting();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A layout node is created only while the composer is inserting, as on first
                    // composition; on recomposition the existing node is reused and the setters
                    // below update it in place.
                    if (inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
                    ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(columnKeyHash));
                    ComposeUiHelpers.registerEmptyObserver(composerImpl);
                    ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), columnMaterialized);
                    // Box for the title row, full width, with 8 passed as the second padding
                    // value; a box lets the title and close icon be aligned to opposite edges of
                    // the same line.
                    Modifier boxModifier = PaddingFactory.paddingEachDefault(SizeKt.fillMaxWidth(colorDefaults, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    // Children start at the top-start corner, and minimum constraints are not
                    // passed down to them.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposeHelpers.memoizeModifierScoped(composerImpl, boxModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                    ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals);
                    HttpRequestFactory.setKey(boxKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
                    ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), boxMaterialized);
                    String titleText = StringResources_androidKt.stringResource(R.string.network_stats_title, composerImpl, 0);
                    TextStyle titleStyle = ComposeTypeNamesKt.typography_h((Typography) composerImpl.consume(TypographyLocals.LocalTypography));
                    FontWeight titleWeight = FontWeight.Companion.getMedium();
                    long titleColor = ComposeTypeNamesKt.colorScheme_q((ColorScheme) composerImpl.consume(LocalColorSchemeKey.local));
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The title is aligned center-start inside the box and the close icon
                    // center-end, so both share one line at opposite edges.
                    ph6.b(titleText, boxScope.align(colorDefaults, Alignment.Companion.getCenterStart()), titleColor, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 196608, 0, 65496);
                    Painter closeIcon = PainterResources_androidKt.painterResource(R.drawable.ic_bottomsheet_close, composerImpl, 0);
                    String closeDescription = StringResources_androidKt.stringResource(R.string.network_stats_close, composerImpl, 0);
                    Modifier closeModifier = boxScope.align(colorDefaults, Alignment.Companion.getCenterEnd());
                    // The non-short-circuit | makes all three changed checks run on every pass, so
                    // the composer reads its slots in the same order each time.
                    boolean invalid = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(sessionState) | composerImpl.changed(onClose);
                    Object scopedAction = composerImpl.rememberedValue();
                    // The close action is rebuilt only when the scope, sheet state or onClose
                    // changed, or when the slot is still empty on first composition; otherwise the
                    // remembered instance is reused, so the clickable gets the same handler across
                    // recompositions.
                    if (invalid || scopedAction == empty) {
                        scopedAction = new SheetCloseAction(coroutineScope, sessionState, onClose);
                        composerImpl.updateRememberedValue(scopedAction);
                    }
                    // The remembered SheetCloseAction becomes the click handler on the close icon.
                    ImageKt.Image(closeIcon, closeDescription, PaddingFactory.clickableDefault(closeModifier, false, null, null, (Function0) scopedAction, 15), null, null, 0.0F, null, composerImpl, 8, 120);
                    // Closes the title box; the column stays open until the final endNode.
                    composerImpl.endNode();
                    // The location row appears only for a non-null, non-blank message; each branch
                    // opens its own keyed replace group, so the composer can tell which branch ran
                    // last time and swap content when the choice flips.
                    if (message != null && !StringUtils2.isBlank(message)) {
                        composerImpl.startReplaceGroup(-1522481033);
                        NetworkStatsUiKt.LocationRow(message, this.state3, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1522378206);
                        composerImpl.endReplaceGroup();
                    }
                    // A null orgInfo and a null participant list both end up as an empty list, so
                    // the code below never iterates null.
                    List participants;
                    if (orgInfo != null) {
                        participants = orgInfo.participants;
                    } else {
                        participants = null;
                    }
                    if (participants == null) {
                        participants = CollectionsKt.emptyList();
                    }
                    // Figures need both an orgInfo and at least one participant; otherwise the
                    // else branch shows the collecting indicator instead.
                    if (orgInfo != null && !participants.isEmpty()) {
                        composerImpl.startReplaceGroup(-1522148589);
                        // Three passes split the participants by role, compared with the
                        // ignore-case flag: AGENT, VIEWER, and a third list for null roles and any
                        // other role.
                        ArrayList agents = new ArrayList();
                        for (Object item : participants) {
                            if (NumberParser.textEquals(((ParticipantStats) item).role, "AGENT", true)) {
                                agents.add(item);
                            }
                        }
                        ArrayList viewers = new ArrayList();
                        for (Object item : participants) {
                            if (NumberParser.textEquals(((ParticipantStats) item).role, "VIEWER", true)) {
                                viewers.add(item);
                            }
                        }
                        ArrayList others = new ArrayList();
                        for (Object item : participants) {
                            ParticipantStats participant = (ParticipantStats) item;
                            if (participant.role == null || (!participant.role.equalsIgnoreCase("AGENT") && !NumberParser.textEquals(participant.role, "VIEWER", true))) {
                                others.add(item);
                            }
                        }
                        if (!agents.isEmpty()) {
                            composerImpl.startReplaceGroup(-1521683527);
                            String header;
                            // One agent gets the plain network_stats_customer heading; more get
                            // the counted form, for example 3 agents format
                            // network_stats_customer_count with 3.
                            if (agents.size() == 1) {
                                header = StringResolver.resolveString(composerImpl, -1521609189, R.string.network_stats_customer, composerImpl, false);
                            } else {
                                composerImpl.startReplaceGroup(-1521500379);
                                header = ComposeUiHelpers.getFormattedString(R.string.network_stats_customer_count, new Object[]{Integer.valueOf(agents.size())}, composerImpl);
                                composerImpl.endReplaceGroup();
                            }
                            NetworkStatsUiKt.SectionTitle(header, composerImpl, 0);
                            // Each list is drawn with currentId so the rows can be matched against
                            // the current participant.
                            NetworkStatsUiKt.ParticipantStatsList(agents, currentId, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1521244350);
                            composerImpl.endReplaceGroup();
                        }
                        if (!viewers.isEmpty()) {
                            composerImpl.startReplaceGroup(-1521189728);
                            // Viewers always get the counted heading, so a single viewer still
                            // shows the count form with 1.
                            NetworkStatsUiKt.SectionTitle(ComposeUiHelpers.getFormattedString(R.string.network_stats_technician_count, new Object[]{Integer.valueOf(viewers.size())}, composerImpl), composerImpl, 0);
                            NetworkStatsUiKt.ParticipantStatsList(viewers, currentId, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1520972542);
                            composerImpl.endReplaceGroup();
                        }
                        // Participants with other roles are listed without a heading.
                        if (!others.isEmpty()) {
                            composerImpl.startReplaceGroup(-1520925391);
                            NetworkStatsUiKt.ParticipantStatsList(others, currentId, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1520816798);
                            composerImpl.endReplaceGroup();
                        }
                        // This group wraps the qualityInfo calls because the loop stops at the
                        // first POOR level, so the number of those composable calls can differ
                        // between passes.
                        composerImpl.startReplaceGroup(-1711625424);
                        boolean anyPoor = false;
                        if (!participants.isEmpty()) {
                            Iterator iterator = participants.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                } else if (NetworkStatsUiKt.qualityInfo((ParticipantStats) iterator.next(), composerImpl).level == ConnectionQuality.POOR) {
                                    anyPoor = true;
                                    break;
                                }
                            }
                        }
                        composerImpl.endReplaceGroup();
                        // One poor connection among all participants is enough to show the banner
                        // once.
                        if (anyPoor) {
                            composerImpl.startReplaceGroup(-1520730587);
                            NetworkStatsUiKt.PoorConnectionBanner(composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1520671966);
                            composerImpl.endReplaceGroup();
                        }
                        // Closes the participants group opened when figures were found.
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1522249711);
                        NetworkStatsUiKt.CollectingIndicator(composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the column node opened at the top.
                    composerImpl.endNode();
                } else {
                    // Nothing changed, so the previously emitted content is kept as is.
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            default:
                // Only kind 1 has a body here; any other value fails at once.
                throw new IllegalArgumentException("kind " + kind + " belongs to ComposableLambda3UnusedKinds");
        }
    }
}
