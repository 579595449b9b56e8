/*
 * Composable bodies for three kinds of a two-argument function, chosen by the kind byte, with the
 * Composer arriving as p1 and the changed-flags Integer as p2. Kind 21 draws download, upload,
 * byte-count and frame-count rows from a StreamStats2. Kind 22 draws agent metric rows and
 * participant rows from an OrgInfo, with separate groups for a null OrgInfo and for an empty
 * participant list. Kind 23 draws one participant row again. invoke returns Unit for these kinds
 * and throws for any other.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.app.RemoteAction;
import android.content.Context;
import android.util.Log;
import android.view.textclassifier.TextClassification;
import android.webkit.WebView;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.accounts.zohoaccounts.UserData;
import com.zoho.assist.R;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The kinds of DispatchingFunction2 that only SessionStatsUi (the in-session diagnostics panel,
 * which nothing in the tree calls) builds: 21 the NETWORK section, 22 the agent NERD_STATS section,
 * 23 the participant row restart. Moved out with their lines unchanged; this file stays out of the
 * build, like SessionStatsUi.
 */
public final class DispatchingFunction2UnusedKinds implements kotlin.jvm.functions.Function2 {
	/**
	 * Selects the case in invoke. Only 21, 22 and 23 are handled; any other value makes invoke
	 * throw IllegalArgumentException.
	 */
	public final byte kind;
	/**
	 * Cast by invoke to the type its kind needs: StreamStats2 for 21, OrgInfo (null allowed) for
	 * 22, ParticipantStats for 23. An object of another type fails with ClassCastException only
	 * when invoke runs, not at construction.
	 */
	public final Object captured;

	public DispatchingFunction2UnusedKinds(byte kind, Object captured) {
		this.kind = kind;
		this.captured = captured;
	}

