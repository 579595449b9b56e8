/*
 * Composes one of three bodies chosen by switching_field, which each constructor fixes: 1 forwards
 * to DeviceUiHelpers.composeItem, 2 draws the monitor switcher grid, and 3 draws the STREAMING
 * statistics rows. The five object and int fields carry different values per kind, so a field's
 * meaning depends on which constructor built the instance. Compose calls invoke with the composer
 * and the changed flags; kinds 2 and 3 use those flags to decide whether to skip, while kind 1
 * discards them and forwards its own stored flags. Kinds 2 and 3 emit layout nodes by hand,
 * opening each with startNode and closing it with endNode in nesting order.
 */
package unnamed;
import kotlin.ranges.IntProgression;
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
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import kotlin.Pair;


/**
 * The kinds of StreamStatsLambda that no caller in the tree creates (1: a DeviceUiHelpers item,
 * 2: the monitor switcher) and tag 3 (the STREAMING section, built only by SessionStatsUi, the
 * diagnostics panel nothing calls; its body was the old default branch), moved out of it with
 * their lines unchanged; this file stays out of the build.
 */
public final class StreamStatsLambdaUnusedKinds implements Function2 {
    /**
     * Selects the body in invoke; set to 1, 2 or 3 by the constructor and final afterwards.
     */
    public final byte switching_field;
    /**
     * Kind 1: the item passed to composeItem; kind 2: a GzipSourceHolder that gives the content
     * and accent colours; kind 3: the PeerStats read for received type, rates and frame counts.
     */
    public final Object stats;
    /**
     * Kind 1: the DeviceUiParam modifier argument; kind 2: the Function0 handed to every tile's
     * ClickLambda; kind 3: the StreamStats2 with negotiated type, fps, size, codec and latency.
     */
    public final Object composable;
    /**
     * Kind 1: the ContentLambda; kind 2: the Function1 handed to every tile's ClickLambda; kind 3:
     * the status text shown in the last row.
     */
    public final Object context;
    /**
     * Kind 1: passed to composeItem as its second argument; kind 2: the monitor count, so tiles
     * run from 1 to this value; kind 3: the remote screen width.
     */
    public final int orientation;
    /**
     * Kind 1: the stored changed flags forwarded on restart; kind 2: the number of the current
     * monitor, whose tile gets the accent border; kind 3: the remote screen height.
     */
    public final int chatState;

    /**
     * Builds kind 3; the argument order differs from the field order, with StreamStats2 landing in
     * composable and the status text in context.
     */
    public StreamStatsLambdaUnusedKinds(PeerStats stats, StreamStats2 composable, int orientation, int chatState, String context) {
        this.switching_field = 3;
        this.stats = stats;
        this.composable = composable;
        this.orientation = orientation;
        this.chatState = chatState;
        this.context = context;
    }

    /**
     * Builds kind 1; composable and context hold the modifier and the content lambda that invoke
     * casts back.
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
     * Builds kind 2; context and composable are the two callbacks that every monitor tile
     * captures.
     */
    public StreamStatsLambdaUnusedKinds(GzipSourceHolder stats, int orientation, int chatState, Function1 context, Function0 composable) {
        this.switching_field = 2;
        this.stats = stats;
        this.orientation = orientation;
        this.chatState = chatState;
        this.context = context;
        this.composable = composable;
    }

