/*
 * Renders two pieces of a diagnostics panel as Compose lambdas selected by tag. Tag 11 draws the
 * remote audio metric rows from a RemoteAudioState and a PeerStats, and colours several values by
 * their state. Tag 12 re-runs modeSelector with a ConnectionMode and a selection callback. Any
 * other tag throws IllegalArgumentException.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.savedstate.serialization.SavedStateConfiguration;
import androidx.savedstate.serialization.SavedStateEncoderKt;

import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SessionNotesScreen;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import com.zoho.assistlens.shared.feedback.FeedbackColors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.Easing;

/**
 * Kinds 11 (REMOTE AUDIO section content) and 12 (mode picker restart) of ComposeLambdaWrapper: only
 * SessionStatsUi (the in-session diagnostics panel, which nothing in the tree calls) builds them.
 * Moved out with their lines unchanged; this file stays out of the build, like SessionStatsUi.
 */
public final class ComposeLambdaWrapperUnusedKinds implements Function2 {
    public final byte tag;
    public final Object first;
    /**
     * first and second must be a RemoteAudioState and a PeerStats for tag 11, or a ConnectionMode
     * and a Function1 for tag 12. A wrong pair fails with ClassCastException inside invoke.
     */
    public final Object second;

    public ComposeLambdaWrapperUnusedKinds(byte b, int i, Object p1, Object p2) {
        this.tag = b;
        this.first = p1;
        this.second = p2;
    }

    public ComposeLambdaWrapperUnusedKinds(Object p1, Object p2, byte b) {
        this.tag = b;
        this.first = p1;
        this.second = p2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.tag) {
            case 11: {
                RemoteAudioState status = (RemoteAudioState) first;
                PeerStats stats = (PeerStats) second;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // The four panel colours are read once into locals because several rows below
                // choose among them by value.
                long labelColor = SessionStatsUi.colorLabel;
                long negativeColor = SessionStatsUi.colorNegative;
                long accentColor = SessionStatsUi.colorAccent;
                long positiveColor = SessionStatsUi.colorPositive;
                // paramsChanged is false only when the two low bits of the mask equal 2 (masks 2
                // or 6). intValue is then cut down to its low bit before both values go to
                // ComposeUiHelpers.shouldExecute.
                boolean paramsChanged = (intValue & 3) != 2;
                intValue &= 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, intValue, paramsChanged)) {
                    // The state colour is positive when healthy, otherwise accent when degraded,
                    // otherwise negative. healthy wins even when degraded is also true.
                    SessionStatsUi.metricRow("State", status.state, status.healthy ? positiveColor : status.degraded ? accentColor : negativeColor, null, composerImpl, 6, 8);
                    boolean socketConnected = status.audioSocketConnected;
                    SessionStatsUi.metricRow("Audio socket (CN=4)", socketConnected ? "connected" : "not connected", socketConnected ? positiveColor : SessionStatsUi.colorInfo, null, composerImpl, 6, 8);
                    SessionStatsUi.metricRow("Customer supports", status.customerSupports ? "yes" : "no", 0L, null, composerImpl, 6, 12);
                    SessionStatsUi.metricRow("Technician codecs", status.technicianCodecs, 0L, null, composerImpl, 6, 12);
                    String agentCodecs = status.agentCodecs;
                    // A null agent codec list is shown as "none (opus)" rather than the dash the
                    // other optional fields here use.
                    SessionStatsUi.metricRow("Agent codecs", agentCodecs == null ? "none (opus)" : agentCodecs, 0L, null, composerImpl, 6, 12);
                    SessionStatsUi.metricRow("Expected codec", status.expectedCodec, 0L, null, composerImpl, 6, 12);
                    String playingCodec = stats.playingCodec;
                    int audioLevel = stats.audioLevel;
                    long decodeErrors = stats.decodeErrors;
                    // A null playing codec is shown as a dash, so the row always has a value.
                    if (playingCodec == null) {
                        playingCodec = "—";
                    }
                    SessionStatsUi.metricRow("Playing codec", playingCodec, 0L, null, composerImpl, 6, 12);
                    SessionStatsUi.metricRow("Frames received", String.valueOf(stats.framesReceived), 0L, null, composerImpl, 6, 12);
                    SessionStatsUi.metricRow("Audio received", SessionStatsUi.formatBytes(stats.bytesReceived), 0L, null, composerImpl, 6, 12);
                    // Any decode error (a count above 0) turns the value accent; zero stays in the
                    // label colour.
                    SessionStatsUi.metricRow("Decode errors", String.valueOf(decodeErrors), decodeErrors > 0L ? accentColor : labelColor, null, composerImpl, 6, 8);
                    SessionStatsUi.metricRow("Dropped samples", String.valueOf(stats.droppedSamples), 0L, null, composerImpl, 6, 12);
                    // Audio level falls into three bands. Below 0 shows a dash in the label
                    // colour; 0 to 49 shows the silent rms text in the negative colour; 50 and up
                    // shows rms and peak in the positive colour. Example: 30 lands in the silent
                    // band and 80 in the rms/peak band.
                    SessionStatsUi.metricRow("Audio level", audioLevel < 0 ? "—" : (audioLevel < 50 ? StringFormatter.format(audioLevel, "silent (rms ", ")") : ProtocolFormatter.formatFields("rms ", audioLevel, " / peak ", stats.peakLevel)), audioLevel < 0 ? labelColor : audioLevel < 50 ? negativeColor : positiveColor, null, composerImpl, 6, 8);
                    SessionStatsUi.metricRow("Auto-enable", status.autoEnableDone ? "done" : "pending", 0L, null, composerImpl, 6, 12);
                    String agentEntry = status.agentEntry;
                    SessionStatsUi.metricRow("Agent entry", agentEntry == null ? "—" : agentEntry, 0L, null, composerImpl, 6, 12);
                } else {
                    // A skipped body leaves the rows from the previous composition in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12:
                // Tag 12 passes BitmaskUtils.changedBits(1) because this class stores no changed
                // mask of its own.
                SessionStatsUi.modeSelector((ConnectionMode) first, (Function1) second, (Composer) p1, BitmaskUtils.changedBits(1));
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.tag + " belongs to ComposeLambdaWrapper");
        }
    }
}
