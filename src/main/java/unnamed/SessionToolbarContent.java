/*
 * Builds and draws a session toolbar. On each execution the item list is rebuilt from the
 * session's connection state, platform, control rights, feature preferences, edition and unread
 * counts; it always ends with a leave item. One remembered StreamToolbarActions turns item clicks
 * into actions and is recreated only when one of its inputs changes. Screens whose smallest width
 * is at least 600dp get a horizontally scrolling rounded row, where the chat and file items carry
 * count badges. Narrower screens get a compact toolbar split at a computed index, plus an optional
 * overflow menu.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import android.content.Context;
import android.content.res.Configuration;

import com.zoho.assist.R;

import java.util.ListIterator;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class SessionToolbarContent implements Function3 {
    public final SettingsState2 session;
    public final Function2 onAction;
    public final boolean showLabels;
    public final Function0 onLeave;
    /**
     * Used both to hide the tools item and as an input to the remembered action handler. It does
     * not choose between the wide and compact layouts, which depends on screen width.
     */
    public final boolean isCompact;
    public final CoroutineScope scope;
    public final WssWebSocketClient tooltipState;
    public final AnswerBotConfig sessionInfo;
    public final SnackbarHostState toolbarConfig;
    public final Context context;
    /**
     * Keeps the chat, file and screenshot items enabled when their feature preference is off or
     * the edition is free. File transfer is still disabled when fileTransferAvailable is false.
     */
    public final boolean hasChat;
    /**
     * Passed as the fourth ToolbarItem argument of the tools and notes items, the slot that holds
     * the disabled flag for the chat, file and screenshot items.
     */
    public final boolean showTools;

    public SessionToolbarContent(SettingsState2 session, Function2 onAction, boolean showLabels, Function0 onLeave, boolean isCompact, CoroutineScope scope, WssWebSocketClient tooltipState, AnswerBotConfig sessionInfo, SnackbarHostState toolbarConfig, Context context, boolean hasChat, boolean showTools) {
        this.session = session;
        this.onAction = onAction;
        this.showLabels = showLabels;
        this.onLeave = onLeave;
        this.isCompact = isCompact;
        this.scope = scope;
        this.tooltipState = tooltipState;
        this.sessionInfo = sessionInfo;
        this.toolbarConfig = toolbarConfig;
        this.context = context;
        this.hasChat = hasChat;
        this.showTools = showTools;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        // The four node setters are looked up once per call and shared by every layout node
        // emitted below: the row, each badge host box and each badge circle.
        Function2 setX = ComposeUiNode.Companion.getSetModifier();
        Function2 setY = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setZ = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setScale = ComposeUiNode.Companion.getSetMeasurePolicy();
        AnswerBotConfig sessionInfo = this.sessionInfo;
        AssistUserSession userSession = sessionInfo.settings;
        ColumnScope columnScope1 = (ColumnScope) columnScope;
        Composer composer1 = (Composer) composer;
        // A null changed argument throws NullPointerException on unboxing; the value holds the
        // caller's change bits for this lambda.
        int intValue = (Integer) changed;
        // Center aligns the badge text inside its circle, TopEnd places the circle on its host
        // box, and TopStart aligns the content of the host box.
        Alignment tooltipFallback = Alignment.Companion.getCenter();
        Alignment tooltipCustom = Alignment.Companion.getTopEnd();
        Alignment modifierA = Alignment.Companion.getTopStart();
        columnScope1.getClass();
        // Example: changed 16 gives dirty false, so the body may be skipped. A value of 17 carries
        // the force bit, and 0 or 1 also make dirty true.
        boolean dirty = (intValue & 17) != 16;
        int force = intValue & 1;
        Composer composerImpl = (Composer) composer1;
        if (ComposeUiHelpers.shouldExecute(composerImpl, force, dirty)) {
            SettingsState2 session = this.session;
            Platform platform = session.operatingSystem();
            MutableIntState fileBadge = session.unreadFileCount;
            MutableIntState chatBadge = session.unreadChatCount;
            // Set to 1 when the session's platform is WINDOWS, MAC or LINUX, else 0; the tools
            // item can appear only when it is 1.
            int isDesktop = platform != Platform.WINDOWS && session.operatingSystem() != Platform.MAC && session.operatingSystem() != Platform.LINUX ? 0 : 1;
            // Items are added in display order, and their list positions later decide where the
            // compact toolbar splits.
            List itemsBuilder = CollectionUtils.createList();
            boolean connected = session.isConnected();
            boolean compact = this.isCompact;
            Context context = this.context;
            // When the session is not connected, every item in this block is skipped and the list
            // holds only the leave item.
            if (connected) {
                String string = context.getString(R.string.stream_toolbar_session);
                // getClass() throws NullPointerException if the string resource came back null,
                // before the string can reach a ToolbarItem.
                string.getClass();
                itemsBuilder.add(new ToolbarItem(R.drawable.ic_session_tools, string, (byte) 1, false, 0, 56));
                String string1 = context.getString(R.string.stream_toolbar_chat);
                string1.getClass();
                // Example: feature_chat false together with hasChat false disables chat; if either
                // one is true the item stays enabled. A missing preference counts as true.
                boolean chatEnabled = userSession.prefs.getBoolean("feature_chat", true);
                boolean hasChat = this.hasChat;
                boolean chatDisabled = !chatEnabled && !hasChat;
                // The unread count is read during composition, so a change to this state can drive
                // recomposition of the toolbar.
                int chatCount = chatBadge.getIntValue();
                itemsBuilder.add(new ToolbarItem(R.drawable.ic_chat, string1, (byte) 2, chatDisabled, chatCount, 16));
                // The keyboard item (id 3) appears only with control rights, and its position sets
                // the compact toolbar's split index.
                if (session.canControl()) {
                    String string2 = context.getString(R.string.stream_toolbar_keyboard);
                    string2.getClass();
                    itemsBuilder.add(new ToolbarItem(R.drawable.ic_keyboard, string2, (byte) 3, false, 0, 56));
                }
                String string2 = context.getString(R.string.stream_toolbar_refresh);
                string2.getClass();
                itemsBuilder.add(new ToolbarItem(R.drawable.ic_refresh, string2, (byte) 4, false, 0, 56));
                String string3 = context.getString(R.string.stream_toolbar_files);
                string3.getClass();
                // && binds tighter than ||, so an unavailable file transfer disables the item
                // whatever hasChat is. Example: a free edition with hasChat false disables it; a
                // free edition with hasChat true and transfer available leaves it enabled.
                boolean filesDisabled = (!userSession.prefs.getBoolean("feature_file_transfer", true) || sessionInfo.isFreeEdition()) && !hasChat || !((Boolean) session.fileTransferAvailable.getValue()).booleanValue();
                int fileCount = fileBadge.getIntValue();
                itemsBuilder.add(new ToolbarItem(R.drawable.ic_file_transfer, string3, (byte) 5, filesDisabled, fileCount, 16));
                boolean showTools = this.showTools;
                // The tools item needs a desktop platform, a toolbar that is not compact and
                // control rights. For example, a MAC session with isCompact true shows no tools
                // item.
                if (isDesktop != 0 && !compact && session.canControl()) {
                    String string4 = context.getString(R.string.stream_toolbar_tools);
                    string4.getClass();
                    itemsBuilder.add(new ToolbarItem(R.drawable.ic_tools, string4, (byte) 6, showTools, 0, 48));
                }
                // The notes item depends only on the notes flag of the scope's current value, not
                // on the platform or on control rights.
                if (sessionInfo.scope.current().notes.enabled) {
                    String string4 = context.getString(R.string.stream_toolbar_notes);
                    string4.getClass();
                    itemsBuilder.add(new ToolbarItem(R.drawable.ic_session_notes, string4, (byte) 7, showTools, 0, 48));
                }
                // A null status hides the answer-bot item, and so does a status whose
                // isKnowledgeBaseEnabled flag is false.
                AnswerBotServerConfig value = (AnswerBotServerConfig) session.answerBotStatus.getValue();
                if (value != null && value.isKnowledgeBaseEnabled) {
                    String string4 = context.getString(R.string.stream_toolbar_answer_bot);
                    string4.getClass();
                    itemsBuilder.add(new ToolbarItem(R.drawable.ic_answer_bot, string4, (byte) 13, false, 0, 56));
                }
                // Monitor switching needs more than one monitor (for example 2), the preference
                // turned on and an edition that is not free; a single monitor hides it.
                if (session.monitorCount.getIntValue() > 1 && userSession.prefs.getBoolean("feature_multi_monitor_navigation", true) && !sessionInfo.isFreeEdition()) {
                    String string4 = context.getString(R.string.stream_toolbar_monitor);
                    string4.getClass();
                    itemsBuilder.add(new ToolbarItem(R.drawable.ic_switch_monitor, string4, (byte) 8, false, 0, 56));
                }
                String string4 = context.getString(R.string.stream_toolbar_screenshot);
                string4.getClass();
                // Same rule as the files item but without the availability check: disabled only
                // when the preference is off or the edition is free, and hasChat is false.
                boolean screenshotDisabled = (!userSession.prefs.getBoolean("feature_screenshot", true) || sessionInfo.isFreeEdition()) && !hasChat;
                itemsBuilder.add(new ToolbarItem(R.drawable.ic_screenshot, string4, (byte) 9, screenshotDisabled, 0, 48));
                String string5 = context.getString(R.string.stream_toolbar_preferences);
                string5.getClass();
                itemsBuilder.add(new ToolbarItem(R.drawable.ic_preference, string5, (byte) 10, false, 0, 56));
                String string6 = context.getString(R.string.stream_toolbar_info);
                string6.getClass();
                itemsBuilder.add(new ToolbarItem(R.drawable.ic_session_info, string6, (byte) 11, false, 0, 56));
            }
            // Added in every case, connected or not, so the builder is never empty when it is
            // copied.
            String string = context.getString(R.string.stream_toolbar_leave);
            string.getClass();
            itemsBuilder.add(new ToolbarItem(R.drawable.ic_exit, string, (byte) 12, false, 0, 56));
            List items = CollectionUtils.copyOf(itemsBuilder);
            // Every input of the action handler is checked. A change in any of them, or an empty
            // slot, rebuilds the handler; otherwise the handler remembered from the previous
            // composition is reused.
            boolean changed1 = composerImpl.changed(session);
            Function2 onAction = this.onAction;
            boolean changed2 = changed1 | composerImpl.changed(onAction);
            boolean showLabels = this.showLabels;
            boolean changed3 = changed2 | composerImpl.changed(showLabels);
            Function0 onLeave = this.onLeave;
            boolean changed4 = changed3 | composerImpl.changed(onLeave) | composerImpl.changed(compact);
            CoroutineScope scope = this.scope;
            // Objects such as scope, tooltipState, sessionInfo and context are compared with
            // changedInstance, while the other inputs use changed.
            boolean changed5 = changed4 | composerImpl.changedInstance(scope);
            WssWebSocketClient tooltipState = this.tooltipState;
            boolean changed6 = changed5 | composerImpl.changedInstance(tooltipState) | composerImpl.changedInstance(sessionInfo);
            SnackbarHostState toolbarConfig = this.toolbarConfig;
            boolean changed7 = changed6 | composerImpl.changed(toolbarConfig) | composerImpl.changedInstance(context);
            Object handler = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed7 || handler == empty) {
                handler = new StreamToolbarActions(session, onAction, compact, scope, sessionInfo, tooltipState, showLabels, onLeave, toolbarConfig, context);
                composerImpl.updateRememberedValue(handler);
            }
            // Every toolbar item's click goes through this single handler, which is wrapped for
            // each item below.
            Function1 onItemClick = (Function1) handler;
            // The layout choice rests on the device's smallest screen width. For example, 600dp or
            // more gives the full row, while 411dp gives the compact toolbar.
            if (((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).smallestScreenWidthDp >= 600) {
                // Each layout branch opens a replaceable group with its own key, so switching
                // layouts replaces the old content instead of reusing slots laid out for the other
                // branch.
                composerImpl.startReplaceableGroup(1472623772);
                Modifier baseModifier = Modifier.Companion;
                // Modifier chain from outermost: full width, a background at 75% alpha with a 50
                // percent rounded shape, horizontal scrolling, then padding with arguments 4 and
                // 6.
                Modifier rowModifier = PaddingModifiers.padding(ScrollKt.horizontalScroll(BackgroundModifiers.background(SizeModifiers.fillWidth(baseModifier, 1.0f), ColorUtils.withAlpha(0.75f, ColorUtils.toolbarColor), RoundedCornerShapeKt.RoundedCornerShape(50)), ComposeHelpers.rememberScroll(composerImpl), true, null, false), 4.0f, 6.0f);
                // Items are laid out from the start edge and centered vertically.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerImpl, 54);
                int hashCode = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeHelpers.materialize(composerImpl, rowModifier);
                composerImpl.startNode();
                boolean inserting = composerImpl.getInserting();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                if (inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUiHelpers.setComposerValue(composerImpl, setScale, rowPolicy);
                ComposeUiHelpers.setComposerValue(composerImpl, setZ, localValues);
                RequestBuilders.updateCompositionState(hashCode, composerImpl, setY, composerImpl);
                ComposeUiHelpers.setComposerValue(composerImpl, setX, materialized);
                composerImpl.startReplaceableGroup(1705316605);
                // Items are drawn in list order. Ids 2 (chat) and 5 (files) are wrapped in a box
                // that can overlay a count circle; every other id is drawn by renderBadge alone.
                ListIterator iterator = items.listIterator(0);
                while (true) {
                    ListIterator cursor = iterator;
                    if (!cursor.hasNext()) {
                        break;
                    }
                    ToolbarItem item = (ToolbarItem) cursor.next();
                    byte itemId = item.id;
                    String label = item.label;
                    // Reset on each pass; counts above 99 keep this text, so 150 shows 99+.
                    String badgeText = "99+";
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    if (itemId != 2) {
                        if (itemId != 5) {
                            // Separate group keys for the plain, file and chat branches keep their
                            // slot layouts apart when the item at a position changes kind.
                            composerImpl.startReplaceableGroup(-420297411);
                            int icon = item.iconRes;
                            boolean disabled = item.disabled;
                            boolean itemChanged = composerImpl.changed(onItemClick) | composerImpl.changedInstance(item);
                            Object onClick = composerImpl.rememberedValue();
                            // The click wrapper is remembered for each item and rebuilt when the
                            // handler or the item instance changes.
                            if (itemChanged || onClick == empty) {
                                onClick = new ToolbarAction(onItemClick, item, (byte) 3);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            ComposeUiHelpers.renderBadge(label, icon, disabled, (Function0) onClick, composerImpl, 0);
                            composerImpl.endReplaceableGroup();
                        } else {
                            composerImpl.startReplaceableGroup(-420347545);
                            // A host box with its content aligned to the top start. The icon is
                            // drawn first and the badge circle after it, so the circle is drawn
                            // over the icon.
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(modifierA, false);
                            int hashCode1 = composerImpl.getCompoundKeyHash();
                            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier boxModifier = ComposeHelpers.materialize(composerImpl, baseModifier);
                                        composerImpl.startNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeUiHelpers.setComposerValue(composerImpl, setScale, boxPolicy);
                            ComposeUiHelpers.setComposerValue(composerImpl, setZ, boxLocals);
                            RequestBuilders.updateCompositionState(hashCode1, composerImpl, setY, composerImpl);
                            ComposeUiHelpers.setComposerValue(composerImpl, setX, boxModifier);
                            int icon = item.iconRes;
                            boolean disabled = item.disabled;
                            boolean itemChanged = composerImpl.changed(onItemClick) | composerImpl.changedInstance(item);
                            Object onClick = composerImpl.rememberedValue();
                            if (itemChanged || onClick == empty) {
                                onClick = new ToolbarAction(onItemClick, item, (byte) 2);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            ComposeUiHelpers.renderBadge(label, icon, disabled, (Function0) onClick, composerImpl, 0);
                            // A count of 0 or below draws no badge.
                            if (fileBadge.getIntValue() > 0) {
                                composerImpl.startReplaceableGroup(1843264252);
                                // Example: a count of 7 shows 7, 42 shows 42, and 100 keeps 99+.
                                if (fileBadge.getIntValue() <= 99) {
                                    badgeText = String.valueOf(fileBadge.getIntValue());
                                }
                                Modifier sizeModifier = SizeModifiers.size(baseModifier, 16.0f, 16.0f);
                                long schemeColor = ComposeTypeNamesKt.colorScheme_a((ColorScheme) composerImpl.consume(LocalColorSchemeKey.local));
                                ColorUtils.color(4280000075L);
                                long badgeColor = ColorUtils.color(4294092301L);
                                ColorUtils.color(4288323750L);
                                ColorUtils.color(2566914048L);
                                // A 16 by 16 circle aligned to the box's top end. Text with more
                                // than one character, such as 42 or 99+, gets padding 4 from
                                // paddingWithDefaults, while a single digit gets 0.
                                Modifier badgeModifier = boxScope.align(PaddingModifiers.paddingWithDefaults(BackgroundModifiers.background(sizeModifier, badgeColor, RoundedCornerShapeKt.getCircleShape()), badgeText.length() > 1 ? 4.0f : 0.0f, 0.0f, 2), tooltipCustom);
                                MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(tooltipFallback, false);
                                int hashCode2 = composerImpl.getCompoundKeyHash();
                                CompositionLocalMap badgeLocals = composerImpl.getCurrentCompositionLocalMap();
                                Modifier badgeMaterialized = ComposeHelpers.materialize(composerImpl, badgeModifier);
                                composerImpl.startNode();
                                if (composerImpl.getInserting()) {
                                    composerImpl.createNode(nodeFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                ComposeUiHelpers.setComposerValue(composerImpl, setScale, badgePolicy);
                                ComposeUiHelpers.setComposerValue(composerImpl, setZ, badgeLocals);
                                RequestBuilders.updateCompositionState(hashCode2, composerImpl, setY, composerImpl);
                                ComposeUiHelpers.setComposerValue(composerImpl, setX, badgeMaterialized);
                                // The badge digits are drawn at 9sp in toolbarColor with
                                // badgeWeight.
                                TextComposables.label(badgeText, null, ColorUtils.toolbarColor, TextUnits.sp(9), FontWeights.badgeWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 200064, 0, 131026);
                                composerImpl.endNode();
                                composerImpl.endReplaceableGroup();
                            } else {
                                // An empty group, so that both outcomes open and close one group
                                // at this spot.
                                composerImpl.startReplaceableGroup(1844397271);
                                composerImpl.endReplaceableGroup();
                            }
                            // Closes the box node, then the file branch's group; these must match
                            // the startNode and startReplaceableGroup above in reverse order.
                            composerImpl.endNode();
                            composerImpl.endReplaceableGroup();
                        }
                    } else {
                        composerImpl.startReplaceableGroup(-420409042);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(modifierA, false);
                        int hashCode1 = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposeHelpers.materialize(composerImpl, baseModifier);
                                composerImpl.startNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUiHelpers.setComposerValue(composerImpl, setScale, boxPolicy);
                        ComposeUiHelpers.setComposerValue(composerImpl, setZ, boxLocals);
                        RequestBuilders.updateCompositionState(hashCode1, composerImpl, setY, composerImpl);
                        ComposeUiHelpers.setComposerValue(composerImpl, setX, boxModifier);
                        int icon = item.iconRes;
                        boolean disabled = item.disabled;
                        boolean itemChanged = composerImpl.changed(onItemClick) | composerImpl.changedInstance(item);
                        Object onClick = composerImpl.rememberedValue();
                        if (itemChanged || onClick == empty) {
                            onClick = new ToolbarAction(onItemClick, item, (byte) 1);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        ComposeUiHelpers.renderBadge(label, icon, disabled, (Function0) onClick, composerImpl, 0);
                        // Same badge logic as the file item, but it uses the fixed badgeColor and
                        // badgeTextColor and sets no explicit font weight.
                        if (chatBadge.getIntValue() > 0) {
                            composerImpl.startReplaceableGroup(36045149);
                            if (chatBadge.getIntValue() <= 99) {
                                badgeText = String.valueOf(chatBadge.getIntValue());
                            }
                            Modifier badgeModifier = boxScope.align(PaddingModifiers.paddingWithDefaults(BackgroundModifiers.background(SizeModifiers.size(baseModifier, 16.0f, 16.0f), ColorUtils.badgeColor, RoundedCornerShapeKt.getCircleShape()), badgeText.length() > 1 ? 4.0f : 0.0f, 0.0f, 2), tooltipCustom);
                            MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(tooltipFallback, false);
                            int hashCode2 = composerImpl.getCompoundKeyHash();
                            CompositionLocalMap badgeLocals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier badgeMaterialized = ComposeHelpers.materialize(composerImpl, badgeModifier);
                            composerImpl.startNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeUiHelpers.setComposerValue(composerImpl, setScale, badgePolicy);
                            ComposeUiHelpers.setComposerValue(composerImpl, setZ, badgeLocals);
                            RequestBuilders.updateCompositionState(hashCode2, composerImpl, setY, composerImpl);
                            ComposeUiHelpers.setComposerValue(composerImpl, setX, badgeMaterialized);
                            TextComposables.label(badgeText, null, ColorUtils.badgeTextColor, TextUnits.sp(9), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3456, 0, 131058);
                            composerImpl.endNode();
                            composerImpl.endReplaceableGroup();
                        } else {
                            composerImpl.startReplaceableGroup(37493376);
                            composerImpl.endReplaceableGroup();
                        }
                        composerImpl.endNode();
                        composerImpl.endReplaceableGroup();
                    }
                }
                // Closing order mirrors the opening order: the item-loop group, then the row node,
                // then the wide-layout group.
                composerImpl.endReplaceableGroup();
                composerImpl.endNode();
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(1476993408);
                ListIterator iterator = items.listIterator(0);
                // Linear search for the first keyboard item (id 3); when none is found, the index
                // becomes -1.
                int keyboardIndex = 0;
                while (true) {
                    ListIterator cursor = iterator;
                    if (!cursor.hasNext()) {
                        keyboardIndex = -1;
                        break;
                    }
                    if (((ToolbarItem) cursor.next()).id == 3) {
                        break;
                    }
                    keyboardIndex++;
                }
                // Position after the keyboard item, or else the number of session and chat items
                int splitIndex;
                resultFound: {
                    // Example: when connected with control, the items are session, chat, keyboard
                    // and so on, so the keyboard sits at index 2 and the split is 3. Without
                    // control, the split counts the items with id 1 or 2, giving 2. When
                    // disconnected, only the leave item remains, giving 0.
                    if (keyboardIndex >= 0) {
                        splitIndex = keyboardIndex + 1;
                    } else {
                        if (!items.isEmpty()) {
                            ListIterator iterator1 = items.listIterator(0);
                            splitIndex = 0;
                            byte id;
                            do {
                                ListIterator countCursor = iterator1;
                                if (!countCursor.hasNext()) {
                                    break resultFound;
                                }
                                id = ((ToolbarItem) countCursor.next()).id;
                            } while (id != 1 && id != 2 || ++splitIndex >= 0);
                            // Reached only when the count wraps past Integer.MAX_VALUE.
                            CollectionUtils.throwCountOverflow();
                            throw null;
                        }
                        splitIndex = 0;
                    }
                }
                boolean sessionChanged = composerImpl.changed(session);
                Object sessionCallback = composerImpl.rememberedValue();
                // The callback given to the compact toolbar is a SessionAction with variant 1,
                // rebuilt only when session changes.
                if (sessionChanged || sessionCallback == empty) {
                    sessionCallback = new SessionAction(session, (byte) 1);
                    composerImpl.updateRememberedValue(sessionCallback);
                }
                // The compact toolbar receives the full item list, the shared click handler and
                // splitIndex.
                ToolbarLayouts.compactToolbar(items, onItemClick, (Function0) sessionCallback, null, splitIndex, 0L, composerImpl, 0);
                // The overflow menu is composed only while the session's showToolbarMenu state is
                // true. It gets the same items and click handler, along with a SessionAction of
                // variant 2 that is remembered against session.
                if (((Boolean) session.getShowToolbarMenu().getValue()).booleanValue()) {
                    composerImpl.startReplaceableGroup(1478681451);
                    boolean menuChanged = composerImpl.changed(session);
                    Object menuCallback = composerImpl.rememberedValue();
                    if (menuChanged || menuCallback == empty) {
                        menuCallback = new SessionAction(session, (byte) 2);
                        composerImpl.updateRememberedValue(menuCallback);
                    }
                    OverflowMenus.overflowMenu(items, onItemClick, (Function0) menuCallback, composerImpl, 0);
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceableGroup(1479594401);
                    composerImpl.endReplaceableGroup();
                }
                composerImpl.endReplaceableGroup();
            }
        } else {
            // When shouldExecute returns false, the previous output is kept by skipping to the end
            // of the group.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