    /**
     * o is the Composer and object the Integer changed flags. result starts as Unit and is
     * returned on every path except the enum branches of kind 3 that leave through the labeled
     * block.
     */
    @Override
    public final Object invoke(Object o, Object object) {
        Unit result = UnitResult.INSTANCE;
        // Node factory used by every createNode below when the composer is inserting for the first
        // time.
        Function0 factory = UiNode.FACTORY;
        EmptyModifier companion = EmptyModifier.INSTANCE;
        switch (this.switching_field) {
            case 1: {
                DeviceUiParam modifier = (DeviceUiParam) this.composable;
                ContentLambda content = (ContentLambda) this.context;
                Composer composer = (Composer) o;
                ((Integer) object).getClass();
                // Setting the low bit before updateChangedFlags marks the call as forced, so
                // composeItem runs even when its arguments look unchanged.
                int changedFlags = BitmaskUtils.updateFlags(this.chatState | 1);
                // Composes the item with the kind-1 fields in constructor order: stats,
                // orientation, the modifier and the content lambda, then the restart flags.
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
                // The composer may skip only when the two low flag bits equal 2, meaning no
                // argument changed; shouldExecute also gets the force bit (flags & 1).
                boolean changed = (flags & 3) != 2;
                Composer column = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(column, flags & 1, changed)) {
                    Modifier paddedModifier = PaddingFactory.padding(companion, 16.0F, 0.0F, 2);
                    MeasurePolicy columnPolicy = ColumnPolicyFactory.create(SentinelValue.COLUMN_ARRANGEMENT, Defaults.COLUMN_ALIGNMENT, column, 0);
                    int keyHash = column.getCompoundKeyHash();
                    CompositionLocalMap locals = column.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposeHelpers.materialize(column, paddedModifier);
                    Defaults6.INSTANCE.getClass();
                    // Every layout node follows the same order: startNode, then createNode on
                    // first composition (getInserting true) or useNode to reuse the existing node,
                    // then the four setters for measure policy, locals, key hash and modifier.
                    // Each startNode must be matched by one endNode, or the composer's node stack
                    // goes out of step.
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
                    // Title text from monitor_switcher_title, 20 sp in the heading weight, drawn
                    // in the content colour.
                    String title = ComposeUiHelpers.getString(column, R.string.monitor_switcher_title);
                    long titleSize = TextUnits.sp(20);
                    FontWeights titleWeight = FontWeights.HEADING;
                    TextViews.text(title, null, state.contentColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, column, 199680, 0, 131026);
                    AssistUiUtils.spacer(column, Sizes.height(companion, 16.0F));
                    // A full-width divider one unit high in the content colour at 12 % alpha, set
                    // between spacers of 16 and 20.
                    Boxes.box(ComposeUiHelpers2Placeholder.background(Sizes.height(Sizes.fillWidth(companion, 1.0F), 1.0F), ColorUtils.withAlpha(0.12F, contentColor), Shapes.RECTANGLE), column, 0);
                    AssistUiUtils.spacer(column, Sizes.height(companion, 20.0F));
                    // The rows sit in a replaceable group so the composer can add or drop rows
                    // when the monitor count changes without mismatching the slots that follow.
                    column.startReplaceGroup(251504173);
                    // Monitor numbers 1..orientation, two per row
                    ArrayList rows = ListUtils.chunked(new IntProgression(1, this.orientation, 1), 2);
                    // Example: a count of 5 gives rows [1, 2], [3, 4] and [5]; a count below 1
                    // gives an empty progression and no rows, leaving only the title, divider and
                    // spacers.
                    int size = rows.size();
                    int index = 0;
                    while (index < size) {
                        Object rowItem = rows.get(index);
                        index++;
                        List row = (List) rowItem;
                        Modifier rowModifier = Sizes.fillWidth(companion, 1.0F);
                        // Each row is a full-width Row node holding one or two cells.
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
                        // Group around the cells of one row, since a row can hold either one cell
                        // or two.
                        column.startReplaceGroup(1754363478);
                        Iterator iterator = row.iterator();
                        while (iterator.hasNext()) {
                            int monitor = ((Number) iterator.next()).intValue();
                            // Example: with chatState 3 only the tile of monitor 3 is selected; a
                            // chatState outside 1..count selects no tile.
                            int selected = monitor == this.chatState ? 1 : 0;
                            // The formatted monitor_switcher_item text with the monitor number,
                            // used below as the tile's label for clickable.
                            String description = ComposeUiHelpers.getFormattedString(R.string.monitor_switcher_item, new Object[]{monitor}, column);
                            // Weight 1 splits the row evenly between its cells; each cell is
                            // padded by 10 and centres its tile.
                            Modifier cellModifier = PaddingFactory.paddingAll(RowScopes.weight(companion, 1.0F), 10.0F);
                            Alignment center = Defaults.BOX_ALIGNMENT;
                            MeasurePolicy cellPolicy = Boxes.policy(center, false);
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
                            // A 64 square clipped to corners of 5; the selected tile gets a 5-wide
                            // border in the accent colour, the others a 1-wide border of the
                            // content colour at 25 % alpha.
                            Modifier tileModifier = ComposeHelpers2.clip(Sizes.size(companion, 64.0F), ModifierCompanion.rounded(5.0F))
                                    .then(selected != 0 ? PaddingFactory.border(companion, 5.0F, state.accentColor, ModifierCompanion.rounded(5.0F))
                                    : PaddingFactory.border(companion, 1.0F, ColorUtils.withAlpha(0.25F, contentColor), ModifierCompanion.rounded(5.0F)));
                            // The non-short-circuit | makes all three changed calls run, since
                            // each reads and stores its own slot; with || a true first result
                            // would skip the others and shift the slots of every later call.
                            boolean invalid = column.changed(context) | column.changed(monitor) | column.changed(composable);
                            Object onClick = column.rememberedValue();
                            // The remembered click lambda is rebuilt on first composition (EMPTY
                            // slot) or when the callbacks or the monitor changed; otherwise the
                            // stored one is reused, so the modifier keeps the same lambda across
                            // recompositions.
                            if (invalid || onClick == SlotSentinel.EMPTY) {
                                // Kind 2 of ClickLambda, capturing this tile's monitor number with
                                // both callbacks.
                                onClick = new ClickLambda((byte) 2, monitor, context, composable);
                                column.updateRememberedValue(onClick);
                            }
                            // The tile becomes clickable with the remembered lambda and the
                            // formatted description as its label.
                            Modifier clickableModifier = PaddingFactory.clickable(tileModifier, false, description, null, (Function0) onClick, 13);
                            MeasurePolicy tilePolicy = Boxes.policy(center, false);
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
                            // The monitor number in the heading weight and the content colour,
                            // centred inside the tile.
                            TextViews.text(value, null, state.contentColor, 0L, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, column, 196608, 0,
                                    131034);
                            // Closes the tile node, then its enclosing cell node, in the reverse
                            // of their opening order.
                            column.endNode();
                            column.endNode();
                        }
                        // Closes this row's cells group before the optional spacer group.
                        column.endReplaceGroup();
                        // A row with a single tile, the last row of an odd count, gets a weight-1
                        // spacer so that tile keeps half the width instead of filling the row.
                        // Each branch opens a group with its own key, so the composer can tell the
                        // two row shapes apart.
                        if (row.size() == 1) {
                            column.startReplaceGroup(1754416284);
                            AssistUiUtils.spacer(column, RowScopes.weight(companion, 1.0F));
                        } else {
                            column.startReplaceGroup(-1447644095);
                        }
                        column.endReplaceGroup();
                        // Closes the row node.
                        column.endNode();
                    }
                    // Closes the rows group opened before the loop.
                    column.endReplaceGroup();
                    // A bottom spacer of 20 combined with EXTRA_MODIFIER, then the column node is
                    // closed.
                    AssistUiUtils.spacer(column, SentinelValue.combine(Sizes.height(companion, 20.0F), SentinelValue.EXTRA_MODIFIER));
                    column.endNode();
                } else {
                    // Skipped case: the composer jumps past the column's group and keeps what it
                    // emitted before.
                    column.skipToGroupEnd();
                }
                return result;
            }
            case 3: {
                PeerStats peerStats = (PeerStats) this.stats;
                StreamStats2 streamStats = (StreamStats2) this.composable;
                // For this kind, orientation and chatState hold the remote screen width and
                // height.
                int width = this.orientation;
                int height = this.chatState;
                String statusText = (String) this.context;
                Composer composer = (Composer) o;
                int flags = (Integer) object;
                long colorPositive = SessionStatsUi.colorPositive;
                long colorNegative = SessionStatsUi.colorNegative;
                // The same skip rule as kind 2.
                boolean changed = (flags & 3) != 2;
                int skipFlag = flags & 1;
                Composer column = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(column, skipFlag, changed)) {
                    // The received frame kind picks the badge text and colour: VIDEO gets the
                    // positive colour, IMAGE and MIXED the negative one, and NONE the error colour
                    // with a placeholder text.
                    FrameKind receivedType = peerStats.receivedType();
                    content: {
                        Pair typeAndColor;
                        switch (receivedType) {
                            case VIDEO: {
                                ColorUtils color = new ColorUtils(colorPositive);
                                typeAndColor = new Pair("VIDEO", color);
                                break;
                            }
                            case IMAGE: {
                                ColorUtils color = new ColorUtils(colorNegative);
                                typeAndColor = new Pair("IMAGE", color);
                                break;
                            }
                            case MIXED: {
                                ColorUtils color = new ColorUtils(colorNegative);
                                typeAndColor = new Pair("MIXED", color);
                                break;
                            }
                            case NONE: {
                                long colorError = SessionStatsUi.colorError;
                                ColorUtils color = new ColorUtils(colorError);
                                typeAndColor = new Pair("\u2014", color);
                                break;
                            }
                            // Any other enum value goes to ErrorReporter.unreachable and leaves
                            // the labeled block, so the method returns null instead of Unit.
                            default:
                                ErrorReporter.unreachable();
                                break content;
                        }
                        String typeLabel = (String) typeAndColor.getFirst();
                        long typeColor = ((ColorUtils) typeAndColor.getSecond()).value;
                        Alignment.Vertical alignment = Defaults.ROW_CENTER_ALIGNMENT;
                        // A vertically centred row holding a fixed-width label followed by the
                        // badge.
                        MeasurePolicy rowPolicy = RowPolicyFactory.create(SentinelValue.ROW_ARRANGEMENT, alignment, column, 48);
                        int keyHash = column.getCompoundKeyHash();
                        CompositionLocalMap locals = column.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposeHelpers.materialize(column, companion);
                        Defaults6.INSTANCE.getClass();
                        column.startNode();
                        if (column.getInserting()) {
                            column.createNode(factory);
                        } else {
                            column.useNode();
                        }
                        // Unlike kind 2, the key hash is set through setComposerValue followed by
                        // onKeySet; the other three setters match kind 2.
                        ComposeUiHelpers.setComposerValue(column, StreamReader.SET_POLICY, rowPolicy);
                        ComposeUiHelpers.setComposerValue(column, StreamReader.SET_LOCALS, locals);
                        Integer keyHashValue = keyHash;
                        ComposeUiHelpers.setComposerValue(column, StreamReader.SET_KEY, keyHashValue);
                        ComposeUiHelpers.onKeySet(column);
                        ComposeUiHelpers.setComposerValue(column, StreamReader.SET_MODIFIER, rowModifier);
                        long labelColor = SessionStatsUi.colorLabel;
                        long labelSize = TextUnits.sp(12);
                        // The label is 120 wide and 12 sp, in the label colour.
                        TextViews.text("Received type", Sizes.width(companion, 120.0F), labelColor, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, column, 3510, 0, 131056);
                        SessionStatsUi.badge(typeLabel, typeColor, column, 0);
                        column.endNode();
                        // describeType builds the negotiated type text from StreamStats2; the
                        // colour chosen below follows streamStats.type.
                        String negotiatedType = SessionStatsUi.describeType(streamStats, true);
                        float fps = streamStats.fps;
                        MediaType2 negotiatedKind = streamStats.type;
                        long negotiatedColor;
                        // IMAGE gets the negative colour, VIDEO the positive one and UNKNOWN its
                        // own colour; any other value leaves the block as above and returns null.
                        switch (negotiatedKind) {
                            case IMAGE:
                                negotiatedColor = colorNegative;
                                break;
                            case VIDEO:
                                negotiatedColor = colorPositive;
                                break;
                            case UNKNOWN:
                                negotiatedColor = SessionStatsUi.colorUnknown;
                                break;
                            default:
                                ErrorReporter.unreachable();
                                break content;
                        }
                        // Each statRow takes a label, a value text, a value colour and an optional
                        // unit; this row has no unit.
                        SessionStatsUi.statRow("Negotiated type", negotiatedType, negotiatedColor, null, column, 6, 8);
                        String fpsText = SessionStatsUi.formatFps(fps);
                        // fps colour: 15 or more keeps the positive colour, 5 up to below 15 the
                        // negative one, and anything lower (including NaN, which fails both tests)
                        // colorLow. For example 20 gives positive, 10 negative and 3 low.
                        // colorPositive is overwritten here, and nothing later in the method reads
                        // it as the positive colour.
                        if (!(fps >= 15.0F)) {
                            if (fps >= 5.0F) {
                                colorPositive = colorNegative;
                            } else {
                                colorPositive = SessionStatsUi.colorLow;
                            }
                        }
                        SessionStatsUi.statRow("Frames per second", fpsText, colorPositive, null, column, 6, 8);
                        // Both averaged rates pass their unit separately and use flag values
                        // different from the plain rows.
                        SessionStatsUi.statRow("FPS (1 min avg)", SessionStatsUi.formatRate(peerStats.fpsAverage()), 0L, "fps", column, 3078, 4);
                        SessionStatsUi.statRow("Throughput", SessionStatsUi.formatRate(peerStats.throughput()), 0L, "KB/s", column, 3078, 4);
                        // A null average frame time shows the placeholder instead of a formatted
                        // duration.
                        Number averageFrame = peerStats.averageFrameTime();
                        SessionStatsUi.statRow("Avg frame", averageFrame != null ? SessionStatsUi.formatDuration(averageFrame.longValue()) : "\u2014", 0L, null, column, 6,
                                12);
                        // The frames-rendered counter from StreamStats2 as plain text.
                        SessionStatsUi.statRow("Frames rendered", String.valueOf(streamStats.framesRendered), 0L, null, column, 6, 12);
                        // Until the last full minute has counted any frame, the row shows a
                        // collecting text; after that it joins the image and video counts.
                        SessionStatsUi.statRow("Frames (last min)",
                                peerStats.lastMinuteFrames > 0L ? ProtocolFormatter.join("img ", peerStats.lastMinuteImages, " \u00b7 vid ", peerStats.lastMinuteVideos) : "collecting\u2026", 0L,
                                null, column, 6, 12);
                        // The current minute's image and video counts are shown on every pass,
                        // even when both are 0.
                        SessionStatsUi.statRow("Frames (this min)", ProtocolFormatter.join("img ", peerStats.currentMinuteImages, " \u00b7 vid ", peerStats.currentMinuteVideos), 0L, null, column, 6, 12);
                        int negotiatedWidth = streamStats.width;
                        // Only the negotiated width is checked: any width above 0 shows width and
                        // height joined, even when the height is 0.
                        SessionStatsUi.statRow("Negotiated size", negotiatedWidth > 0 ? negotiatedWidth + " \u00d7 " + streamStats.height : "\u2014", 0L, null, column, 6, 12);
                        // The remote screen size needs both dimensions above 0; for example, width
                        // 1920 with height 0 shows the placeholder.
                        SessionStatsUi.statRow("Remote screen", width > 0 && height > 0 ? width + " \u00d7 " + height : "\u2014", 0L, null, column, 6, 12);
                        String videoCodecMime = streamStats.videoCodec;
                        // A blank codec name shows the placeholder.
                        SessionStatsUi.statRow("Video codec", StringUtils2.isBlank(videoCodecMime) ? "\u2014" : videoCodecMime, 0L, null, column, 6, 12);
                        // The current and the average render latency in ms, shown with no check
                        // for zero.
                        SessionStatsUi.statRow("Render latency", streamStats.latency + " ms (avg " + streamStats.averageLatency + " ms)", 0L, null, column, 6, 12);
                        String renderText;
                        // Average and maximum render times appear only once at least one render
                        // sample exists.
                        if (peerStats.renderSamples > 0L) {
                            long renderAverage = peerStats.renderAverage;
                            long renderMax = peerStats.renderMax;
                            renderText = StringBuilders.start("avg ", renderAverage, " \u00b7 max ").append(renderMax).toString();
                        } else {
                            renderText = "\u2014";
                        }
                        SessionStatsUi.statRow("Render ms", renderText, 0L, null, column, 6, 12);
                        // A blank status shows the placeholder.
                        SessionStatsUi.statRow("Status", StringUtils2.isBlank(statusText) ? "\u2014" : statusText, 0L, null, column, 6, 12);
                        // The complete path returns Unit from inside the block.
                        return result;
                    }
                    // Reached only through the break statements of the two enum switches.
                    result = null;
                } else {
                    column.skipToGroupEnd();
                }
                return result;
            }
            default:
                // Any other kind throws; the three constructors set only 1, 2 or 3.
                throw new IllegalArgumentException("kind " + this.switching_field + " belongs to StreamStatsLambda");
        }
    }
}
