package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda3 implements Function2 {
    public final byte kind;
    public final Object state;
    public final Object state1;
    public final Object state2;
    public final Function0 state3;
    public final Object state4;
    public final Object state5;
    public final Object state6;

    public ComposableLambda3(Function0 action, ComposableLambda composableLambda2, fs3 detailState, fs3 topBarVisible, AssistColors assistColors, DeviceDetailViewModel deviceDetailViewModel, String title) {
        this.kind = (byte) 0;
        this.state3 = action;
        this.state2 = composableLambda2;
        this.state1 = detailState;
        this.state4 = topBarVisible;
        this.state5 = assistColors;
        this.state6 = deviceDetailViewModel;
        this.state = title;
    }

    public ComposableLambda3(String message, Function0 action, OrgInfo orgInfo, String currentId, CoroutineScope coroutineScope, SessionState sessionState, Function0 onClose) {
        this.kind = (byte) 1;
        this.state = message;
        this.state3 = action;
        this.state2 = orgInfo;
        this.state1 = currentId;
        this.state4 = coroutineScope;
        this.state5 = sessionState;
        this.state6 = onClose;
    }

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
            case 0: {
                ComposableLambda composableLambda2 = (ComposableLambda) state2;
                fs3 detailState = (fs3) state1;
                fw5 topBarVisible = (fs3) state4;
                AssistColors assistColors = (AssistColors) state5;
                DeviceDetailViewModel deviceDetailViewModel = (DeviceDetailViewModel) state6;
                String title = (String) state;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                boolean changed = (intValue & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, intValue & 1, changed)) {
                    if (((DeviceDetailState) detailState.getValue()).isLoading && !((DeviceDetailState) detailState.getValue()).hasContent) {
                        composerImpl.startReplaceGroup(-726428990);
                        DeviceUiHelpers.ScreenScaffold(this.state3, composableLambda2, 0L, composerImpl, 48);
                        composerImpl.endReplaceGroup();
                    } else if (((DeviceDetailState) detailState.getValue()).error != null && !((DeviceDetailState) detailState.getValue()).hasContent) {
                        composerImpl.startReplaceGroup(-726172062);
                        DeviceUiHelpers.ScreenScaffold(this.state3, composableLambda2, 0L, composerImpl, 48);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-725838471);
                        Boolean visible = (Boolean) topBarVisible.getValue();
                        visible.getClass();
                        Object remembered = composerImpl.rememberedValue();
                        if (remembered == empty) {
                            remembered = new HistoryFormatter((byte) 22);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ComposeBox.appBar(visible, null, (Function1) remembered, null, "device_detail_top_bar", null, ComposableLambdaKt.rememberComposableLambda(2063270020, true, new TopBarContent(this.state3, composableLambda2, assistColors, deviceDetailViewModel, detailState, title), composerImpl, 54), composerImpl, 1597824, 42);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                String message = (String) state;
                OrgInfo orgInfo = (OrgInfo) state2;
                String currentId = (String) state1;
                CoroutineScope coroutineScope = (CoroutineScope) state4;
                SessionState sessionState = (SessionState) state5;
                Function0 onClose = (Function0) state6;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                boolean changed = (intValue & 3) != 2;
                int executeFlag = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, executeFlag, changed)) {
                    Modifier colorDefaults = Modifier.Companion;
                    Modifier padded = PaddingFactory.padding(tp5.e(colorDefaults, 1.0F), 16.0F, 16.0F, 16.0F, 32.0F);
                    WeakHashMap insetsViews = m57.w;
                    Modifier columnModifier = ConfirmDialog.withBorder(UiHelpers.withNestedScroll(padded, JsonSerializer.currentTheme(composerImpl).surface), ConfirmDialog.defaultBorder(composerImpl), true);
                    StyleSpec columnPolicy = ThemeStyles.styleFor(new RoundedStyle(16.0F, true, new Errors2((byte) 12)), ScopeTransformer.defaultSpec, composerImpl, 6);
                    int columnKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposeHelpers.memoizeModifierScoped(composerImpl, columnModifier);
                    Defaults6.defaultColor.getClass();
                    composerImpl.startReusableNode();
                    boolean inserting = composerImpl.getInserting();
                    dz nodeFactory = ComposeUiNode.Companion.getConstructor();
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
                    Modifier boxModifier = PaddingFactory.paddingWithMask(tp5.e(colorDefaults, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    gk3 boxPolicy = b30.c(ScopeTransformer.alignment, false);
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
                    ColorFilter3 titleStyle = ((ContentColors) composerImpl.consume(LocalContentColorKey.instance)).colorFilter;
                    b52 titleWeight = b52.j;
                    long titleColor = ((qf0) composerImpl.consume(sf0.a)).q;
                    g30 boxScope = g30.a;
                    ph6.b(titleText, boxScope.a(colorDefaults, ScopeTransformer.dispatcher), titleColor, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 196608, 0, 65496);
                    Painter2 closeIcon = InAppLanguageScreen.painterResource(R.drawable.ic_bottomsheet_close, 0, composerImpl);
                    String closeDescription = StringResources_androidKt.stringResource(R.string.network_stats_close, composerImpl, 0);
                    Modifier closeModifier = boxScope.a(colorDefaults, ScopeTransformer.defaultDispatcher);
                    boolean invalid = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(sessionState) | composerImpl.changed(onClose);
                    Object scopedAction = composerImpl.rememberedValue();
                    if (invalid || scopedAction == empty) {
                        scopedAction = new ScopedAction(coroutineScope, sessionState, onClose, (byte) 3);
                        composerImpl.updateRememberedValue(scopedAction);
                    }
                    UiUtils.clickable(closeIcon, closeDescription, PaddingFactory.withClickAction(closeModifier, false, null, null, (Function0) scopedAction, 15), null, null, 0.0F, composerImpl, 8, 120);
                    composerImpl.endNode();
                    if (message != null && !StringUtils2.isBlank(message)) {
                        composerImpl.startReplaceGroup(-1522481033);
                        NetworkStatsUiKt.StatusMessage(message, this.state3, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1522378206);
                        composerImpl.endReplaceGroup();
                    }
                    List participants;
                    if (orgInfo != null) {
                        participants = orgInfo.participants;
                    } else {
                        participants = null;
                    }
                    if (participants == null) {
                        participants = mp1.e;
                    }
                    if (orgInfo != null && !participants.isEmpty()) {
                        composerImpl.startReplaceGroup(-1522148589);
                        ArrayList agents = new ArrayList();
                        for (Object item : participants) {
                            if (NumberParser.textEquals(((NerdStatsParticipant) item).role, "AGENT", true)) {
                                agents.add(item);
                            }
                        }
                        ArrayList viewers = new ArrayList();
                        for (Object item : participants) {
                            if (NumberParser.textEquals(((NerdStatsParticipant) item).role, "VIEWER", true)) {
                                viewers.add(item);
                            }
                        }
                        ArrayList others = new ArrayList();
                        for (Object item : participants) {
                            NerdStatsParticipant participant = (NerdStatsParticipant) item;
                            if (participant.role == null || (!participant.role.equalsIgnoreCase("AGENT") && !NumberParser.textEquals(participant.role, "VIEWER", true))) {
                                others.add(item);
                            }
                        }
                        if (!agents.isEmpty()) {
                            composerImpl.startReplaceGroup(-1521683527);
                            String header;
                            if (agents.size() == 1) {
                                header = StringResolver.resolveString(composerImpl, -1521609189, R.string.network_stats_customer, composerImpl, false);
                            } else {
                                composerImpl.startReplaceGroup(-1521500379);
                                header = ComposeUiHelpers.getFormattedString(R.string.network_stats_customer_count, new Object[]{Integer.valueOf(agents.size())}, composerImpl);
                                composerImpl.endReplaceGroup();
                            }
                            NetworkStatsUiKt.SectionHeader(header, composerImpl, 0);
                            NetworkStatsUiKt.ParticipantList(agents, currentId, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1521244350);
                            composerImpl.endReplaceGroup();
                        }
                        if (!viewers.isEmpty()) {
                            composerImpl.startReplaceGroup(-1521189728);
                            NetworkStatsUiKt.SectionHeader(ComposeUiHelpers.getFormattedString(R.string.network_stats_technician_count, new Object[]{Integer.valueOf(viewers.size())}, composerImpl), composerImpl, 0);
                            NetworkStatsUiKt.ParticipantList(viewers, currentId, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1520972542);
                            composerImpl.endReplaceGroup();
                        }
                        if (!others.isEmpty()) {
                            composerImpl.startReplaceGroup(-1520925391);
                            NetworkStatsUiKt.ParticipantList(others, currentId, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1520816798);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.startReplaceGroup(-1711625424);
                        boolean anyPoor = false;
                        if (!participants.isEmpty()) {
                            Iterator iterator = participants.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                } else if (NetworkStatsUiKt.resolveQuality((NerdStatsParticipant) iterator.next(), composerImpl).level == ConnectionQuality.POOR) {
                                    anyPoor = true;
                                    break;
                                }
                            }
                        }
                        composerImpl.endReplaceGroup();
                        if (anyPoor) {
                            composerImpl.startReplaceGroup(-1520730587);
                            NetworkStatsUiKt.PoorConnectionWarning(composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1520671966);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1522249711);
                        NetworkStatsUiKt.EmptyState(composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                bt3 navigator = (bt3) state2;
                Class cls = (Class) state1;
                Function0 secondAction = (Function0) state4;
                Function1 callback = (Function1) state5;
                Function0 thirdAction = (Function0) state6;
                Modifier composeState = (Modifier) state;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = BitmaskUtils.encodeFlags(1);
                NavigationHelper.ShowScheduleScreen(navigator, cls, this.state3, secondAction, callback, thirdAction, composeState, composer, flags);
                return unitValue;
            }
        }
    }

    public ComposableLambda3(bt3 navigator, Class cls, Function0 action, Function0 secondAction, Function1 callback, Function0 thirdAction, Modifier composeState, int flags) {
        this.kind = (byte) 2;
        this.state3 = action;
        this.state2 = navigator;
        this.state1 = cls;
        this.state4 = secondAction;
        this.state5 = callback;
        this.state6 = thirdAction;
        this.state = composeState;
    }
}
