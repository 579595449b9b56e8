package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A start failure of the remote-audio player, posted to its listener (kind 1: the device has no
 * decoder for the codec).
 */
public final class AudioFailureEvent implements Function1 {
    public final AudioStartException error;
    public final byte kind;

    public AudioFailureEvent(AudioStartException error, byte kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object listener) {
        if (kind != 1) {
            throw new IllegalArgumentException("AudioFailureEvent kind " + kind);
        }
        ((ObserverHolder) listener).reportError(error);
        return Unit.INSTANCE;
    }
}
