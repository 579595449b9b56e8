package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import com.zoho.assist.R;
import com.zoho.assistlens.shared.kbbot.KbBot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


/**
 * The kinds of StreamStatsLambda that no caller in the tree creates (1: a DeviceUiHelpers item,
 * 2: the monitor switcher), moved out of it with their lines unchanged; this file stays out of
 * the build.
 */
public final class StreamStatsLambdaUnusedKinds implements Function2 {
    public final byte switching_field;
    public final Object stats;
    public final Object composable;
    public final Object context;
    public final int orientation;
    public final int chatState;

    /**
     * Tag 1 passes orientation through as a plain int argument, while chatState carries the
     * caller's change flags.
     */
    public StreamStatsLambdaUnusedKinds(Object stats, int orientation, DeviceUiParam composable, ContentLambda context, int chatState) {
        this.switching_field = 1;
        this.stats = stats;
        this.orientation = orientation;
        this.composable = composable;
        this.context = context;
        this.chatState = chatState;
    }

    /**
     * Tag 2 is monitor-switcher mode. Orientation is the monitor count and chatState is the
     * selected monitor number.
     */
    public StreamStatsLambdaUnusedKinds(GzipSourceHolder stats, int orientation, int chatState, Function1 context, Function0 composable) {
        this.switching_field = 2;
        this.stats = stats;
        this.orientation = orientation;
        this.chatState = chatState;
        this.context = context;
        this.composable = composable;
    }

