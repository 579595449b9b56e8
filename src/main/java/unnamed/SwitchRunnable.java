/*
 * A Runnable holding two untyped values and a kind byte. run casts the values by kind and does one
 * of three things: it hands an ObserverHolder to a callback, applies a remote-audio status message
 * to the audio session, or shows the soft keyboard for a text field. Kinds other than 18, 20 and
 * 21 throw IllegalArgumentException.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.functions.Function1;

public final class SwitchRunnable implements Runnable {
    /**
     * Chooses the branch in run and fixes how first and second are cast, so a mismatched pair
     * fails with ClassCastException.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        switch (kind) {
            case 18:
                ((Function1) this.first).invoke((ObserverHolder) this.second);
                return;
            case 20:
                RemoteAudioController remoteAudioController = (RemoteAudioController) this.first;
                String str2 = (String) this.second;
                RemoteAudioSession remoteAudioSession = remoteAudioController.getSocketManager();
                // Calling getClass makes a null session throw NullPointerException here, before
                // any work is done.
                remoteAudioSession.getClass();
                Object sessionId;
                // Reading the current client id may throw; the throwable is wrapped in
                // ResultFailure, and parsing then goes on with a null id.
                try {
                    sessionId = remoteAudioSession.connection.currentSession().clientId;
                } catch (Throwable th) {
                    sessionId = new ResultFailure(th);
                }
                RemoteAudioStatus parseRemoteAudioStatus = RemoteAudioParser.parseRemoteAudioStatus(str2, (String) (sessionId instanceof ResultFailure ? null : sessionId));
                // Only a parsed status with the remote-audio flag set is acted on; a null or
                // unflagged status leaves the session unchanged.
                if (parseRemoteAudioStatus != null && parseRemoteAudioStatus.remoteAudio) {
                    RemoteAudioPlayer remoteAudioPlayer = remoteAudioSession.audioRenderer;
                    // Without an audio renderer, the message is logged and dropped.
                    if (remoteAudioPlayer == null) {
                        remoteAudioSession.logger.warn("RemoteAudioSession", "ZP2 REMOTE_AUDIO with audio off — ignored", null);
                        return;
                    }
                    // If capture is supported, an async task starts on the player and the session
                    // becomes active. Otherwise pending work is cancelled and the session moves to
                    // a failed state carrying the cannot-capture message.
                    if (parseRemoteAudioStatus.captureSupported) {
                        remoteAudioSession.logger.info("RemoteAudioSession", "ZP2 CAPTURE_CLIENT_SUPPORTED");
                        SessionDiagnostics.recordAudio("ZP2 CAPTURE_CLIENT_SUPPORTED");
                        remoteAudioPlayer.executeAsync(new AudioActionTask(remoteAudioPlayer, (byte) 3));
                        remoteAudioSession.setState(ActiveAudioState.INSTANCE);
                        return;
                    }
                    remoteAudioSession.logger.error("RemoteAudioSession", "ZP2 CAPTURE_CLIENT_NOT_SUPPORTED", null);
                    SessionDiagnostics.recordAudio("ZP2 CAPTURE_CLIENT_NOT_SUPPORTED");
                    remoteAudioSession.cancelPending();
                    remoteAudioSession.setState(new FailedAudioState(new MessageWithCauseException("Customer cannot capture audio", null)));
                    return;
                }
                return;
            case 21:
                InputMethodManager inputMethodManager = (InputMethodManager) this.first;
                EditText editText = (EditText) this.second;
                // showSoftInput returns true when the request was handled; only on false does the
                // code fall back to the window insets controller.
                if (inputMethodManager.showSoftInput(editText, 0)) {
                    return;
                }
                WindowInsetsControllerCompat insetsController = ViewCompat.getWindowInsetsController(editText);
                // With no insets controller, the call ends without showing the keyboard.
                if (insetsController != null) {
                    insetsController.show(WindowInsetsCompat.Type.ime());
                    return;
                }
                return;
            // The kinds no caller in the tree creates stand in SwitchRunnableUnusedKinds, out of the
            // build.
            default:
                throw new IllegalArgumentException("kind " + kind + " has no action in SwitchRunnable");
        }
    }

    public SwitchRunnable(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }
}
