/*
 * Runs one playback action on a RemoteAudioPlayer, picked by an action byte: 0 re-requests audio
 * focus on return to the session, 1 stops, 2 tears down the decoder and executor, and any other
 * value starts playback. The actions coordinate through the player's stopped and playing flags and
 * the renderer's audioTrack, focusLost and focusRequest. Stopping queues a fresh action-2 task
 * through executeAsync, so teardown runs on the executor rather than inline. A start failure is
 * reported to the main thread through postToMain.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaCodec;

import java.util.Set;

public final class AudioActionTask implements Function0 {
    public final byte action;
    public final RemoteAudioPlayer player;

    public AudioActionTask(RemoteAudioPlayer remoteAudioPlayer, byte b) {
        this.action = b;
        this.player = remoteAudioPlayer;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        final RemoteAudioPlayer remoteAudioPlayer = this.player;
        switch (this.action) {
            case 0:
                // Focus is re-requested only while playback is running and stopped is not set.
                if (!remoteAudioPlayer.stopped && remoteAudioPlayer.playing) {
                    final AudioRenderer remoteAudioRenderer = remoteAudioPlayer.audioRenderer;
                    // Nothing is done unless a track exists and focus is currently marked as lost.
                    if (remoteAudioRenderer.audioTrack != null && remoteAudioRenderer.focusLost) {
                        remoteAudioRenderer.logger.d("RemoteAudioRenderer", "audio focus was lost — re-requesting on return to the session");
                        AudioFocusRequest audioFocusRequest = remoteAudioRenderer.focusRequest;
                        if (audioFocusRequest != null) {
                            // The old request is cleared from the renderer and abandoned before
                            // asking again. A failure while abandoning is swallowed so the
                            // re-request still runs.
                            remoteAudioRenderer.focusRequest = null;
                            try {
                                AudioManager audioManager = remoteAudioRenderer.audioManager;
                                if (audioManager != null) {
                                    audioManager.abandonAudioFocusRequest(audioFocusRequest);
                                }
                            } catch (Throwable th) {
                                // ignored
                            }
                        }
                        remoteAudioRenderer.requestFocus();
                        Set records = SessionDiagnostics.records;
                        // focusLost is read after requestFocus, so the recorded text and the event
                        // below reflect the outcome of the new request.
                        SessionDiagnostics.recordAudio(remoteAudioRenderer.focusLost ? "audio focus still held by another app (call?) — muted until it is released" : "audio focus regained on return to the session — unmuted");
                        if (!remoteAudioRenderer.focusLost) {
                            remoteAudioRenderer.renderState.invoke(AudioFocusEvent.REGAINED_ON_RESUME);
                        }
                    }
                }
                return unitValue;
            case 1:
                // Setting stopped first makes repeat calls do nothing and stops the focus and start
                // branches from acting.
                if (!remoteAudioPlayer.stopped) {
                    remoteAudioPlayer.stopped = true;
                    remoteAudioPlayer.releaseAudio();
                    // Each call that gets past the stopped check queues exactly one teardown task;
                    // later calls skip it.
                    remoteAudioPlayer.executeAsync(new AudioActionTask(remoteAudioPlayer, (byte) 2));
                }
                return unitValue;
            case 2:
                try {
                    EncodedFormat encodedFormat = remoteAudioPlayer.decoder;
                    if (encodedFormat != null) {
                        MediaCodec codec = encodedFormat.codec;
                        // The released flag limits stop and release to a single run per decoder. A
                        // failing stop is swallowed so release is still attempted.
                        if (!encodedFormat.released) {
                            encodedFormat.released = true;
                            try {
                                codec.stop();
                            } catch (Throwable th) {
                                // ignored
                            }
                            codec.release();
                        }
                    }
                } catch (Throwable th2) {
                    // ignored
                }
                // The outer catch swallows any decoder error, so the executor is always shut down
                // on this path.
                remoteAudioPlayer.executor.shutdown();
                return unitValue;
            default:
                // The stopped and playing checks make start a no-op after a stop or while already
                // playing.
                if (!remoteAudioPlayer.stopped && !remoteAudioPlayer.playing) {
                    try {
                        AudioRenderer renderer = remoteAudioPlayer.audioRenderer;
                        ChannelConfig config = renderer.format;
                        // getClass() throws NullPointerException when the renderer has no format;
                        // this try does not catch that.
                        config.getClass();
                        // An existing track is reused. Only a new track resets writeCount and
                        // started and requests focus.
                        if (renderer.audioTrack == null) {
                            renderer.format = config;
                            renderer.audioTrack = renderer.createAudioTrack(config);
                            renderer.writeCount = 0;
                            renderer.started = false;
                            renderer.requestFocus();
                        }
                        // playing becomes true only after track creation succeeds without
                        // AudioStartException.
                        remoteAudioPlayer.playing = true;
                        remoteAudioPlayer.logger.d("RemoteAudioPlayer", "playback started");
                        SessionDiagnostics.recordAudio("playback started");
                    } catch (AudioStartException e) {
                        remoteAudioPlayer.logger.error("RemoteAudioPlayer", "playback failed to start", e);
                        Set records = SessionDiagnostics.records;
                        String message = e.getMessage();
                        SessionDiagnostics.recordAudio("playback failed to start: " + message);
                        // On failure playing is left false, audio is released, and an
                        // AudioFailureEvent of kind 0 wrapping the exception is posted to the main
                        // thread.
                        remoteAudioPlayer.releaseAudio();
                        remoteAudioPlayer.postToMain(new AudioFailureEvent(e, (byte) 0));
                    }
                }
                return unitValue;
        }
    }
}