    @Override
    public final Object invoke(Object o, Object object) {
    public final Object invoke(Object o, Object object) {
        NodeFactory factory = UiNode.FACTORY;
        EmptyModifier companion = EmptyModifier.INSTANCE;
        switch (this.switching_field) {
            case 1: {
                DeviceUiParam modifier = (DeviceUiParam) this.composable;
                ContentLambda content = (ContentLambda) this.context;
                Composer composer = (Composer) o;
                ((Integer) object).getClass();
                // Same pattern as tag 0, but the flags come from chatState.
                int changedFlags = BitmaskUtils.updateFlags(this.chatState | 1);
                DeviceUiHelpers.composeItem(this.stats, this.orientation, modifier, content, composer, changedFlags);
                return result;
            }
            case 2: {
                Function2 setModifier = StreamReader.SET_MODIFIER;
                Function2 setKey = StreamReader.SET_KEY;
                Function2 setLocals = StreamReader.SET_LOCALS;
                Function2 setPolicy = StreamReader.SET_POLICY;
                GzipSourceHolder state = (GzipSourceHolder) this.stats;
                long contentColor = state.contentColor;
                Function1 context = (Function1) this.context;
                Function0 composable = (Function0) this.composable;
                Composer composer = (Composer) o;
                int flags = (Integer) object;
                // The body is treated as changed unless the low two flag bits are exactly 2.
                boolean changed = (flags & 3) != 2;
                Composer column = (Composer) composer;
                // When shouldRun declines, skipGroup keeps the previous output, so nothing below
                // is re-emitted.
                if (ComposeUiHelpers.shouldExecute(column, flags & 1, changed)) {
                    Modifier paddedModifier = PaddingFactory.padding(companion, 16.0F, 0.0F, 2);
                    MeasurePolicy columnPolicy = ColumnPolicyFactory.create(SentinelValue.COLUMN_ARRANGEMENT, Defaults.COLUMN_ALIGNMENT, column, 0);
                    int keyHash = column.getCompoundKeyHash();
                    CompositionLocalMap locals = column.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposeHelpers.materialize(column, paddedModifier);
                    Defaults6.INSTANCE.getClass();
                    // Every startNode either creates a node (first composition) or reuses the
                    // existing one. Policy, locals, key and modifier are then applied in this
                    // fixed order.
                    column.startNode();
                    if (column.getInserting()) {
                        column.createNode(factory);
                    } else {
                        column.useNode();
                    }
                    ComposeUiHelpers.setComposerValue(column, setPolicy, columnPolicy);
                    ComposeUiHelpers.setComposerValue(column, setLocals, locals);
                    RequestBuilders.setKeyHash(keyHash, column, setKey, column);
                    ComposeUiHelpers.setComposerValue(column, setModifier, columnModifier);
                    String title = ComposeUiHelpers.getString(column, R.string.monitor_switcher_title);
                    long titleSize = TextUnits.sp(20);
                    FontWeights titleWeight = FontWeights.HEADING;
                    TextViews.text(title, null, state.contentColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, column, 199680, 0, 131026);
                    AssistUiUtils.spacer(column, Sizes.height(companion, 16.0F));
                    // A full-width divider, 1 dp high, in the content colour at 12% alpha.
                    Boxes.box(ComposeUiHelpers2Placeholder.background(Sizes.height(Sizes.fillWidth(companion, 1.0F), 1.0F), ColorUtils.withAlpha(0.12F, contentColor), Shapes.RECTANGLE), column, 0);
                    AssistUiUtils.spacer(column, Sizes.height(companion, 20.0F));
                    column.startReplaceGroup(251504173);
                    // Monitor numbers 1..orientation, two per row
                    ArrayList rows = ListUtils.chunked(new EventHandler2(1, this.orientation, 1), 2);
                    int size = rows.size();
                    int index = 0;
                    while (index < size) {
                        Object rowItem = rows.get(index);
                        index++;
                        List row = (List) rowItem;
                        Modifier rowModifier = Sizes.fillWidth(companion, 1.0F);
                        MeasurePolicy rowPolicy = RowPolicyFactory.create(SentinelValue.ROW_ARRANGEMENT, Defaults.ROW_ALIGNMENT, column, 0);
                        int rowKeyHash = column.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = column.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposeHelpers.materialize(column, rowModifier);
                        Defaults6.INSTANCE.getClass();
                        column.startNode();
                        if (column.getInserting()) {
                            column.createNode(factory);
                        } else {
                            column.useNode();
                        }
                        ComposeUiHelpers.setComposerValue(column, setPolicy, rowPolicy);
                        ComposeUiHelpers.setComposerValue(column, setLocals, rowLocals);
                        RequestBuilders.setKeyHash(rowKeyHash, column, setKey, column);
                        ComposeUiHelpers.setComposerValue(column, setModifier, rowMaterialized);
                        column.startReplaceGroup(1754363478);
                        Iterator iterator = row.iterator();
                        while (iterator.hasNext()) {
                            int monitor = ((Number) iterator.next()).intValue();
                            // Only the tile whose number equals chatState is drawn as selected.
                            int selected = monitor == this.chatState ? 1 : 0;
                            String description = ComposeUiHelpers.getFormattedString(R.string.monitor_switcher_item, new Object[]{monitor}, column);
                            Modifier cellModifier = PaddingFactory.paddingAll(RowScopes.weight(companion, 1.0F), 10.0F);
                            BoxAlignment center = Defaults.BOX_ALIGNMENT;
                            BoxPolicy cellPolicy = Boxes.policy(center, false);
                            int cellKeyHash = column.getCompoundKeyHash();
                            CompositionLocalMap cellLocals = column.getCurrentCompositionLocalMap();
                            Modifier cellMaterialized = ComposeHelpers.materialize(column, cellModifier);
                            Defaults6.INSTANCE.getClass();
                            column.startNode();
                            if (column.getInserting()) {
                                column.createNode(factory);
                            } else {
                                column.useNode();
                            }
                            ComposeUiHelpers.setComposerValue(column, setPolicy, cellPolicy);
                            ComposeUiHelpers.setComposerValue(column, setLocals, cellLocals);
                            RequestBuilders.setKeyHash(cellKeyHash, column, setKey, column);
                            ComposeUiHelpers.setComposerValue(column, setModifier, cellMaterialized);
                            // The selected tile gets a 5 dp accent border. All others get a 1 dp
                            // border in the content colour at 25% alpha.
                            Modifier tileModifier = ComposeHelpers2.clip(Sizes.size(companion, 64.0F), ModifierCompanion.rounded(5.0F))
                                    .then(selected != 0 ? PaddingFactory.border(companion, 5.0F, state.accentColor, ModifierCompanion.rounded(5.0F))
                                    : PaddingFactory.border(companion, 1.0F, ColorUtils.withAlpha(0.25F, contentColor), ModifierCompanion.rounded(5.0F)));
                            // The click handler is cached in a slot and rebuilt only when context,
                            // the monitor number or composable changes, or the slot is still
                            // empty. Otherwise the same instance is reused across recompositions.
                            boolean invalid = column.changed(context) | column.changed(monitor) | column.changed(composable);
                            Object onClick = column.rememberedValue();
                            if (invalid || onClick == SlotSentinel.EMPTY) {
                                onClick = new ClickLambda((byte) 2, monitor, context, composable);
                                column.updateRememberedValue(onClick);
                            }
                            Modifier clickableModifier = PaddingFactory.clickable(tileModifier, false, description, null, (Function0) onClick, 13);
                            BoxPolicy tilePolicy = Boxes.policy(center, false);
                            int tileKeyHash = column.getCompoundKeyHash();
                            CompositionLocalMap tileLocals = column.getCurrentCompositionLocalMap();
                            Modifier tileMaterialized = ComposeHelpers.materialize(column, clickableModifier);
                            column.startNode();
                            if (column.getInserting()) {
                                column.createNode(factory);
                            } else {
                                column.useNode();
                            }
                            ComposeUiHelpers.setComposerValue(column, setPolicy, tilePolicy);
                            ComposeUiHelpers.setComposerValue(column, setLocals, tileLocals);
                            RequestBuilders.setKeyHash(tileKeyHash, column, setKey, column);
                            ComposeUiHelpers.setComposerValue(column, setModifier, tileMaterialized);
                            String value = String.valueOf(monitor);
                            FontWeights labelWeight = FontWeights.HEADING;
                            TextViews.text(value, null, state.contentColor, 0L, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, column, 196608, 0,
                                    131034);
                            // These two calls close the tile box and then the cell box, matching
                            // the two startNode calls above.
                            column.endNode();
                            column.endNode();
                        }
                        // Closes the per-row cell group opened before the loop.
                        column.endReplaceGroup();
                        // A lone tile in the last row gets a weight-1 spacer, so it keeps half the
                        // width instead of stretching across the row. The two branches use
                        // distinct group keys so the composer can tell them apart.
                        if (row.size() == 1) {
                            column.startReplaceGroup(1754416284);
                            AssistUiUtils.spacer(column, RowScopes.weight(companion, 1.0F));
                        } else {
                            column.startReplaceGroup(-1447644095);
                        }
                        column.endReplaceGroup();
                        // Closes the row node. The row's startNode/startGroup calls are balanced
                        // by endScope(true) and endScope(false) respectively.
                        column.endNode();
                    }
                    // Closes the rows group, then the column node below.
                    column.endReplaceGroup();
                    AssistUiUtils.spacer(column, SentinelValue.combine(Sizes.height(companion, 20.0F), SentinelValue.EXTRA_MODIFIER));
                    column.endNode();
                } else {
                    column.skipToGroupEnd();
                }
                return result;
            }
            default:
                throw new IllegalArgumentException("kind " + this.switching_field + " belongs to StreamStatsLambda");
        }
    }
}