	/**
	 * The int argument is not stored, so this builds the same object as the two-argument
	 * constructor.
	 */
	public DispatchingFunction2UnusedKinds(Object captured, int ignored, byte kind) {
		this.kind = kind;
		this.captured = captured;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		byte kind = this.kind;
		boolean defaultFlag = false;
		switch (kind) {
			case 21: {
				StreamStats2 stats = (StreamStats2) this.captured;
				Composer composer = (Composer) p1;
				int changed = (Integer) p2;
				// shouldCompose is false only when the two low bits of changed are binary 10. For
				// example, changed 2 or 6 gives false, and changed 0, 1 or 7 gives true. forceFlag
				// keeps bit 0 alone.
				boolean shouldCompose = (changed & 3) != 2 ? true : defaultFlag;
				int forceFlag = changed & 1;
				Composer composerImpl = (Composer) composer;
				// When ComposeUiHelpers.shouldExecute returns false, no rows are emitted and the
				// composer skips to the end of the current group instead.
				if (ComposeUiHelpers.shouldExecute(composerImpl, forceFlag, shouldCompose)) {
					// Bitrates go through formatBitrate and byte totals through formatBytes. The
					// two bitrate rows pass colorAccent, while the other rows pass 0L as the
					// colour.
					String download = SessionStatsUi.formatBitrate(stats.downloadKbps);
					long accent = SessionStatsUi.colorAccent;
					SessionStatsUi.metricRow("Download", download, accent, null, composerImpl, 390, 8);
					SessionStatsUi.metricRow("Upload", SessionStatsUi.formatBitrate(stats.uploadKbps), accent, null, composerImpl, 390, 8);
					SessionStatsUi.metricRow("Received", SessionStatsUi.formatBytes(stats.bytesIn), 0L, null, composerImpl, 6, 12);
					SessionStatsUi.metricRow("Sent", SessionStatsUi.formatBytes(stats.bytesOut), 0L, null, composerImpl, 6, 12);
					// Frame rows join the binary and text counts with a middle dot, so counts 12
					// and 3 give "12 binary · 3 text".
					SessionStatsUi.metricRow("Frames in", stats.binaryFramesIn + " binary \u00b7 " + stats.textFramesIn + " text", 0L, null, composerImpl, 6, 12);
					SessionStatsUi.metricRow("Frames out", stats.binaryFramesOut + " binary \u00b7 " + stats.textFramesOut + " text", 0L, null, composerImpl, 6, 12);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 22: {
				androidx.compose.ui.Modifier baseModifier = Modifier.Companion;
				OrgInfo nerdStats = (OrgInfo) this.captured;
				Composer composer = (Composer) p1;
				int changed = (Integer) p2;
				kotlin.Unit unit = Unit.INSTANCE;
				// Same skip rule as kind 21: changed with low bits 10 lets the section be skipped.
				boolean shouldCompose = (changed & 3) != 2;
				int forceFlag = 1 & changed;
				Composer composerImpl = (Composer) composer;
				if (ComposeUiHelpers.shouldExecute(composerImpl, forceFlag, shouldCompose)) {
					// Each branch opens a replace group with its own key and closes it, so the
					// composer can tell the null, empty-list and listed layouts apart when the
					// branch changes between compositions.
					if (nerdStats == null) {
						composerImpl.startReplaceGroup(414251456);
						ph6.b("No NERD_STATS response yet \u2014 open Network stats to start polling.", null, SessionStatsUi.colorMuted,
								TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3462, 0, 131058);
						composerImpl.endReplaceGroup();
					} else {
						// This group is closed before the metric rows, so the rows and the
						// participant section are emitted outside it.
						composerImpl.startReplaceGroup(414554171);
						composerImpl.endReplaceGroup();
						SessionStatsUi.metricRow("Stream resolution", SessionStatsUi.orDash(nerdStats.resolution), 0L, null, composerImpl, 6, 12);
						SessionStatsUi.metricRow("Codec", SessionStatsUi.orDash(nerdStats.codec), 0L, null, composerImpl, 6, 12);
						SessionStatsUi.metricRow("Quality", SessionStatsUi.orDash(nerdStats.quality), 0L, null, composerImpl, 6, 12);
						SessionStatsUi.metricRow("Agent FPS", SessionStatsUi.orDash(nerdStats.fps), 0L, null, composerImpl, 6, 12);
						SessionStatsUi.metricRow("Agent bandwidth", SessionStatsUi.orDash(nerdStats.bandwidth), 0L, null, composerImpl, 6, 12);
						SessionStatsUi.metricRow("Round trip", SessionStatsUi.orDash(nerdStats.rtt), 0L, null, composerImpl, 6, 12);
						// An empty list takes its own group with one Spacer and a fixed message.
						// Otherwise each participant gets a Spacer followed by its participantRow,
						// so three participants emit three Spacer and row pairs.
						List participants = nerdStats.participants;
						if (participants.isEmpty()) {
							composerImpl.startReplaceGroup(415004973);
							SpacerKt.Spacer(tp5.n(baseModifier, 6.0F), composerImpl, 0);
							ph6.b("No participants reported.", null, SessionStatsUi.colorMuted, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0,
									false, 0, 0, null, composerImpl, 3462, 0, 131058);
							composerImpl.endReplaceGroup();
						} else {
							composerImpl.startReplaceGroup(415152471);
							for (ParticipantStats participant : (List<ParticipantStats>) participants) {
								SpacerKt.Spacer(tp5.n(baseModifier, 8.0F), composerImpl, 0);
								SessionStatsUi.participantRow(participant, composerImpl, 0);
							}
							composerImpl.endReplaceGroup();
						}
					}
				} else {
					composerImpl.skipToGroupEnd();
				}
				return unit;
			}
			case 23: {
				ParticipantStats participant = (ParticipantStats) this.captured;
				Composer composer = (Composer) p1;
				((Integer) p2).getClass();
				// p2 is only checked to be a non-null Integer. The flags passed on come from
				// RecomposeScopeImplKt.updateChangedFlags(1), not from p2.
				SessionStatsUi.participantRow(participant, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
			default:
			    // Kinds outside 21 to 23 are rejected here rather than ignored; the message names
			    // the kind.
			    throw new IllegalArgumentException("kind " + this.kind + " belongs to DispatchingFunction2");
		}
	}
}
