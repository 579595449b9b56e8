package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A remote-audio player event posted to its listener (an {@link ObserverHolder}) on the main
 * thread. Kind 19: the CN=4 socket was refused and the player now takes its audio from the
 * primary socket (RemoteAudioPlayer.usingPrimarySocket, set before it is posted). The primary
 * socket's ZP1 frames already reach the player, whose first frame starts playback, and the listener
 * has no member for the switch, so the event changes nothing more.
 */
public final class KindAction implements Function1 {
    public final byte kind;

    public KindAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object listener) {
        if (kind != 19) {
            throw new IllegalArgumentException("KindAction kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
