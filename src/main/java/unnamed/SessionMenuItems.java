/*
 * Emits the entries of a session menu as a composable Function2 whose inputs are fixed at
 * construction. A remote-audio toggle appears only with control and remote audio, a
 * network-statistics entry always appears, and an unattended-access setup entry appears only when
 * four conditions hold. Each entry's click action is a ChainedCallback that pairs onShowAudio with
 * that entry's own callback. The action is remembered in the composer and rebuilt only when either
 * lambda changes.
 */
package unnamed;

import kotlin.Unit;
import com.zoho.assist.R;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SessionMenuItems implements Function2 {
    public final boolean canControl;
    public final boolean hasRemoteAudio;
    public final boolean isAudioMuted;
    public final Function0 onToggleAudio;
    public final Function0 onShowAudio;
    public final Function0 onNetworkStats;
    public final boolean supportsUnattended;
    public final boolean isUnattendedDisabled;
    public final boolean isUnattended;
    public final Function0 onSetupUnattended;

    public SessionMenuItems(boolean canControl, boolean hasRemoteAudio, boolean isAudioMuted, Function0 onToggleAudio, Function0 onShowAudio, Function0 onNetworkStats, boolean supportsUnattended, boolean isUnattendedDisabled, boolean isUnattended, Function0 onSetupUnattended) {
        this.canControl = canControl;
        this.hasRemoteAudio = hasRemoteAudio;
        this.isAudioMuted = isAudioMuted;
        this.onToggleAudio = onToggleAudio;
        this.onShowAudio = onShowAudio;
        this.onNetworkStats = onNetworkStats;
        this.supportsUnattended = supportsUnattended;
        this.isUnattendedDisabled = isUnattendedDisabled;
        this.isUnattended = isUnattended;
        this.onSetupUnattended = onSetupUnattended;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // Only a low-two-bit pattern of 2 yields a false shouldRender. Bit 0 goes to shouldExecute
        // as the forced flag.
        boolean shouldRender = (changedFlags & 3) != 2;
        int forced = changedFlags & 1;
        if (ComposeUiHelpers.shouldExecute(composer, forced, shouldRender)) {
            boolean canControl = this.canControl;
            Function0 onShowAudio = this.onShowAudio;
            Object empty = Composer.Companion.getEmpty();
            // Both branches open a replace group with its own key, the empty one included.
            // Switching between showing and hiding the entry then replaces that group rather than
            // shifting the slots that follow.
            if (canControl && this.hasRemoteAudio) {
                composer.startReplaceGroup(-349494834);
                boolean muted = this.isAudioMuted;
                // When muted, the off icon and the stop label are used; otherwise the on icon and
                // the start label.
                int icon = muted ? R.drawable.ic_remote_audio_off : R.drawable.ic_remote_audio_on;
                int label = muted ? R.string.session_menu_stop_remote_audio : R.string.session_menu_start_remote_audio;
                boolean showChanged = composer.changed(onShowAudio);
                Function0 onToggleAudio = this.onToggleAudio;
                // The non-short-circuit OR runs both changed calls on every pass, which keeps the
                // composer's slot order fixed.
                boolean toggleChanged = showChanged | composer.changed(onToggleAudio);
                Object toggleAction = composer.rememberedValue();
                if (toggleChanged || toggleAction == empty) {
                    toggleAction = new ChainedCallback(onShowAudio, onToggleAudio, (byte) 5);
                    composer.updateRememberedValue(toggleAction);
                }
                SessionMenuEntries.entry(icon, label, 0L, false, (Function0) toggleAction, composer, 0, 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-348947064);
                composer.endReplaceGroup();
            }
            // The statistics entry has no condition, so it appears whether or not control or audio
            // is available.
            boolean showChangedForStats = composer.changed(onShowAudio);
            Function0 onNetworkStats = this.onNetworkStats;
            boolean statsChanged = showChangedForStats | composer.changed(onNetworkStats);
            Object statsAction = composer.rememberedValue();
            if (statsChanged || statsAction == empty) {
                statsAction = new ChainedCallback(onShowAudio, onNetworkStats, (byte) 6);
                composer.updateRememberedValue(statsAction);
            }
            SessionMenuEntries.entry(R.drawable.ic_network_stats, R.string.session_menu_network_statistics, 0L, false, (Function0) statsAction, composer, 0, 12);
            // All four must hold: control, unattended support, not disabled, and isUnattended. For
            // example, canControl true with isUnattendedDisabled true hides the entry.
            if (canControl && this.supportsUnattended && !this.isUnattendedDisabled && this.isUnattended) {
                composer.startReplaceGroup(-348675597);
                boolean showChangedForSetup = composer.changed(onShowAudio);
                Function0 onSetupUnattended = this.onSetupUnattended;
                boolean setupChanged = showChangedForSetup | composer.changed(onSetupUnattended);
                Object setupAction = composer.rememberedValue();
                if (setupChanged || setupAction == empty) {
                    setupAction = new ChainedCallback(onShowAudio, onSetupUnattended, (byte) 7);
                    composer.updateRememberedValue(setupAction);
                }
                SessionMenuEntries.entry(R.drawable.ic_setup_unattended, R.string.session_menu_setup_unattended_access, 0L, false, (Function0) setupAction, composer, 0, 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-348501656);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
