/*
 * Draws a session-diagnostics UI with Jetpack Compose and builds a matching plain-text report.
 * ConnectionRow is a compact status pill. DiagnosticsPanel keeps remembered state holders, starts
 * two effects and hands them to its surface content. SessionPanel draws a dismissable overlay
 * whose scrolling column stacks one section composable per topic; each section wraps its rows in
 * sectionHeader, and metricRow draws the label/value rows. Each composable opens a restart group,
 * folds the caller's $changed bits with its own comparisons into a dirty mask, then either emits
 * its UI or skips, and finally registers a lambda that re-invokes it with the same arguments.
 * buildReport and the UI share the static formatting helpers at the end.
 */
package unnamed;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.enums.EnumEntries;
import kotlin.Pair;
import kotlin.Unit;
import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Has only static members and is never instantiated here; the composables take the Composer and
 * change mask explicitly as their last arguments.
 */
public abstract class SessionStatsUi {

	/**
	 * Shared colour values as packed longs built once at class load. Across the code below,
	 * colorSurface backs the panel and badges, colorInfo draws labels and section titles,
	 * colorWarning fills section cards, colorMuted fills the overlay scrim, and colorPositive,
	 * colorNegative and colorAccent act as the good, middling and bad status colours.
	 */
	public static final long colorSurface = AssistUiUtils2.colorFromArgb(4060945194L);
	public static final long colorInfo = AssistUiUtils2.colorFromArgb(4288393415L);
	public static final long colorError = AssistUiUtils2.colorFromArgb(4285232774L);
	public static final long colorAccent = AssistUiUtils2.colorFromArgb(4294472049L);
	public static final long colorDim = AssistUiUtils2.colorFromArgb(3859618602L);
	public static final long colorLabel = AssistUiUtils2.colorFromArgb(4293323506L);
	public static final long colorWarning = AssistUiUtils2.colorFromArgb(4279967784L);
	/**
	 * Built with colorFromInt from an int value, where the other colours are built with
	 * colorFromArgb from a long.
	 */
	public static final long colorScrim = AssistUiUtils2.colorFromInt(872415231);
	public static final long colorMuted = AssistUiUtils2.colorFromArgb(2566914048L);
	public static final long colorPositive = AssistUiUtils2.colorFromArgb(4283096704L);
	public static final long colorNegative = AssistUiUtils2.colorFromArgb(4294688548L);

	public static final int ZERO_INT = 0;

