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
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Runs one of four composable bodies, chosen by switching_field. Each constructor fixes that tag
 * (0 to 3) and stores its arguments in the shared untyped fields, so a field's real type depends
 * on the tag.
 */
public final class StreamStatsLambda implements Function2 {
    public final byte switching_field;
    public final Object stats;
    public final Object composable;
    public final Object context;
    public final int orientation;
    public final int chatState;

    /**
     * Tag 3 is stats-panel mode. Orientation and chatState carry the remote screen width and
     * height, and context carries the status text.
     */
    public StreamStatsLambda(PeerStats stats, StreamStats2 composable, int orientation, int chatState, String context) {
        this.switching_field = 3;
        this.stats = stats;
        this.composable = composable;
        this.orientation = orientation;
        this.chatState = chatState;
        this.context = context;
    }

    /**
     * Tag 0 hands orientation and chatState to KbBot.Chat as its two trailing int arguments.
     */
    public StreamStatsLambda(KbBot stats, Function0 composable, Modifier context, int orientation, int chatState) {
        this.switching_field = 0;
        this.stats = stats;
        this.composable = composable;
        this.context = context;
        this.orientation = orientation;
        this.chatState = chatState;
    }

    @Override
    public final Object invoke(Object o, Object object) {
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        Modifier companion = Modifier.Companion;
        Unit result = UnitResult.INSTANCE;
        // Any tag other than 0, 1 or 2 falls to the stats-panel body, which casts its fields to
        // tag-3 types.
        switch (this.switching_field) {
            case 0: {
                KbBot stats = (KbBot) this.stats;
                Function0 onNavigate = (Function0) this.composable;
                Modifier modifier = (Modifier) this.context;
                Composer composer = (Composer) o;
                ((Integer) object).getClass();
                // Bit 1 is forced into the flags passed on, on top of those held in orientation.
                stats.Chat(onNavigate, modifier, composer, BitmaskUtils.updateFlags(1 | this.orientation), this.chatState);
                return result;
            }
            default: {
                PeerStats peerStats = (PeerStats) this.stats;
                StreamStats2 streamStats = (StreamStats2) this.composable;
                int width = this.orientation;
                int height = this.chatState;
                String statusText = (String) this.context;
                Composer composer = (Composer) o;
                int flags = (Integer) object;
                long colorPositive = SessionStatsUi.colorPositive;
                long colorNegative = SessionStatsUi.colorNegative;
                // Same skip rule as tag 2: the body runs unless the low two bits equal 2 and
                // shouldRun allows skipping.
                boolean changed = (flags & 3) != 2;
                int skipFlag = flags & 1;
                Composer column = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(column, skipFlag, changed)) {
                    FrameKind receivedType = peerStats.receivedType();
                    // Breaking out of this block on an unexpected enum value makes the lambda
                    // return null instead of the unit result.
                    content: {
                        StringPair typeAndColor;
                        // VIDEO is shown in the positive colour. IMAGE and MIXED use the negative
                        // colour, and NONE shows a dash in the error colour.
                        switch (receivedType) {
                            case VIDEO: {
                                ColorUtils color = new ColorUtils(colorPositive);
                                typeAndColor = new StringPair("VIDEO", color);
                                break;
                            }
                            case IMAGE: {
                                ColorUtils color = new ColorUtils(colorNegative);
                                typeAndColor = new StringPair("IMAGE", color);
                                break;
                            }
                            case MIXED: {
                                ColorUtils color = new ColorUtils(colorNegative);
                                typeAndColor = new StringPair("MIXED", color);
                                break;
                            }
                            case NONE: {
                                long colorError = SessionStatsUi.colorError;
                                ColorUtils color = new ColorUtils(colorError);
                                typeAndColor = new StringPair("\u2014", color);
                                break;
                            }
                            default:
                                ErrorReporter.unreachable();
                                break content;
                        }
                        String typeLabel = (String) typeAndColor.first;
                        long typeColor = ((ColorUtils) typeAndColor.second).value;
                        VerticalAlignment alignment = Defaults.ROW_CENTER_ALIGNMENT;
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
                        ComposeUiHelpers.setComposerValue(column, StreamReader.SET_POLICY, rowPolicy);
                        ComposeUiHelpers.setComposerValue(column, StreamReader.SET_LOCALS, locals);
                        Integer keyHashValue = keyHash;
                        ComposeUiHelpers.setComposerValue(column, StreamReader.SET_KEY, keyHashValue);
                        ComposeUiHelpers.onKeySet(column);
                        ComposeUiHelpers.setComposerValue(column, StreamReader.SET_MODIFIER, rowModifier);
                        long labelColor = SessionStatsUi.colorLabel;
                        long labelSize = TextUnits.sp(12);
                        TextViews.text("Received type", Sizes.width(companion, 120.0F), labelColor, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, column, 3510, 0, 131056);
                        SessionStatsUi.badge(typeLabel, typeColor, column, 0);
                        column.endNode();
                        String negotiatedType = SessionStatsUi.describeType(streamStats, true);
                        float fps = streamStats.fps;
                        MediaType2 negotiatedKind = streamStats.type;
                        long negotiatedColor;
                        // Negotiated type uses the same colour scheme: VIDEO positive, IMAGE
                        // negative, UNKNOWN its own colour.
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
                        SessionStatsUi.statRow("Negotiated type", negotiatedType, negotiatedColor, null, column, 6, 8);
                        String fpsText = SessionStatsUi.formatFps(fps);
                        // Thresholds: 15 fps or more stays positive, 5 up to 15 uses the negative
                        // colour, and below 5 uses the low colour. NaN fails both comparisons and
                        // ends up with the low colour. This overwrites colorPositive, so it must
                        // run after the negotiated-type row has read it.
                        if (!(fps >= 15.0F)) {
                            if (fps >= 5.0F) {
                                colorPositive = colorNegative;
                            } else {
                                colorPositive = SessionStatsUi.colorLow;
                            }
                        }
                        SessionStatsUi.statRow("Frames per second", fpsText, colorPositive, null, column, 6, 8);
                        SessionStatsUi.statRow("FPS (1 min avg)", SessionStatsUi.formatRate(peerStats.fpsAverage()), 0L, "fps", column, 3078, 4);
                        SessionStatsUi.statRow("Throughput", SessionStatsUi.formatRate(peerStats.throughput()), 0L, "KB/s", column, 3078, 4);
                        Number averageFrame = peerStats.averageFrameTime();
                        // A null average frame time is shown as a dash.
                        SessionStatsUi.statRow("Avg frame", averageFrame != null ? SessionStatsUi.formatDuration(averageFrame.longValue()) : "\u2014", 0L, null, column, 6,
                                12);
                        SessionStatsUi.statRow("Frames rendered", String.valueOf(streamStats.framesRendered), 0L, null, column, 6, 12);
                        // Shows "collecting…" until at least one frame has been counted in the
                        // last full minute.
                        SessionStatsUi.statRow("Frames (last min)",
                                peerStats.lastMinuteFrames > 0L ? ProtocolFormatter.join("img ", peerStats.lastMinuteImages, " \u00b7 vid ", peerStats.lastMinuteVideos) : "collecting\u2026", 0L,
                                null, column, 6, 12);
                        SessionStatsUi.statRow("Frames (this min)", ProtocolFormatter.join("img ", peerStats.currentMinuteImages, " \u00b7 vid ", peerStats.currentMinuteVideos), 0L, null, column, 6, 12);
                        int negotiatedWidth = streamStats.width;
                        // A width of zero or less counts as not negotiated. Otherwise it prints,
                        // for example, "1280 × 720".
                        SessionStatsUi.statRow("Negotiated size", negotiatedWidth > 0 ? negotiatedWidth + " \u00d7 " + streamStats.height : "\u2014", 0L, null, column, 6, 12);
                        // Both dimensions must be positive before the remote size is shown.
                        SessionStatsUi.statRow("Remote screen", width > 0 && height > 0 ? width + " \u00d7 " + height : "\u2014", 0L, null, column, 6, 12);
                        String videoCodecMime = streamStats.videoCodec;
                        SessionStatsUi.statRow("Video codec", StringUtils2.isBlank(videoCodecMime) ? "\u2014" : videoCodecMime, 0L, null, column, 6, 12);
                        SessionStatsUi.statRow("Render latency", streamStats.latency + " ms (avg " + streamStats.averageLatency + " ms)", 0L, null, column, 6, 12);
                        String renderText;
                        // With no render samples yet, the average and max would be meaningless, so
                        // a dash is shown instead.
                        if (peerStats.renderSamples > 0L) {
                            long renderAverage = peerStats.renderAverage;
                            long renderMax = peerStats.renderMax;
                            renderText = StringBuilders.start("avg ", renderAverage, " \u00b7 max ").append(renderMax).toString();
                        } else {
                            renderText = "\u2014";
                        }
                        SessionStatsUi.statRow("Render ms", renderText, 0L, null, column, 6, 12);
                        SessionStatsUi.statRow("Status", StringUtils2.isBlank(statusText) ? "\u2014" : statusText, 0L, null, column, 6, 12);
                        return result;
                    }
                    result = null;
                } else {
                    column.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
