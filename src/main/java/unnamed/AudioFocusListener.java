/*
 * Reacts to Android audio focus changes for one AudioRenderer. It sets the renderer's volume and
 * focusLost flag, then logs the change and records it in SessionDiagnostics. When the renderer has
 * an AudioTrack, it also reports a matching AudioFocusEvent through renderState. The codes are
 * AudioManager's: 1 is a gain, -1 a loss, -2 a transient loss and -3 a transient loss that allows
 * ducking.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioRenderer owner;

    public AudioFocusListener(final AudioRenderer owner) {
        this.owner = owner;
    }

    @Override
    public final void onAudioFocusChange(final int focusChange) {
        final AudioRenderer owner = this.owner;
        // True when playback was already muted or ducked before this change.
        final boolean wasSilenced = owner.focusLost || owner.volume < 1.0f;
        if (focusChange != -3) {
            if (focusChange != -2 && focusChange != -1) {
                if (focusChange == 1) {
                    owner.focusLost = false;
                    owner.setVolume(1.0f);
                }
            }
            else {
                owner.focusLost = true;
                owner.setVolume(0.0f);
            }
        }
        else {
            // A duckable loss lowers volume to 0.3 but leaves focusLost unchanged, so a later gain
            // still counts as silenced through volume < 1.
            owner.setVolume(0.3f);
        }
        String describe;
        if (focusChange != -3) {
            if (focusChange != -2) {
                if (focusChange != -1) {
                    if (focusChange != 1) {
                        // Any other code leaves volume and flags untouched and is labelled through
                        // HashUtils.describe with the "change " prefix.
                        describe = HashUtils.describe(focusChange, "change ");
                    }
                    else {
                        describe = "gained — unmuted";
                    }
                }
                else {
                    describe = "lost to another app — muted until the technician returns";
                }
            }
            else {
                describe = "lost briefly — muted";
            }
        }
        else {
            describe = "lost briefly — ducked";
        }
        owner.logger.d("RemoteAudioRenderer", "audio focus ".concat(describe));
        SessionDiagnostics.recordAudio("audio focus ".concat(describe));
        if (owner.audioTrack != null) {
            if (focusChange == -3) {
                owner.renderState.invoke(AudioFocusEvent.DUCKED);
                return;
            }
            if (focusChange == -2) {
                owner.renderState.invoke(AudioFocusEvent.LOST_TRANSIENT);
                return;
            }
            if (focusChange == -1) {
                owner.renderState.invoke(AudioFocusEvent.LOST_PERMANENT);
                return;
            }
            // wasSilenced was taken before the volume reset above, so after a duck to 0.3 a gain
            // reports REGAINED_BY_SYSTEM. A gain while already at volume 1 with focusLost false
            // reports nothing.
            if (focusChange == 1 && wasSilenced) {
                owner.renderState.invoke(AudioFocusEvent.REGAINED_BY_SYSTEM);
            }
        }
    }
}