	/**
	 * Draws the agent-reported section for an OrgInfo, which may be null; the content lambda
	 * (DispatchingFunction2 kind 22) captures the report and draws its rows.
	 */
	public static final void AgentReportSection(OrgInfo agentReport, Composer $composer, int $changed) {
		Composer composer = (Composer) $composer;
		composer.startRestartGroup(907874951);
		int $dirty;
		// The caller's bits for slot 0 (mask 6) are zero when it cannot say whether the argument
		// changed, so the value is compared here; otherwise the caller's verdict is kept as is.
		if (($changed & 6) == 0) {
			$dirty = (composer.changed(agentReport) ? 4 : 2) | $changed;
		} else {
			$dirty = $changed;
		}
		// Bit 0 is the force flag and each parameter owns three bits from bit 1 up. A slot's
		// lowest bit set means unchanged or static, clear means changed or unknown. With one
		// parameter, ($dirty & 3) == 2 means no force and an unchanged report, so the body is
		// skipped and the previous output reused.
		if (ComposeUiHelpers.shouldExecute(composer, $dirty & 1, ($dirty & 3) != 2)) {
			sectionHeader("AGENT REPORTED (NERD_STATS)", UiHelpers.rememberContent(-1555435801, new DispatchingFunction2((byte) 22, agentReport), composer), composer, 54);
		} else {
			composer.skipToGroupEnd();
		}
		// endRestartGroup returns null when nothing in this group needs a restart; otherwise the
		// lambda re-runs this function alone with the same arguments and the original $changed.
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ComposableLambdaWrapper(agentReport, $changed, (byte) 10));
		}
	}

	/**
	 * Draws a small rounded label tinted with the given colour: the text in full colour over a
	 * background of that colour at 18% alpha.
	 */
	public static final void StatusChip(String label, long color, Composer $composer, int $changed) {
		Composer composer = (Composer) $composer;
		composer.startRestartGroup(-702235465);
		// Both parameters are compared every time, whatever the caller's bits say: label in slot 0
		// (4 or 2), color in slot 1 (32 or 16).
		int $dirty = $changed | (composer.changed(label) ? 4 : 2) | (composer.changed(color) ? 32 : 16);
		if (ComposeUiHelpers.shouldExecute(composer, $dirty & 1, ($dirty & 0x13) != 18)) {
			RoundedCornerShape shape = ShapeFactory.roundedCorner(6.0F);
			Modifier modifier = PaddingFactory.paddingSymmetric(SessionNotesUi.withColorBackground(ClipModifiers.clip(ModifierCompanion.instance, shape), ColorUtils.withAlpha(0.18F, color), ColorTokens.RECTANGLE_SHAPE), 8.0F, 3.0F);
			MeasurePolicy policy = BoxLayouts.measurePolicy(Defaults.CENTER, false);
			// The key hash, the composition locals and the materialized modifier are read before
			// the node starts; the node is created on first insertion and reused afterwards, then
			// receives the measure policy, locals, key hash and modifier through the update calls
			// in that order. The same sequence repeats for every layout node in this class.
			int hash = composer.getCompoundKeyHash();
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposeHelpers.memoizeModifierScoped(composer, modifier);
			UiNode.Companion.getClass();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(JobHandle.CONSTRUCT);
			} else {
				composer.useNode();
			}
			ComposerUpdates.set(composer, StreamReader.SetMeasurePolicy, policy);
			ComposerUpdates.set(composer, StreamReader.SetLocalMap, localMap);
			Integer num = hash;
			ComposerUpdates.set(composer, StreamReader.SetCompositeKeyHash, num);
			ComposerUpdates.registerEmptyObserver(composer);
			ComposerUpdates.set(composer, StreamReader.SetModifier, materialized);
			// Forwards change bits to Text: $dirty & 0xe passes the label slot unchanged, and
			// $dirty << 3 & 0x380 moves color from slot 1 (bits 4-6) to slot 2 (bits 7-9), the
			// colour parameter's position in Text.
			TextComponents.Text(label, null, color, UnitFactory.sp(12), FontWeights.BOLD, FontFamilies.MONOSPACE, 0L, null, 0L, 0, false, 0, 0, null, composer,
					$dirty & 0xe | 0x30c00 | $dirty << 3 & 0x380, 0, 130962);
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new TextLambda(label, color, $changed, (byte) 1));
		}
	}

	/**
	 * Renders the one-line connection pill: status dot, elapsed time, transport, codec with fps
	 * and, when a mode is forced, a mode flag. A tap runs onClick and long presses go to
	 * onLongClick through a pointer-input handler.
	 */
	public static final void ConnectionRow(int elapsedSeconds, StreamStats2 stats, TransportState transport, ConnectionMode mode, ConnectionMode forcedMode, Function0 onClick, Function2 onLongClick, Modifier modifier, Composer $composer, int $changed) {
		Composer composer = (Composer) $composer;
		composer.startRestartGroup(472411360);
		// Both ConnectionMode arguments are compared by ordinal, so the comparison is a plain int
		// check rather than object equality.
		int $dirty = $changed | (composer.changed(elapsedSeconds) ? 4 : 2) | (composer.changed(stats) ? 32 : 16) | (composer.changed(transport) ? 256 : 128)
				| (composer.changed(mode.ordinal()) ? 2048 : 1024) | (composer.changed(forcedMode.ordinal()) ? 16384 : 8192)
				| (composer.changedInstance(onLongClick) ? 1048576 : 524288) | (composer.changed(modifier) ? 8388608 : 4194304);
		// 0x492492 is the pattern where every tracked slot reports unchanged and the force bit is
		// clear; any difference runs the body.
		if (ComposeUiHelpers.shouldExecute(composer, $dirty & 1, (0x492493 & $dirty) != 4793490)) {
			Modifier clipped = ClipModifiers.clip(modifier, ShapeFactory.roundedCorner(100.0F));
			Shape rectangle = ColorTokens.RECTANGLE_SHAPE;
			Modifier clickable = PaddingFactory.clickable(SessionNotesUi.withColorBackground(clipped, colorDim, rectangle), false, null, null, onClick, 15);
			// True when the onLongClick slot (bits 19-21) holds the changed pattern 0b010, i.e.
			// 1048576, so the handler below is rebuilt for a new lambda.
			boolean invalid = ($dirty & 0x380000) == 1048576;
			Object handlerValue = composer.rememberedValue();
			// The handler is built once and kept in the slot until onLongClick changes; the order
			// of rememberedValue calls in this function must stay fixed, since each call reads the
			// next slot of the group.
			if (invalid || handlerValue == Composer.Companion.getEmpty()) {
				handlerValue = new StateSaverBlock((byte) 8, onLongClick);
				composer.updateRememberedValue(handlerValue);
			}
			PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
			// The pointer-input modifier is keyed on Unit.INSTANCE, so the key itself never
			// changes between compositions; only the handler object differs when rebuilt.
			Modifier rowModifier = PaddingFactory.paddingSymmetric(PointerInputs.pointerInput(clickable, Unit.INSTANCE, handler), 12.0F, 7.0F);
			Alignment.Vertical centerVertically = Defaults.CENTER_VERTICALLY;
			MeasurePolicy rowPolicy = RowLayouts.measurePolicy(LayoutKit.START, centerVertically, composer, 48);
			int hash = composer.getCompoundKeyHash();
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposeHelpers.memoizeModifierScoped(composer, rowModifier);
			UiNode.Companion.getClass();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(JobHandle.CONSTRUCT);
			} else {
				composer.useNode();
			}
			ComposerUpdates.set(composer, StreamReader.SetMeasurePolicy, rowPolicy);
			ComposerUpdates.set(composer, StreamReader.SetLocalMap, localMap);
			Integer num = hash;
			ComposerUpdates.set(composer, StreamReader.SetCompositeKeyHash, num);
			ComposerUpdates.registerEmptyObserver(composer);
			ComposerUpdates.set(composer, StreamReader.SetModifier, materialized);
			Modifier modifierCompanion = ModifierCompanion.instance;
			Modifier dotModifier = ClipModifiers.clip(SizeModifiers.size(modifierCompanion, 7.0F), ShapeFactory.roundedCorner(100.0F));
			boolean connected = stats.connected;
			float fps = stats.fps;
			long red = colorAccent;
			long green = colorPositive;
			// A 7dp round dot in colorPositive when stats.connected is true and colorAccent
			// otherwise.
			BoxLayouts.box(SessionNotesUi.withColorBackground(dotModifier, connected ? green : red, rectangle), composer, 0);
			PageCallback.InfoRow(composer, SizeModifiers.width(modifierCompanion, 7.0F));
			String duration = formatDuration(elapsedSeconds);
			TextComponents.Text(duration, null, ColorUtils.TEXT_PRIMARY, UnitFactory.sp(13), FontWeights.MEDIUM, FontFamilies.MONOSPACE, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 130962);
			PageCallback.InfoRow(composer, SizeModifiers.width(modifierCompanion, 8.0F));
			// Shows "P2P" in colorPositive while the peer-to-peer path is active and "GW" in
			// colorNegative otherwise.
			String transportLabel = transport.isP2pActive() ? "P2P" : "GW";
			boolean p2pActive = transport.isP2pActive();
			long amber = colorNegative;
			TextComponents.Text(transportLabel, null, p2pActive ? green : amber, UnitFactory.sp(11), FontWeights.BOLD, FontFamilies.MONOSPACE, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 130962);
			PageCallback.InfoRow(composer, SizeModifiers.width(modifierCompanion, 8.0F));
			// Joins the short codec description with the formatted frame rate, e.g. "IMG" and 12.0
			// give "IMG 12.0 fps".
			String codecAndFps = RequestBuilders.concat(describeCodec(stats, false), " ", formatFps(fps));
			// Thresholds are inclusive: fps 20 gives colorPositive, 10 gives colorNegative (at
			// least 5, below 15), and 3 gives colorAccent.
			long fpsColor = fps >= 15.0F ? green : fps >= 5.0F ? amber : red;
			TextComponents.Text(codecAndFps, null, fpsColor, UnitFactory.sp(12), null, FontFamilies.MONOSPACE, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130994);
			// The optional mode flag and the empty branch sit in replace groups with distinct
			// keys, so switching between AUTO and a forced mode swaps the group instead of
			// misaligning the slots that follow.
			if (mode != ConnectionMode.AUTO) {
				composer.startReplaceGroup(340399101);
				// Flagged only when the displayed mode equals forcedMode and mode.matches accepts
				// the stream's type flag (null, false or true from toFlag) together with the
				// current video codec.
				boolean flagged = mode == forcedMode && mode.matches(toFlag(stats.streamType), stats.videoCodec);
				PageCallback.InfoRow(composer, SizeModifiers.width(modifierCompanion, 8.0F));
				String modeLabel = mode.label();
				// Both forms begin with the marker string and the mode label; the flagged form
				// adds a trailing marker and switches the colour from colorNegative to
				// colorAccent.
				String flagLabel = flagged ? RequestBuilders.concat("\u2691", modeLabel, "\u2717") : BuilderAppender.join("\u2691", modeLabel);
				long flagColor = flagged ? red : amber;
				TextComponents.Text(flagLabel, null, flagColor, UnitFactory.sp(11), FontWeights.SEMI_BOLD, FontFamilies.MONOSPACE, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 130962);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(340930534);
				composer.endReplaceGroup();
			}
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ConnectionRowLambda(elapsedSeconds, stats, transport, mode, forcedMode, onClick, onLongClick, modifier, $changed));
		}
	}

	/**
	 * Draws a clickable rounded button label; when enabled is false the background drops to 40%
	 * alpha, the text uses colorError, and the click is passed with enabled set to false.
	 */
	public static final void badge(int $changed, Composer $composer, Function0 onClick, String label, boolean enabled) {
		Composer composer = (Composer) $composer;
		composer.startRestartGroup(-861931770);
		// enabled (slot 1) is compared only when the caller leaves its bits zero, onClick (slot 2)
		// is always compared by identity, and label is not part of the mask checked below.
		int $dirty = (($changed & 0x30) == 0 ? $changed | (composer.changed(enabled) ? 32 : 16) : $changed) | (composer.changedInstance(onClick) ? 256 : 128);
		if (ComposeUiHelpers.shouldExecute(composer, $dirty & 1, ($dirty & 0x93) != 146)) {
			long textColor = enabled ? colorLabel : colorError;
			RoundedCornerShape shape = ShapeFactory.roundedCorner(8.0F);
			Modifier clipped = ClipModifiers.clip(ModifierCompanion.instance, shape);
			long surface = colorSurface;
			Modifier modifier = PaddingFactory.paddingSymmetric(PaddingFactory.clickable(SessionNotesUi.withColorBackground(clipped, !enabled ? ColorUtils.withAlpha(0.4F, surface) : surface, ColorTokens.RECTANGLE_SHAPE), enabled, null, null, onClick, 14), 12.0F, 7.0F);
			MeasurePolicy policy = BoxLayouts.measurePolicy(Defaults.CENTER, false);
			int hash = composer.getCompoundKeyHash();
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposeHelpers.memoizeModifierScoped(composer, modifier);
			UiNode.Companion.getClass();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(JobHandle.CONSTRUCT);
			} else {
				composer.useNode();
			}
			ComposerUpdates.set(composer, StreamReader.SetMeasurePolicy, policy);
			ComposerUpdates.set(composer, StreamReader.SetLocalMap, localMap);
			Integer num = hash;
			ComposerUpdates.set(composer, StreamReader.SetCompositeKeyHash, num);
			ComposerUpdates.registerEmptyObserver(composer);
			ComposerUpdates.set(composer, StreamReader.SetModifier, materialized);
			TextComponents.Text(label, null, textColor, UnitFactory.sp(12), FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new DetailsLambda($changed, onClick, label, enabled));
		}
	}

	/**
	 * Lays out a wrapping row of choices from options, with the currently selected item and labels
	 * from labelOf; picking one calls onSelect. The per-option rendering lives in the
	 * AssistComposeLambda content.
	 */
	public static final void ChoiceMenu(List options, Object selected, Function1 labelOf, Function1 onSelect, Composer $composer, int $changed) {
		Composer composer = (Composer) $composer;
		composer.startRestartGroup(-1749732734);
		int $dirty;
		if (($changed & 6) == 0) {
			// When the caller sets the slot's high bit (8 for slot 0, 0x40 for slot 1 on the next
			// check), the argument is compared by identity with changedInstance instead of by
			// equality.
			$dirty = ((($changed & 8) == 0 ? composer.changed(options) : composer.changedInstance(options)) ? 4 : 2) | $changed;
		} else {
			$dirty = $changed;
		}
		if (($changed & 0x30) == 0) {
			$dirty |= (($changed & 0x40) == 0 ? composer.changed(selected) : composer.changedInstance(selected)) ? 32 : 16;
		}
		if (($changed & 0x180) == 0) {
			$dirty |= composer.changedInstance(labelOf) ? 256 : 128;
		}
		if (($changed & 0xc00) == 0) {
			$dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
		}
		if (ComposeUiHelpers.shouldExecute(composer, $dirty & 1, ($dirty & 0x493) != 1170)) {
			SemanticsBlock semantics = new SemanticsBlock((byte) 23);
			// 6dp spacing is used both between items and between wrapped lines.
			FlowLayouts.flowRow(ModifierUtils.withRequestFlag(ModifierCompanion.instance, false, semantics), new SpacedArrangement(6.0F, true, new gs1((byte) 12)),
					new SpacedArrangement(6.0F, true, new gs1((byte) 12)), null, 0, 0,
					UiHelpers.rememberContent(-1606554777, new AssistComposeLambda(options, selected, labelOf, onSelect, (byte) 10), composer), composer, 1573302, 56);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new CallbackLambda((byte) 7, $changed, options, selected, labelOf, onSelect));
		}
	}

	/**
	 * Draws the diagnostics overlay: a full-screen scrim that dismisses on tap, and a bounded card
	 * with a title row, report and close buttons, and a scrolling column of sections fed from the
	 * given arguments. Ten parameters are tracked in $dirty and four more in $dirty2, since one
	 * int holds ten 3-bit slots beside the force bit.
	 */
	public static final void SessionPanel(StreamingDebugSnapshotHolder holder, StreamStats2 stats, PeerStats peerStats, TransportState transport, OrgInfo agentReport, SessionConnectParams sessionInfo, int elapsedSeconds, int remoteWidth, int remoteHeight, String recentStatus, ConnectionMode forcedMode, ConnectionMode effectiveMode, Function1 onForcedModeChange, Function0 onDismiss, Composer $composer, int $changed) {
		Composer composer = (Composer) $composer;
		composer.startRestartGroup(655098682);
		int $dirty = $changed | (composer.changedInstance(holder) ? 4 : 2) | (composer.changed(stats) ? 32 : 16) | (composer.changedInstance(peerStats) ? 256 : 128)
				| (composer.changed(transport) ? 2048 : 1024) | (composer.changed(agentReport) ? 16384 : 8192) | (composer.changed(sessionInfo) ? 131072 : 65536)
				| (composer.changed(elapsedSeconds) ? 1048576 : 524288) | (composer.changed(remoteWidth) ? 8388608 : 4194304)
				| (composer.changed(remoteHeight) ? 67108864 : 33554432) | (composer.changed(recentStatus) ? 536870912 : 268435456);
		// Slot 3 of $dirty2 holds onDismiss, compared by instance, and the dismiss action
		// remembered below is rebuilt whenever it changes.
		int $dirty2 = (composer.changedInstance(onDismiss) ? 2048 : 1024) | (composer.changed(forcedMode.ordinal()) ? 4 : 2) | (composer.changed(effectiveMode.ordinal()) ? 32 : 16) | (composer.changedInstance(onForcedModeChange) ? 256 : 128);
		// The body runs when either word has a changed or unknown slot; each comparison uses that
		// word's all-unchanged pattern (0x12492492 and 0x492).
		if (ComposeUiHelpers.shouldExecute(composer, $dirty & 1, (0x12492493 & $dirty) != 306783378 || ($dirty2 & 0x493) != 1170)) {
			Context context = (Context) composer.consume(CompositionLocals.LocalContext);
			// A remembered state holder that starts as null; it is read at the outcome display and
			// captured by the two ValueLambda actions built later.
			Object outcomeValue = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (outcomeValue == empty) {
				outcomeValue = ComposerUpdates.createStateHolder(null);
				composer.updateRememberedValue(outcomeValue);
			}
			StateHolder p2pOutcome = (StateHolder) outcomeValue;
			// The snapshot is read on every run, so audio reflects the holder at the time of this
			// composition, not a remembered copy.
			RemoteAudioState audio = holder.snapshot().remoteAudio();
			Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
			Shape rectangle = ColorTokens.RECTANGLE_SHAPE;
			Modifier scrim = SessionNotesUi.withColorBackground(fillMaxSize, colorMuted, rectangle);
			Object scrimSourceValue = composer.rememberedValue();
			// A fresh interaction source is requested only while the slot is empty; later runs
			// reuse the stored one.
			MutableInteractionSource scrimSource = (MutableInteractionSource) (scrimSourceValue == empty ? ProtocolFormatter.newInteractionSource(composer) : scrimSourceValue);
			Object dismissValue = composer.rememberedValue();
			// The dismiss action is rebuilt when onDismiss's slot in $dirty2 (bits 10-12) is 2048,
			// the changed pattern.
			if (($dirty2 & 0x1c00) == 2048 || dismissValue == empty) {
				dismissValue = new ActionLambda(onDismiss, (byte) 18);
				composer.updateRememberedValue(dismissValue);
			}
			// Tapping anywhere on the scrim runs the remembered dismiss action; null is passed for
			// indication.
			Modifier overlay = PaddingFactory.clickableWith(scrim, scrimSource, null, false, null, (Function0) dismissValue, 28);
			MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Defaults.OVERLAY_ALIGNMENT, false);
			int hash = composer.getCompoundKeyHash();
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposeHelpers.memoizeModifierScoped(composer, overlay);
			UiNode.Companion.getClass();
			composer.startReusableNode();
			boolean inserting = composer.getInserting();
			Function0 constructor = JobHandle.CONSTRUCT;
			if (inserting) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			Function2 setMeasurePolicy = StreamReader.SetMeasurePolicy;
			ComposerUpdates.set(composer, setMeasurePolicy, boxPolicy);
			Function2 setLocalMap = StreamReader.SetLocalMap;
			ComposerUpdates.set(composer, setLocalMap, localMap);
			Integer num = hash;
			Function2 setKeyHash = StreamReader.SetCompositeKeyHash;
			ComposerUpdates.set(composer, setKeyHash, num);
			ComposerUpdates.registerEmptyObserver(composer);
			Function2 setModifier = StreamReader.SetModifier;
			ComposerUpdates.set(composer, setModifier, materialized);
			Modifier modifierCompanion = ModifierCompanion.instance;
			// The card has 16dp horizontal and 32dp vertical outer padding, width capped at 420dp
			// and filled up to it, height capped at 560dp, 14dp rounded corners and colorSurface.
			Modifier panelBackground = SessionNotesUi.withColorBackground(ClipModifiers.clip(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(PaddingFactory.paddingSymmetric(modifierCompanion, 16.0F, 32.0F), Float.NaN, 420.0F), 1.0F), 0.0F, 560.0F, 1),
					ShapeFactory.roundedCorner(14.0F)), colorSurface, rectangle);
			Object panelSourceValue = composer.rememberedValue();
			MutableInteractionSource panelSource = (MutableInteractionSource) (panelSourceValue == empty ? ProtocolFormatter.newInteractionSource(composer) : panelSourceValue);
			// The card gets a clickable of its own, so a tap inside it goes to this handler
			// instead of reaching the scrim's dismiss action.
			Object consumeClickValue = composer.rememberedValue();
			if (consumeClickValue == empty) {
				consumeClickValue = new ComponentFactory((byte) 9);
				composer.updateRememberedValue(consumeClickValue);
			}
			Modifier panel = PaddingFactory.paddingAll(PaddingFactory.clickableWith(panelBackground, panelSource, null, false, null, (Function0) consumeClickValue, 28), 16.0F);
			Arrangement.Vertical top = LayoutKit.TOP;
			Alignment.Horizontal start = Defaults.START;
			MeasurePolicy panelPolicy = ColumnLayouts.measurePolicy(top, start, composer, 0);
			int panelHash = composer.getCompoundKeyHash();
			CompositionLocalMap panelLocalMap = composer.getCurrentCompositionLocalMap();
			Modifier panelMaterialized = ComposeHelpers.memoizeModifierScoped(composer, panel);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ComposerUpdates.set(composer, setMeasurePolicy, panelPolicy);
			ComposerUpdates.set(composer, setLocalMap, panelLocalMap);
			RequestBuilders.setKeyHash(panelHash, composer, setKeyHash, composer);
			ComposerUpdates.set(composer, setModifier, panelMaterialized);
			Alignment.Vertical centerVertically = Defaults.CENTER_VERTICALLY;
			MeasurePolicy headerPolicy = RowLayouts.measurePolicy(LayoutKit.START, centerVertically, composer, 48);
			int headerHash = composer.getCompoundKeyHash();
			CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
			Modifier headerMaterialized = ComposeHelpers.memoizeModifierScoped(composer, modifierCompanion);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ComposerUpdates.set(composer, setMeasurePolicy, headerPolicy);
			ComposerUpdates.set(composer, setLocalMap, headerLocalMap);
			RequestBuilders.setKeyHash(headerHash, composer, setKeyHash, composer);
			ComposerUpdates.set(composer, setModifier, headerMaterialized);
			// Weight 1 with fill makes the title column take the remaining row width, pushing the
			// two icon buttons to the right edge.
			Modifier titleWeight = new LayoutWeightElement(1.0F, true);
			MeasurePolicy titlePolicy = ColumnLayouts.measurePolicy(top, start, composer, 0);
			int titleHash = composer.getCompoundKeyHash();
			CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
			Modifier titleMaterialized = ComposeHelpers.memoizeModifierScoped(composer, titleWeight);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ComposerUpdates.set(composer, setMeasurePolicy, titlePolicy);
			ComposerUpdates.set(composer, setLocalMap, titleLocalMap);
			RequestBuilders.setKeyHash(titleHash, composer, setKeyHash, composer);
			ComposerUpdates.set(composer, setModifier, titleMaterialized);
			TextComponents.Text("Session Diagnostics", null, ColorUtils.TEXT_PRIMARY, UnitFactory.sp(16), FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
					200070, 0, 131026);
			long subtitleSize = UnitFactory.sp(11);
			TextComponents.Text("Debug / in-house builds only", null, colorNegative, subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462,
					0, 131058);
			composer.endNode();
			// The report action is rebuilt when any captured input changes: each masked test
			// matches the changed pattern of one slot (stats, transport, agentReport, sessionInfo,
			// elapsedSeconds, remoteWidth, remoteHeight, recentStatus), while context, peerStats
			// and audio are compared by identity.
			boolean reportInvalid = ($dirty & 0x70) == 32 | composer.changedInstance(context) | composer.changedInstance(peerStats) | ($dirty & 0x1c00) == 2048 | ($dirty & 0xe000) == 16384
					| (0x70000 & $dirty) == 131072 | (0x380000 & $dirty) == 1048576 | (0x1c00000 & $dirty) == 8388608
					| (0xe000000 & $dirty) == 67108864 | (0x70000000 & $dirty) == 536870912 | composer.changedInstance(audio);
			Object reportValue = composer.rememberedValue();
			if (reportInvalid || reportValue == empty) {
				// Captures the same values buildReport takes plus the Context.
				reportValue = new NavDisplayLambda(context, stats, peerStats, transport, agentReport, sessionInfo, elapsedSeconds, remoteWidth, remoteHeight, recentStatus, audio);
				composer.updateRememberedValue(reportValue);
			}
			// The first 32dp button runs the remembered report action; the second calls onDismiss
			// directly.
			ConfirmDialog.iconButton((Function0) reportValue, SizeModifiers.size(modifierCompanion, 32.0F), false, null, null, ConfirmDialog.ACTION_ICON, composer, 1572912, 60);
			ConfirmDialog.iconButton(onDismiss, SizeModifiers.size(modifierCompanion, 32.0F), false, null, null, ConfirmDialog.CLOSE_ICON, composer, 1572918, 60);
			composer.endNode();
			PageCallback.InfoRow(composer, SizeModifiers.size(modifierCompanion, 12.0F));
			// The sections scroll vertically inside the card, 14dp apart.
			Modifier scrollable = ConfirmDialog.verticalScroll(modifierCompanion, ConfirmDialog.rememberScrollState(composer), true);
			MeasurePolicy sectionsPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(14.0F, true, new gs1((byte) 12)), start, composer, 6);
			int sectionsHash = composer.getCompoundKeyHash();
			CompositionLocalMap sectionsLocalMap = composer.getCurrentCompositionLocalMap();
			Modifier sectionsMaterialized = ComposeHelpers.memoizeModifierScoped(composer, scrollable);
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			ComposerUpdates.set(composer, setMeasurePolicy, sectionsPolicy);
			ComposerUpdates.set(composer, setLocalMap, sectionsLocalMap);
			RequestBuilders.setKeyHash(sectionsHash, composer, setKeyHash, composer);
			ComposerUpdates.set(composer, setModifier, sectionsMaterialized);
			// Remaps slots for streamingModeSection: ($dirty >> 3) & 0xe moves stats from slot 1
			// to slot 0, and $dirty2 << 3 shifts forcedMode, effectiveMode and onForcedModeChange
			// from slots 0-2 into slots 1-3, matching that function's parameter order.
			int shifted3 = $dirty >> 3;
			int statsBits = shifted3 & 0xe;
			int modeBits = $dirty2 << 3;
			streamingModeSection(stats, forcedMode, effectiveMode, onForcedModeChange, composer, modeBits & 0x70 | statsBits | modeBits & 0x380 | modeBits & 0x1c00);
			smoothnessSection(composer, 0);
			int shifted9 = $dirty >> 9;
			// transport sits in slot 3 (bits 10-12); shifting right by 9 and masking 0xe moves it
			// to slot 0 for transportSection and p2pTestSection.
			int transportBits = shifted9 & 0xe;
			transportSection(transport, composer, transportBits);
			String outcome = (String) p2pOutcome.getValue();
			int holderBits = $dirty & 0xe;
			// Slot 0 of $dirty equal to 4 means holder changed; the identity check also covers the
			// case where the caller left it unknown.
			boolean holderChanged = holderBits == 4 || composer.changedInstance(holder);
			Object enableValue = composer.rememberedValue();
			if (holderChanged || enableValue == empty) {
				enableValue = new ValueLambda(holder, p2pOutcome, (byte) 0);
				composer.updateRememberedValue(enableValue);
			}
			Function0 onEnableP2P = (Function0) enableValue;
			// Repeats the check because the second action occupies its own remembered slot and
			// needs the same rebuild rule.
			boolean holderChangedAgain = holderBits == 4 || composer.changedInstance(holder);
			Object reconnectValue = composer.rememberedValue();
			if (holderChangedAgain || reconnectValue == empty) {
				reconnectValue = new ValueLambda(holder, p2pOutcome, (byte) 1);
				composer.updateRememberedValue(reconnectValue);
			}
			p2pTestSection(transport, outcome, onEnableP2P, (Function0) reconnectValue, composer, transportBits);
			// ($dirty >> 6) & 0x70 moves transport from slot 3 to slot 1, and shifted9 & 0x380
			// moves sessionInfo from slot 5 (bits 16-18) to slot 2.
			socketSection(stats, transport, sessionInfo, composer, $dirty >> 6 & 0x70 | statsBits | shifted9 & 0x380);
			int peerBits = shifted3 & 0x70;
			int shifted15 = $dirty >> 15;
			// shifted3 & 0x7e carries stats and peerStats into slots 0 and 1; shifting right by 15
			// puts remoteWidth, remoteHeight and recentStatus (slots 7-9) into slots 2, 3 and 4.
			streamingSection(stats, peerStats, remoteWidth, remoteHeight, recentStatus, composer, shifted3 & 0x7e | shifted15 & 0x380 | shifted15 & 0x1c00 | shifted15 & 0xe000);
			remoteAudioSection(audio, peerStats, composer, peerBits);
			networkSection(stats, composer, statsBits);
			int shifted12 = $dirty >> 12;
			AgentReportSection(agentReport, composer, shifted12 & 0xe);
			// peerStats goes to slot 1, sessionInfo from slot 5 to slot 0 (>>15), and
			// elapsedSeconds from slot 6 to slot 2 (>>12).
			sessionSection(sessionInfo, peerStats, elapsedSeconds, composer, peerBits | shifted15 & 0xe | shifted12 & 0x380);
			// Three layout nodes are still open at this point (the sections column, the card
			// column and the scrim box), and this call is given one true flag for each.
			BuilderAppender.endNodes(composer, true, true, true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new PanelLayoutFunction(holder, stats, peerStats, transport, agentReport, sessionInfo, elapsedSeconds, remoteWidth, remoteHeight, recentStatus, forcedMode, effectiveMode, onForcedModeChange, onDismiss, $changed));
		}
	}

	/** metricRow under the name the STREAMING section (StreamStatsLambda kind 3) calls it by. */
	public static final void statRow(String name, String value, long valueColor, String unit, Composer $composer, int $changed, int $default) {
		metricRow(name, value, valueColor, unit, $composer, $changed, $default);
	}

	/**
	 * Draws one label/value row: the name in colorInfo at a fixed 120dp width, then the value in
	 * monospace filling the rest. $default marks trailing arguments the caller left out.
	 */
	public static final void metricRow(String name, String value, long valueColor, String unit, Composer $composer, int $changed, int $default) {
		Composer composer = (Composer) $composer;
		composer.startRestartGroup(-955128759);
		int $dirty = (composer.changed(value) ? 32 : 16) | $changed;
		// Bit 4 of $default means valueColor was left out; its slot is then marked static and
		// colorLabel is used. Bit 8 does the same for unit, which becomes null.
		int colorDefault = $default & 4;
		if (colorDefault != 0) {
			$dirty |= 0x180;
		} else if (($changed & 0x180) == 0) {
			$dirty |= composer.changed(valueColor) ? 256 : 128;
		}
		int unitDefault = $default & 8;
		String unit2;
		if (unitDefault != 0) {
			$dirty |= 0xc00;
			unit2 = unit;
		} else if (($changed & 0xc00) == 0) {
			unit2 = unit;
			$dirty |= composer.changed(unit) ? 2048 : 1024;
		} else {
			unit2 = unit;
		}
		if (ComposeUiHelpers.shouldExecute(composer, $dirty & 1, ($dirty & 0x493) != 1170)) {
			// Defaults are applied only on the running path, so a skipped run keeps whatever
			// values were passed in.
			valueColor = colorDefault != 0 ? colorLabel : valueColor;
			if (unitDefault != 0) {
				unit2 = null;
			}
			Modifier modifierCompanion = ModifierCompanion.instance;
			Modifier rowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
			Alignment.Vertical topAlignment = Defaults.TOP;
			MeasurePolicy rowPolicy = RowLayouts.measurePolicy(LayoutKit.START, topAlignment, composer, 48);
			int hash = composer.getCompoundKeyHash();
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposeHelpers.memoizeModifierScoped(composer, rowModifier);
			UiNode.Companion.getClass();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(JobHandle.CONSTRUCT);
			} else {
				composer.useNode();
			}
			ComposerUpdates.set(composer, StreamReader.SetMeasurePolicy, rowPolicy);
			ComposerUpdates.set(composer, StreamReader.SetLocalMap, localMap);
			Integer num = hash;
			ComposerUpdates.set(composer, StreamReader.SetCompositeKeyHash, num);
			ComposerUpdates.registerEmptyObserver(composer);
			ComposerUpdates.set(composer, StreamReader.SetModifier, materialized);
			long labelSize = UnitFactory.sp(12);
			TextComponents.Text(name, SizeModifiers.width(modifierCompanion, 120.0F), colorInfo, labelSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3510, 0, 131056);
			// A unit is appended only when present and the value is not the dash placeholder: "42"
			// with "ms" gives "42 ms", while the dash stays alone.
			String text = unit2 != null && !Checks.areEqual(value, "\u2014") ? value + " " + unit2 : value;
			long valueSize = UnitFactory.sp(12);
			TextComponents.Text(text, new LayoutWeightElement(1.0F, true), valueColor, valueSize, null, FontFamilies.MONOSPACE, 0L, null, 0L, 0, false, 0, 0, null, composer,
					$dirty & 0x380 | 0xc00, 0, 130992);
			composer.endNode();
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new TxCallAction(name, value, valueColor, unit2, $changed, $default));
		}
	}

	/**
	 * Wraps a section in a full-width rounded card filled with colorWarning: a small spaced title
	 * in colorInfo, then the content lambda, with 5dp between children.
	 */
	public static final void sectionHeader(String title, ComposableLambda content, Composer $composer, int $changed) {
		Composer composer = (Composer) $composer;
		composer.startRestartGroup(4820276);
		// Only bit 0 and the low bits of slots 0 and 1 are inspected; every caller in this class
		// passes 54, which marks both title and content as static.
		if (ComposeUiHelpers.shouldExecute(composer, $changed & 1, ($changed & 0x13) != 18)) {
			Modifier modifier = PaddingFactory.paddingSymmetric(SessionNotesUi.withColorBackground(ClipModifiers.clip(SizeModifiers.fillMaxWidth(ModifierCompanion.instance, 1.0F), ShapeFactory.roundedCorner(10.0F)), colorWarning, ColorTokens.RECTANGLE_SHAPE), 12.0F, 10.0F);
			MeasurePolicy policy = ColumnLayouts.measurePolicy(new SpacedArrangement(5.0F, true, new gs1((byte) 12)), Defaults.START, composer, 6);
			int hash = composer.getCompoundKeyHash();
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposeHelpers.memoizeModifierScoped(composer, modifier);
			UiNode.Companion.getClass();
			composer.startReusableNode();
			if (composer.getInserting()) {
				composer.createNode(JobHandle.CONSTRUCT);
			} else {
				composer.useNode();
			}
			ComposerUpdates.set(composer, StreamReader.SetMeasurePolicy, policy);
			ComposerUpdates.set(composer, StreamReader.SetLocalMap, localMap);
			Integer num = hash;
			ComposerUpdates.set(composer, StreamReader.SetCompositeKeyHash, num);
			ComposerUpdates.registerEmptyObserver(composer);
			ComposerUpdates.set(composer, StreamReader.SetModifier, materialized);
			long titleSize = UnitFactory.sp(10);
			FontWeight weight = FontWeights.SEMI_BOLD;
			long letterSpacing = UnitFactory.em(1.2);
			TextComponents.Text(title, null, colorInfo, titleSize, weight, null, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 12782982, 0, 130898);
			RequestBuilders.invokeContent(6, content, composer, true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ActionHandler3(title, content, $changed, (byte) 1));
		}
	}

	/**
	 * Draws the locally measured network section; stats go to the content lambda
	 * (DispatchingFunction2 kind 21).
	 */
	public static final void networkSection(StreamStats2 stats, Composer $composer, int $changed) {
		Composer composer = (Composer) $composer;
		composer.startRestartGroup(1389206565);
		int $dirty;
		if (($changed & 6) == 0) {
			$dirty = ((($changed & 8) == 0 ? composer.changed(stats) : composer.changedInstance(stats)) ? 4 : 2) | $changed;
		} else {
			$dirty = $changed;
		}
		if (ComposeUiHelpers.shouldExecute(composer, $dirty & 1, ($dirty & 3) != 2)) {
			sectionHeader("NETWORK (measured locally)", UiHelpers.rememberContent(1501590469, new DispatchingFunction2((byte) 21, stats), composer), composer, 54);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ComposableLambdaWrapper(stats, $changed, (byte) 9));
		}
	}

	/**
	 * Draws the P2P test section with the current outcome text and two actions; all four values
	 * are captured by the content lambda.
	 */
	public static final void p2pTestSection(TransportState transport, String p2pOutcome, Function0 onEnableP2P, Function0 onReconnect, Composer $composer, int $changed) {
		Composer composer = (Composer) $composer;
		composer.startRestartGroup(-1935406823);
		int $dirty;
		if (($changed & 6) == 0) {
			$dirty = ((($changed & 8) == 0 ? composer.changed(transport) : composer.changedInstance(transport)) ? 4 : 2) | $changed;
		} else {
			$dirty = $changed;
		}
		if (($changed & 0x30) == 0) {
			$dirty |= composer.changed(p2pOutcome) ? 32 : 16;
		}
		if (($changed & 0x180) == 0) {
			$dirty |= composer.changedInstance(onEnableP2P) ? 256 : 128;
		}
		if (($changed & 0xc00) == 0) {
			$dirty |= composer.changedInstance(onReconnect) ? 2048 : 1024;
		}
		if (ComposeUiHelpers.shouldExecute(composer, $dirty & 1, ($dirty & 0x493) != 1170)) {
			sectionHeader("P2P TEST", UiHelpers.rememberContent(1820472697, new ComposeLambda(transport, p2pOutcome, onEnableP2P, onReconnect, (byte) 16), composer), composer, 54);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new CallbackLambda(transport, p2pOutcome, onEnableP2P, onReconnect, $changed, (byte) 8));
		}
	}

	/**
	 * Draws one participant from an agent report: a header of role and client name, then latency,
	 * download and upload rows.
	 */
	public static final void participantRow(ParticipantStats participant, Composer $composer, int $changed) {
		Composer composer = (Composer) $composer;
		composer.startRestartGroup(-337270973);
		int $dirty = (composer.changed(participant) ? 4 : 2) | $changed;
		if (ComposeUiHelpers.shouldExecute(composer, $dirty & 1, ($dirty & 3) != 2)) {
			String clientName = participant.clientName;
			String role = null;
			// A null or blank name becomes "unknown" and a null or blank role becomes the dash
			// placeholder, so a participant with role null and name "  " shows the dash, the
			// separator and "unknown".
			if (clientName != null) {
				if (StringUtils2.isBlank(clientName)) {
					clientName = null;
				}
				if (clientName == null) {
					clientName = "unknown";
				}
			} else {
				clientName = "unknown";
			}
			String participantRole = participant.role;
			if (participantRole != null) {
				if (!StringUtils2.isBlank(participantRole)) {
					role = participantRole;
				}
				if (role == null) {
					role = "\u2014";
				}
			} else {
				role = "\u2014";
			}
			String header = RequestBuilders.concat(role, " \u00b7 ", clientName);
			long headerSize = UnitFactory.sp(12);
			FontWeight weight = FontWeights.MEDIUM;
			TextComponents.Text(header, null, colorLabel, headerSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
			// 3078 marks the name and unit slots static and default mask 4 takes colorLabel; the
			// next two rows pass mask 12, dropping the unit as well.
			metricRow("Latency", orDash(participant.lastMinuteLatency), 0L, "ms", composer, 3078, 4);
			metricRow("Download", orDash(participant.lastMinuteDownloadRate), 0L, null, composer, 6, 12);
			metricRow("Upload", orDash(participant.lastMinuteUploadRate), 0L, null, composer, 6, 12);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new DispatchingFunction2(participant, $changed, (byte) 23));
		}
	}

	/**
	 * Draws the remote-audio section from the audio state and peer statistics; peerStats is
	 * compared by identity only.
	 */
	public static final void remoteAudioSection(RemoteAudioState audio, PeerStats peerStats, Composer $composer, int $changed) {
		Composer composer = (Composer) $composer;
		composer.startRestartGroup(-1045901930);
		int $dirty;
		if (($changed & 6) == 0) {
			$dirty = ((($changed & 8) == 0 ? composer.changed(audio) : composer.changedInstance(audio)) ? 4 : 2) | $changed;
		} else {
			$dirty = $changed;
		}
		if (($changed & 0x30) == 0) {
			$dirty |= composer.changedInstance(peerStats) ? 32 : 16;
		}
		if (ComposeUiHelpers.shouldExecute(composer, $dirty & 1, ($dirty & 0x13) != 18)) {
			sectionHeader("REMOTE AUDIO", UiHelpers.rememberContent(357313014, new ComposeLambdaWrapper(audio, peerStats, (byte) 11), composer), composer, 54);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ComposeLambdaDispatcher2((byte) 17, $changed, audio, peerStats));
		}
	}

	/**
	 * Draws the session section from the connect parameters, peer statistics and elapsed seconds,
	 * all captured by the content lambda.
	 */
	public static final void sessionSection(SessionConnectParams sessionInfo, PeerStats peerStats, int elapsedSeconds, Composer $composer, int $changed) {
		Composer composer = (Composer) $composer;
		composer.startRestartGroup(1335187688);
		int $dirty;
		if (($changed & 6) == 0) {
			$dirty = (composer.changed(sessionInfo) ? 4 : 2) | $changed;
		} else {
			$dirty = $changed;
		}
		if (($changed & 0x30) == 0) {
			$dirty |= composer.changedInstance(peerStats) ? 32 : 16;
		}
		if (($changed & 0x180) == 0) {
			$dirty |= composer.changed(elapsedSeconds) ? 256 : 128;
		}
		if (ComposeUiHelpers.shouldExecute(composer, $dirty & 1, ($dirty & 0x93) != 146)) {
			sectionHeader("SESSION", UiHelpers.rememberContent(-1556564664, new ComposeLambdaDispatcher2(elapsedSeconds, peerStats, sessionInfo), composer), composer, 54);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new SessionLambda(sessionInfo, peerStats, elapsedSeconds, $changed, (byte) 2));
		}
	}

	/**
	 * Takes no data parameters, so the body runs only when $changed is non-zero; it reads the
	 * Context local for its content lambda.
	 */
	public static final void smoothnessSection(Composer $composer, int $changed) {
		Composer composer = (Composer) $composer;
		composer.startRestartGroup(-750804398);
		if (ComposeUiHelpers.shouldExecute(composer, $changed & 1, $changed != 0)) {
			Context context = (Context) composer.consume(CompositionLocals.LocalContext);
			sectionHeader("SMOOTHNESS", UiHelpers.rememberContent(-373859854, new SmoothnessLambda(context, (byte) 1), composer), composer, 54);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ModuleDefinitionDispatcher((byte) 12, $changed));
		}
	}

	/**
	 * Draws the socket section from stats, transport and session parameters; transport can be
	 * compared by identity when the caller sets bit 0x40.
	 */
	public static final void socketSection(StreamStats2 stats, TransportState transport, SessionConnectParams sessionInfo, Composer $composer, int $changed) {
		Composer composer = (Composer) $composer;
		composer.startRestartGroup(789904887);
		int $dirty;
		if (($changed & 6) == 0) {
			$dirty = ((($changed & 8) == 0 ? composer.changed(stats) : composer.changedInstance(stats)) ? 4 : 2) | $changed;
		} else {
			$dirty = $changed;
		}
		if (($changed & 0x30) == 0) {
			$dirty |= (($changed & 0x40) == 0 ? composer.changed(transport) : composer.changedInstance(transport)) ? 32 : 16;
		}
		if (($changed & 0x180) == 0) {
			$dirty |= composer.changed(sessionInfo) ? 256 : 128;
		}
		if (ComposeUiHelpers.shouldExecute(composer, $dirty & 1, ($dirty & 0x93) != 146)) {
			sectionHeader("SOCKET", UiHelpers.rememberContent(1506405783, new ComposeLambdaContent(transport, sessionInfo, stats, (byte) 28), composer), composer, 54);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new SocketLambda(stats, transport, sessionInfo, $changed, (byte) 23));
		}
	}

	/**
	 * Owns the live state for the diagnostics view: it remembers holders for stream stats, peer
	 * stats, status, a busy flag and the forced and effective modes, starts a disposable effect
	 * and a launched effect over them, and passes everything to the surface content.
	 */
	public static final void DiagnosticsPanel(StreamingDebugSnapshotHolder holder, SessionConnectParams sessionInfo, OrgInfo agentReport, int elapsedSeconds, int remoteWidth, int remoteHeight, String recentStatus, Function1 onForcedModeChange, Modifier modifier, Composer $composer, int $changed) {
		// Each getClass() call throws NullPointerException when the argument is null, so null is
		// rejected before any composition work starts.
		holder.getClass();
		recentStatus.getClass();
		onForcedModeChange.getClass();
		Composer composer = (Composer) $composer;
		composer.startRestartGroup(-1813927236);
		int $dirty;
		if (($changed & 6) == 0) {
			$dirty = ((($changed & 8) == 0 ? composer.changed(holder) : composer.changedInstance(holder)) ? 4 : 2) | $changed;
		} else {
			$dirty = $changed;
		}
		if (($changed & 0x30) == 0) {
			$dirty |= composer.changed(sessionInfo) ? 32 : 16;
		}
		if (($changed & 0x180) == 0) {
			$dirty |= composer.changed(agentReport) ? 256 : 128;
		}
		if (($changed & 0xc00) == 0) {
			$dirty |= composer.changed(elapsedSeconds) ? 2048 : 1024;
		}
		if (($changed & 0x6000) == 0) {
			$dirty |= composer.changed(remoteWidth) ? 16384 : 8192;
		}
		if ((0x30000 & $changed) == 0) {
			$dirty |= composer.changed(remoteHeight) ? 131072 : 65536;
		}
		if ((0x180000 & $changed) == 0) {
			$dirty |= composer.changed(recentStatus) ? 1048576 : 524288;
		}
		// onForcedModeChange is compared only when its bits are unset; 0x6000000 then marks slot 8
		// (modifier) static, so the modifier never forces a run.
		int $dirty2 = (($changed & 0xc00000) == 0 ? $dirty | (composer.changedInstance(onForcedModeChange) ? 8388608 : 4194304) : $dirty) | 0x6000000;
		Modifier modifier2;
		if (ComposeUiHelpers.shouldExecute(composer, $dirty2 & 1, ($dirty2 & 0x2492493) != 38347922)) {
			Object statsValue = composer.rememberedValue();
			Object empty = Composer.Companion.getEmpty();
			if (statsValue == empty) {
				// Seeded with an UNKNOWN media type, zero counters, empty strings and
				// "GATEWAY_MODE"; like the other holders here, it is created only while its slot
				// is empty, so a later holder argument does not reseed it.
				statsValue = ComposerUpdates.createStateHolder(new StreamStats2(MediaType2.UNKNOWN, 0.0F, 0L, 0, 0, "", 0L, 0L, "\u2014", false, "", "GATEWAY_MODE", 0, 0L,
						0L, 0.0F, 0.0F, 0L, 0L, 0L, 0L));
				composer.updateRememberedValue(statsValue);
			}
			StateHolder statsState = (StateHolder) statsValue;
			Object peerStatsValue = composer.rememberedValue();
			if (peerStatsValue == empty) {
				peerStatsValue = ComposerUpdates.createStateHolder(SessionDiagnostics.getStats());
				composer.updateRememberedValue(peerStatsValue);
			}
			StateHolder peerStatsState = (StateHolder) peerStatsValue;
			Object statusValue = composer.rememberedValue();
			if (statusValue == empty) {
				statusValue = ComposerUpdates.createStateHolder(holder.getStatus());
				composer.updateRememberedValue(statusValue);
			}
			StateHolder statusState = (StateHolder) statusValue;
			Object busyValue = composer.rememberedValue();
			if (busyValue == empty) {
				busyValue = ComposerUpdates.createStateHolder(Boolean.FALSE);
				composer.updateRememberedValue(busyValue);
			}
			StateHolder busyState = (StateHolder) busyValue;
			Context context = (Context) composer.consume(CompositionLocals.LocalContext);
			Object forcedModeValue = composer.rememberedValue();
			if (forcedModeValue == empty) {
				ConnectionMode.Companion.getClass();
				forcedModeValue = ComposerUpdates.createStateHolder(ModeParser.current());
				composer.updateRememberedValue(forcedModeValue);
			}
			StateHolder forcedModeState = (StateHolder) forcedModeValue;
			Object effectiveModeValue = composer.rememberedValue();
			if (effectiveModeValue == empty) {
				ConnectionMode.Companion.getClass();
				effectiveModeValue = ComposerUpdates.createStateHolder(ConnectionMode.effective());
				composer.updateRememberedValue(effectiveModeValue);
			}
			StateHolder effectiveModeState = (StateHolder) effectiveModeValue;
			int holderBits = $dirty2 & 0xe;
			// The refresh function is rebuilt when elapsedSeconds, agentReport, sessionInfo,
			// remoteWidth, remoteHeight or recentStatus shows the changed pattern, or when holder
			// changed or differs by identity.
			boolean refreshInvalid = ($dirty2 & 0x1c00) == 2048 | ($dirty2 & 0x380) == 256 | ($dirty2 & 0x70) == 32
					| ($dirty2 & 0xe000) == 16384 | ($dirty2 & 0x70000) == 131072
					| ($dirty2 & 0x380000) == 1048576 | (holderBits == 4 || ($dirty2 & 8) != 0 && composer.changedInstance(holder));
			Object refreshValue = composer.rememberedValue();
			if (refreshInvalid || refreshValue == empty) {
				refreshValue = new StreamStatsFlow(agentReport, sessionInfo, elapsedSeconds, remoteWidth, remoteHeight, recentStatus, holder, statsState, peerStatsState, statusState);
				composer.updateRememberedValue(refreshValue);
			}
			// Wrapping the function in rememberUpdatedState lets code holding refreshState reach
			// the newest function without being rebuilt itself.
			StateHolder refreshState = ComposerUpdates.rememberUpdatedState((Function0) refreshValue, composer);
			boolean refreshChanged = composer.changed(refreshState);
			Object disposeValue = composer.rememberedValue();
			if (refreshChanged || disposeValue == empty) {
				disposeValue = new DisposeEffectLambda(refreshState, (byte) 24);
				composer.updateRememberedValue(disposeValue);
			}
			Function1 effect = (Function1) disposeValue;
			Unit unit = Unit.INSTANCE;
			// Keyed on Unit.INSTANCE, so the key never changes while this composable stays in the
			// composition; the effect is given refreshState rather than the function.
			CoroutineHelpers.disposableEffect(unit, effect, composer);
			boolean holderChanged = holderBits == 4 || ($dirty2 & 8) != 0 && composer.changedInstance(holder);
			Object syncValue = composer.rememberedValue();
			if (holderChanged || syncValue == empty) {
				// Captures holder together with the stats, peer stats, status and effective-mode
				// holders; it is rebuilt only when holder changes.
				syncValue = new ActionSuspendLambda(holder, statsState, peerStatsState, statusState, effectiveModeState, null, (byte) 11);
				composer.updateRememberedValue(syncValue);
			}
			CoroutineHelpers.launchedEffect(composer, (Function2) syncValue, unit);
			// The surface fills the available size; its content lambda receives every argument and
			// all six state holders, including busyState and forcedModeState, which no effect here
			// captures.
			LayoutKit.surface(SizeModifiers.FILL_MAX_SIZE, null,
					UiHelpers.rememberContent(-59374062, new GeneratedResolverComponent(elapsedSeconds, holder, agentReport, sessionInfo, remoteWidth, remoteHeight, recentStatus, context, onForcedModeChange, statsState, statusState, forcedModeState, effectiveModeState, busyState, peerStatsState), composer),
					composer, 3072, 6);
			// On a run the restart lambda gets the plain Modifier companion; on a skip it gets the
			// modifier that was passed in.
			modifier2 = ModifierCompanion.instance;
		} else {
			composer.skipToGroupEnd();
			modifier2 = modifier;
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ParameterizedContentLambda(holder, sessionInfo, agentReport, elapsedSeconds, remoteWidth, remoteHeight, recentStatus, onForcedModeChange, modifier2, $changed));
		}
	}

	/**
	 * Offers every ConnectionMode entry as a choice, marking mode as selected and forwarding picks
	 * to onForcedModeChange.
	 */
	public static final void modeSelector(ConnectionMode mode, Function1 onForcedModeChange, Composer $composer, int $changed) {
		Composer composer = (Composer) $composer;
		composer.startRestartGroup(957201623);
		int $dirty = (composer.changed(mode.ordinal()) ? 4 : 2) | $changed | (composer.changedInstance(onForcedModeChange) ? 32 : 16);
		if (ComposeUiHelpers.shouldExecute(composer, $dirty & 1, ($dirty & 0x13) != 18)) {
			EnumEntries entries = ConnectionMode.getEntries();
			Object labelValue = composer.rememberedValue();
			if (labelValue == Composer.Companion.getEmpty()) {
				// The label function is created once and then passed as static (0x180), so
				// ChoiceMenu never compares it.
				labelValue = new ClientSetupFunction((byte) 17);
				composer.updateRememberedValue(labelValue);
			}
			// mode moves from slot 0 to ChoiceMenu's selected slot 1 (<< 3), and
			// onForcedModeChange from slot 1 to the onSelect slot 3 (<< 6); options keeps zero
			// bits and is compared there.
			ChoiceMenu(entries, mode, (Function1) labelValue, onForcedModeChange, composer, $dirty << 3 & 0x70 | 0x180 | $dirty << 6 & 0x1c00);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ComposeLambdaWrapper((byte) 12, $changed, mode, onForcedModeChange));
		}
	}

	/**
	 * Draws the streaming-mode section; the forced and effective modes are compared by ordinal,
	 * and the content lambda captures all four arguments.
	 */
	public static final void streamingModeSection(StreamStats2 stats, ConnectionMode forcedMode, ConnectionMode effectiveMode, Function1 onForcedModeChange, Composer $composer, int $changed) {
		Composer composer = (Composer) $composer;
		composer.startRestartGroup(-1687381630);
		int $dirty;
		if (($changed & 6) == 0) {
			$dirty = ((($changed & 8) == 0 ? composer.changed(stats) : composer.changedInstance(stats)) ? 4 : 2) | $changed;
		} else {
			$dirty = $changed;
		}
		if (($changed & 0x30) == 0) {
			$dirty |= composer.changed(forcedMode.ordinal()) ? 32 : 16;
		}
		if (($changed & 0x180) == 0) {
			$dirty |= composer.changed(effectiveMode.ordinal()) ? 256 : 128;
		}
		if (($changed & 0xc00) == 0) {
			$dirty |= composer.changedInstance(onForcedModeChange) ? 2048 : 1024;
		}
		if (ComposeUiHelpers.shouldExecute(composer, $dirty & 1, ($dirty & 0x493) != 1170)) {
			sectionHeader("STREAMING MODE", UiHelpers.rememberContent(-704139806, new ComposeLambda(forcedMode, onForcedModeChange, effectiveMode, stats, (byte) 17), composer), composer, 54);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new CallbackLambda((byte) 9, $changed, stats, forcedMode, effectiveMode, onForcedModeChange));
		}
	}

	/**
	 * Draws the streaming section for stats, peer stats, remote screen size and status; statRow is
	 * the row name this content uses.
	 */
	public static final void streamingSection(StreamStats2 stats, PeerStats peerStats, int remoteWidth, int remoteHeight, String status, Composer $composer, int $changed) {
		Composer composer = (Composer) $composer;
		composer.startRestartGroup(-1120139293);
		int $dirty;
		if (($changed & 6) == 0) {
			$dirty = ((($changed & 8) == 0 ? composer.changed(stats) : composer.changedInstance(stats)) ? 4 : 2) | $changed;
		} else {
			$dirty = $changed;
		}
		if (($changed & 0x30) == 0) {
			$dirty |= composer.changedInstance(peerStats) ? 32 : 16;
		}
		if (($changed & 0x180) == 0) {
			$dirty |= composer.changed(remoteWidth) ? 256 : 128;
		}
		if (($changed & 0xc00) == 0) {
			$dirty |= composer.changed(remoteHeight) ? 2048 : 1024;
		}
		if (($changed & 0x6000) == 0) {
			$dirty |= composer.changed(status) ? 16384 : 8192;
		}
		// 0x2493 covers the force bit and the low bit of each of the five slots.
		if (ComposeUiHelpers.shouldExecute(composer, $dirty & 1, ($dirty & 0x2493) != 9362)) {
			sectionHeader("STREAMING", UiHelpers.rememberContent(1369988995, new StreamStatsLambda(peerStats, stats, remoteWidth, remoteHeight, status), composer), composer, 54);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new StreamingSectionLambda(stats, peerStats, remoteWidth, remoteHeight, status, $changed));
		}
	}

	/**
	 * Draws the transport section headed by a label and colour picked from the transport state.
	 */
	public static final void transportSection(TransportState transport, Composer $composer, int $changed) {
		Composer composer = (Composer) $composer;
		composer.startRestartGroup(1973448050);
		int $dirty;
		if (($changed & 6) == 0) {
			$dirty = ((($changed & 8) == 0 ? composer.changed(transport) : composer.changedInstance(transport)) ? 4 : 2) | $changed;
		} else {
			$dirty = $changed;
		}
		if (ComposeUiHelpers.shouldExecute(composer, $dirty & 1, ($dirty & 3) != 2)) {
			Pair pair;
			// Three cases in order: P2P disabled gives a gateway label in colorError; enabled and
			// active gives "P2P" in colorPositive; enabled but not active gives "GATEWAY (P2P
			// idle)" in colorNegative.
			if (!transport.p2pEnabled) {
				ColorUtils color = new ColorUtils(colorError);
				pair = new Pair("GATEWAY (P2P disabled)", color);
			} else if (transport.isP2pActive()) {
				ColorUtils color = new ColorUtils(colorPositive);
				pair = new Pair("P2P", color);
			} else {
				ColorUtils color = new ColorUtils(colorNegative);
				pair = new Pair("GATEWAY (P2P idle)", color);
			}
			String label = (String) pair.getFirst();
			// The colour travels through the Pair wrapped in ColorUtils and is unwrapped through
			// its value field.
			long color = ((ColorUtils) pair.getSecond()).value;
			sectionHeader("TRANSPORT", UiHelpers.rememberContent(1608182226, new TransportLambda(label, color, transport), composer), composer, 54);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ComposableLambdaWrapper(transport, $changed, (byte) 11));
		}
	}

	/**
	 * Builds a multi-line text report with sections in a fixed order (streaming mode, transport,
	 * socket, streaming, remote audio, network, agent report, session). It uses "-" for missing
	 * values where the UI uses the dash placeholder.
	 */
	public static final String buildReport(StreamStats2 stats, PeerStats peerStats, TransportState transport, OrgInfo agentReport, SessionConnectParams session, int elapsedSeconds, int remoteWidth, int remoteHeight, String status, RemoteAudioState remoteAudio) {
		StringBuilder sb = new StringBuilder("STREAMING MODE\n");
		ConnectionMode.Companion.getClass();
		// The forced and smoothing modes are read from ModeParser and SmoothingMode at call time,
		// not from the arguments.
		String forced = ModeParser.current().id();
		SmoothingMode.Companion.getClass();
		sb.append("  forced=" + forced + " smoothing=" + SmoothingMode.current().id());
		sb.append("\nTRANSPORT\n");
		sb.append("  active=" + transport.active + " p2pActive=" + transport.isP2pActive());
		sb.append('\n');
		sb.append("  p2pFlag=" + (transport.p2pEnabled ? "enabled" : "disabled") + " state=" + transport.state);
		sb.append('\n');
		sb.append("  dataChannel=".concat(transport.dataChannelOpen ? "open" : "closed"));
		sb.append("\nSOCKET\n");
		String engine = transport.engine;
		// Falls back to stats.socketEngine when the transport's engine is blank.
		sb.append("  engine=" + (StringUtils2.isBlank(engine) ? stats.socketEngine : engine));
		sb.append('\n');
		boolean socketConnected = transport.socketConnected;
		String connectedLabel = "connected";
		sb.append("  state=" + (socketConnected ? "connected" : "disconnected") + " reconnects=" + stats.reconnectCount);
		sb.append('\n');
		String gateway = transport.gateway;
		// The gateway is taken from the transport first, then stats.gatewayHost, then
		// session.gatewayServer, each step used only when the earlier value is blank.
		if (StringUtils2.isBlank(gateway)) {
			gateway = stats.gatewayHost;
			if (StringUtils2.isBlank(gateway)) {
				gateway = session.gatewayServer;
			}
		}
		String path = session.webSocketPath;
		sb.append("  gateway=" + gateway + " path=" + path);
		sb.append('\n');
		String selfClientId = transport.selfClientId;
		sb.append("  selfClientId=".concat(selfClientId == null ? "-" : selfClientId));
		sb.append("\nSTREAMING\n");
		ReceivedMediaType receivedType = peerStats.receivedType();
		String negotiatedType = describeCodec(stats, true);
		sb.append("  receivedType=" + receivedType + " negotiatedType=" + negotiatedType);
		sb.append('\n');
		sb.append("  fps=" + formatFps(stats.fps) + " fps1min=" + formatOneDecimal(peerStats.fpsLastMinute()));
		sb.append('\n');
		String throughput = formatOneDecimal(peerStats.throughputKBps());
		Number avgFrame = peerStats.averageFrameBytes();
		// avgFrame may be null, which prints "-"; otherwise it is formatted with formatBytes, e.g.
		// 1536 gives "1.5 KB".
		sb.append("  throughput=" + throughput + "KB/s avgFrame=" + (avgFrame != null ? formatBytes(avgFrame.longValue()) : "-"));
		sb.append('\n');
		sb.append("  framesRendered=" + stats.framesRendered);
		sb.append('\n');
		sb.append("  framesLastMin=img " + peerStats.framesLastMinImage + "/vid " + peerStats.framesLastMinVideo);
		sb.append('\n');
		sb.append("  framesThisMin=img " + peerStats.framesThisMinImage + "/vid " + peerStats.framesThisMinVideo);
		sb.append('\n');
		// Prints the negotiated size and the remote screen size as width x height, e.g. "1280x720
		// remoteScreen=1920x1080".
		sb.append(StringFormatter.sizeBuilder("  negotiatedSize=", stats.negotiatedWidth, stats.negotiatedHeight, "x", " remoteScreen=").append(remoteWidth).append("x").append(remoteHeight)
				.toString());
		sb.append('\n');
		String codec = stats.videoCodec;
		sb.append("  codec=" + String.valueOf(StringUtils2.isBlank(codec) ? "-" : codec));
		sb.append('\n');
		long renderLatency = stats.renderLatencyMs;
		long avgRenderLatency = stats.avgRenderLatencyMs;
		sb.append(BuilderAppender.builderWith("  renderLatency=", renderLatency, "ms avg=").append(avgRenderLatency).append("ms").toString());
		sb.append('\n');
		String renderMs;
		// Render timings are printed only when at least one render sample exists; with zero
		// samples the value is "-".
		if (peerStats.renderSamples > 0L) {
			long renderAvg = peerStats.renderAvgMs;
			long renderMax = peerStats.renderMaxMs;
			renderMs = BuilderAppender.builderWith("avg ", renderAvg, "/max ").append(renderMax).toString();
		} else {
			renderMs = "-";
		}
		sb.append("  renderMs=".concat(renderMs));
		sb.append('\n');
		sb.append("  status=" + String.valueOf(StringUtils2.isBlank(status) ? "-" : status));
		sb.append("\nREMOTE AUDIO\n");
		sb.append("  state=" + remoteAudio.state + " cn4=" + (!remoteAudio.connected ? "not connected" : connectedLabel));
		sb.append('\n');
		boolean customerSupports = remoteAudio.customerSupports;
		String techCodecs = remoteAudio.techCodecs;
		String agentCodecs = remoteAudio.agentCodecs;
		String agentCodecsText = agentCodecs == null ? "-" : agentCodecs;
		String expected = remoteAudio.expected;
		String playingCodec = peerStats.playingCodec;
		String playingCodecText = playingCodec == null ? "-" : playingCodec;
		StringBuilder audioLine = new StringBuilder("  customerSupports=");
		audioLine.append(customerSupports);
		audioLine.append(" techCodecs=");
		audioLine.append(techCodecs);
		audioLine.append(" agentCodecs=");
		RequestBuilders.appendAll(audioLine, agentCodecsText, " expected=", expected, " playingCodec=");
		sb.append(audioLine.append(playingCodecText).toString());
		sb.append('\n');
		long audioFrames = peerStats.audioFrames;
		String audioBytes = formatBytes(peerStats.audioBytes);
		long decodeErrors = peerStats.audioDecodeErrors;
		long droppedSamples = peerStats.droppedSamples;
		StringBuilder framesLine = new StringBuilder("  frames=");
		framesLine.append(audioFrames);
		framesLine.append(" bytes=");
		framesLine.append(audioBytes);
		BuilderAppender.appendLong(framesLine, " decodeErrors=", decodeErrors, " droppedSamples=");
		sb.append(framesLine.append(droppedSamples).toString());
		sb.append('\n');
		int rms = peerStats.audioRms;
		// A negative RMS value prints "-" for the level; otherwise both RMS and peak are printed.
		sb.append("  level=".concat(rms < 0 ? "-" : ProtocolFormatter.concat("rms ", rms, " peak ", peerStats.audioPeak)));
		sb.append('\n');
		String autoEnable = remoteAudio.autoEnabled ? "done" : "pending";
		String agentEntry = remoteAudio.agentEntry;
		sb.append("  autoEnable=" + autoEnable + " agentEntry=" + (agentEntry == null ? "-" : agentEntry));
		sb.append("\nNETWORK (local)\n");
		sb.append("  down=" + formatBitrate(stats.downloadKbps) + " up=" + formatBitrate(stats.uploadKbps));
		sb.append('\n');
		sb.append("  in=" + formatBytes(stats.bytesIn) + " out=" + formatBytes(stats.bytesOut));
		sb.append('\n');
		long binaryIn = stats.binaryFramesIn;
		long textIn = stats.textFramesIn;
		long binaryOut = stats.binaryFramesOut;
		long textOut = stats.textFramesOut;
		StringBuilder framesIo = BuilderAppender.builderWith("  framesIn=", binaryIn, "bin/");
		framesIo.append(textIn);
		BuilderAppender.appendLong(framesIo, "txt framesOut=", binaryOut, "bin/");
		sb.append(framesIo.append(textOut).append("txt").toString());
		sb.append("\nAGENT REPORTED (NERD_STATS)\n");
		// With no agent report the section holds just "none received"; otherwise two summary lines
		// and one line per participant, with blanks shown through orDash.
		if (agentReport == null) {
			sb.append("  none received\n");
		} else {
			String resolution = orDash(agentReport.resolution);
			String agentCodec = orDash(agentReport.codec);
			String quality = orDash(agentReport.quality);
			sb.append(RequestBuilders.builderOf("  resolution=", resolution, " codec=", agentCodec, " quality=").append(quality).toString());
			sb.append('\n');
			String agentFps = orDash(agentReport.fps);
			String bandwidth = orDash(agentReport.bandwidth);
			String rtt = orDash(agentReport.rtt);
			sb.append(RequestBuilders.builderOf("  fps=", agentFps, " bandwidth=", bandwidth, " rtt=").append(rtt).toString());
			sb.append('\n');
			for (ParticipantStats participant : (List<ParticipantStats>) agentReport.participants) {
				String role = orDash(participant.role);
				String name = orDash(participant.clientName);
				String latency = orDash(participant.lastMinuteLatency);
				String down = orDash(participant.lastMinuteDownloadRate);
				String up = orDash(participant.lastMinuteUploadRate);
				StringBuilder participantLine = RequestBuilders.builderOf("  participant role=", role, " name=", name, " latency=");
				RequestBuilders.appendAll(participantLine, latency, "ms down=", down, " up=");
				sb.append(participantLine.append(up).toString());
				sb.append('\n');
			}
		}
		StringBuilder sessionHeader = sb.append("SESSION\n");
		String duration = formatDuration(elapsedSeconds);
		// Negative elapsed time is clamped to zero here, as formatDuration also does: -10 prints
		// "0:00 (0.0 min)", and 90 prints "1:30 (1.5 min)".
		int clampedSeconds = elapsedSeconds < 0 ? 0 : elapsedSeconds;
		Object[] minutesArgs = new Object[1];
		Locale locale = Locale.US;
		minutesArgs[0] = clampedSeconds / 60.0F;
		StringBuilder afterDuration = sessionHeader.append(StringFormatter.join("  duration=", duration, " (",
				String.format(locale, "%.1f min", Arrays.copyOf(minutesArgs, 1)), ")")).append('\n');
		long uptimeMs = peerStats.uptimeMs;
		// Splits uptime into whole minutes and leftover seconds: 125000 ms gives "2m5s".
		long uptimeMinutes = uptimeMs / 60000L;
		long uptimeSeconds = uptimeMs / 1000L % 60L;
		StringBuilder afterUptime = afterDuration.append(BuilderAppender.builderWith("  measuredUptime=", uptimeMinutes, "m").append(uptimeSeconds).append("s").toString())
				.append('\n');
		String key = session.sessionKey;
		String clientId = session.clientId;
		String sessionRole = session.clientRole;
		String sessionRoleText = sessionRole == null ? "-" : sessionRole;
		// The last line prints session.connectionMode, the parameter's mode, next to the key,
		// clientId and role ("-" when null).
		return afterUptime.append(RequestBuilders.builderOf("  key=", key, " clientId=", clientId, " role=").append(sessionRoleText).toString()).append('\n')
				.append("  mode=" + session.connectionMode).append('\n').toString();
	}

	/**
	 * Scales by powers of 1024 with Locale.US, so the decimal mark is a dot on every device:
	 * 3145728 gives "3.00 MB", 1536 gives "1.5 KB", 1023 gives "1023 B".
	 */
	public static final String formatBytes(long value) {
		if (value >= 1048576L) {
			return String.format(Locale.US, "%.2f MB", Arrays.copyOf(new Object[]{Float.valueOf(value / 1048576.0f)}, 1));
		}
		if (value >= 1024L) {
			return String.format(Locale.US, "%.1f KB", Arrays.copyOf(new Object[]{Float.valueOf(value / 1024.0f)}, 1));
		}
		return value + " B";
	}

	/**
	 * Negative input is clamped to zero; hours are shown only when non-zero: 3725 gives "1:02:05",
	 * 125 gives "2:05", -5 gives "0:00".
	 */
	public static final String formatDuration(int totalSeconds) {
		if (totalSeconds < 0) {
			totalSeconds = 0;
		}
		int hours = totalSeconds / 3600;
		int min = totalSeconds % 3600 / 60;
		int sec = totalSeconds % 60;
		if (hours > 0) {
			return String.format(Locale.US, "%d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(min), Integer.valueOf(sec)}, 3));
		}
		return String.format(Locale.US, "%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(min), Integer.valueOf(sec)}, 2));
	}

	/**
	 * One decimal with Locale.US: 29.97 gives "30.0 fps".
	 */
	public static final String formatFps(float fps) {
		return String.format(Locale.US, "%.1f fps", Arrays.copyOf(new Object[]{Float.valueOf(fps)}, 1));
	}

	/**
	 * Switches to Mbps at 1000 Kbps: 1500 gives "1.50 Mbps", 850 gives "850.0 Kbps", and 999.96
	 * stays below the threshold but rounds to "1000.0 Kbps".
	 */
	public static final String formatBitrate(float kbps) {
		if (kbps >= 1000.0f) {
			return String.format(Locale.US, "%.2f Mbps", Arrays.copyOf(new Object[]{Float.valueOf(kbps / 1000.0f)}, 1));
		}
		return String.format(Locale.US, "%.1f Kbps", Arrays.copyOf(new Object[]{Float.valueOf(kbps)}, 1));
	}

	/**
	 * Describes the stream's media type, in a short form for the connection pill and a verbose
	 * form for the report. A blank codec is treated as missing before ModeParser looks up its
	 * name.
	 */
	public static final String describeCodec(StreamStats2 $this$describeCodec, boolean verbose) {
		String codec = $this$describeCodec.videoCodec;
		if (StringUtils2.isBlank(codec)) {
			codec = null;
		}
		String codecName;
		if (codec != null) {
			ConnectionMode.Companion.getClass();
			codecName = ModeParser.codecName(codec);
		} else {
			codecName = null;
		}
		// VIDEO falls back to "VID" in short form and to the dash in verbose form when no codec
		// name is known; IMAGE ignores the codec.
		switch ($this$describeCodec.streamType) {
			case UNKNOWN:
				return "\u2014";
			case IMAGE:
				return verbose ? "Image" : "IMG";
			case VIDEO:
				if (verbose) {
					return "Video \u00b7 ".concat(codecName == null ? "\u2014" : codecName);
				}
				return codecName != null ? codecName : "VID";
			default:
				ErrorReporter.fail();
				return null;
		}
	}

	/**
	 * Returns the dash placeholder for null and for blank strings, otherwise the string unchanged.
	 */
	public static final String orDash(String $this$orDash) {
		return $this$orDash != null ? (StringUtils2.isBlank($this$orDash) ? "\u2014" : $this$orDash) : "\u2014";
	}

	/**
	 * Formats a boxed float to one decimal with Locale.US, or returns the dash placeholder for
	 * null.
	 */
	public static final String formatOneDecimal(Float $this$formatOneDecimal) {
		return $this$formatOneDecimal != null ? String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf($this$formatOneDecimal.floatValue())}, 1)) : "\u2014";
	}

	/**
	 * Maps the media type to a three-state flag for ConnectionMode.matches: UNKNOWN to null, IMAGE
	 * to false, VIDEO to true.
	 */
	public static final Boolean toFlag(MediaType2 $this$toFlag) {
		switch ($this$toFlag) {
			case UNKNOWN:
				return null;
			case IMAGE:
				return Boolean.FALSE;
			case VIDEO:
				return Boolean.TRUE;
			default:
				ErrorReporter.fail();
				return null;
		}
	}
}
