/*
 * Renders two sections of a diagnostics panel as Compose lambdas: invoke takes the composer and
 * changed mask, then switches on type. Type 16 draws six metric rows from a PeerStats and a
 * SessionConnectParams, and skips its group when the composer says the body need not run. Type 17
 * re-runs remoteAudioSection with the two stored objects. Any other type throws
 * IllegalArgumentException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.zoho.assistlens.shared.feedback.FeedbackTheme;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.koin.compose.KoinApplicationKt;
import org.koin.compose.scope.KoinScopeKt;
import org.koin.core.KoinApplication;
import org.koin.core.scope.Scope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/**
 * Kinds 16 (SESSION section) and 17 (REMOTE AUDIO section restart) of ComposeLambdaDispatcher2, with
 * the typed kind-16 constructor: only SessionStatsUi (the in-session diagnostics panel, which nothing
 * in the tree calls) builds them. Moved out with their lines unchanged; this file stays out of the
 * build, like SessionStatsUi.
 */
public final class ComposeLambdaDispatcher2UnusedKinds implements Function2 {
    public final byte type;
    public final Object first;
    public final Object second;
    /**
     * This field has two meanings, chosen by type: seconds of session duration for 16, and the
     * changed flag mask passed on to remoteAudioSection for 17.
     */
    public final int changed;

    /**
     * Fixes type 16. first must be the PeerStats and second the SessionConnectParams read by the metric
     * rows. `changed` is a duration in seconds here, not a flag mask.
     */
    public ComposeLambdaDispatcher2UnusedKinds(int changed, PeerStats first, SessionConnectParams second) {
        this.type = 16;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    /**
     * In this general constructor, type picks the branch, and first and second must match that
     * branch's casts; for type 17 they are RemoteAudioState, then PeerStats.
     */
    public ComposeLambdaDispatcher2UnusedKinds(byte type, int changed, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 16: {
                PeerStats stats = (PeerStats) this.first;
                SessionConnectParams details = (SessionConnectParams) this.second;
                Composer composer = (Composer) o;
                int flags = (Integer) o1;
                // This is false only when the two low bits equal 2. For example, flags 6 gives 6 &
                // 3 = 2, so shouldRun is false, while flags 0 or 1 give true.
                boolean shouldRun = (flags & 3) != 2;
                int forced = flags & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forced, shouldRun)) {
                    String duration = SessionStatsUi.formatDuration(this.changed);
                    // A negative duration is clamped to 0 for the minutes text only;
                    // formatDuration still gets the raw value. Example: 90 seconds gives 90 /
                    // 60.0F = 1.5, shown as "1.5 min", and Locale.US keeps the decimal separator a
                    // dot.
                    int seconds = this.changed >= 0 ? this.changed : 0;
                    String minutes = String.format(Locale.US, "%.1f min", Arrays.copyOf(new Object[]{seconds / 60.0F}, 1));
                    SessionStatsUi.metricRow("Duration", HashUtils.concat(duration, "  (", minutes, ")"),
                            0L, null, composerImpl, 6, 12);
                    // The text is whole minutes plus the leftover seconds: 125000 ms gives 125000
                    // / 60000 = 2 and 125000 / 1000 % 60 = 5, so "2 min 5s".
                    long uptime = stats.uptimeMillis;
                    SessionStatsUi.metricRow("Measured uptime", uptime / 60000L + " min " + uptime / 1000L % 60L + "s",
                            0L, null, composerImpl, 6, 12);
                    SessionStatsUi.metricRow("Session key", details.sessionKey, 0L, null, composerImpl, 6, 12);
                    SessionStatsUi.metricRow("Client id", details.clientId, 0L, null, composerImpl, 6, 12);
                    String role = details.clientRole;
                    SessionStatsUi.metricRow("Role", role == null ? "\u2014" : role, 0L, null, composerImpl, 6, 12);
                    SessionStatsUi.metricRow("Mode", details.connectionMode, 0L, null, composerImpl, 6, 12);
                } else {
                    // When the body is skipped, the composer jumps past this group, so the rows
                    // drawn last time stay in place.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                RemoteAudioState theme = (RemoteAudioState) this.first;
                PeerStats stats = (PeerStats) this.second;
                Composer composer = (Composer) o;
                // Unlike type 16, this branch checks no flags itself; it forwards the stored mask
                // with its low bit set.
                SessionStatsUi.remoteAudioSection(theme, stats, composer, BitmaskUtils.updateChangedFlags(this.changed | 1));
                return unit;
            }
            default:
                throw new IllegalArgumentException("kind " + this.type + " belongs to ComposeLambdaDispatcher2");
        }
    }
}
