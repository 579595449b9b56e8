package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A remote-audio player event the player posts to its listener on the main thread (through
 * RemoteAudioPlayer.postToMain): kind 8 reports the codec the decoder opened with
 * ({@link RemoteAudioCodecChange}) to the session's state listener, kind 9 reports a start
 * failure. Events of a player that is no longer the session's live one are dropped.
 */
public final class EventWrapper implements Function1 {
    public final byte kind;
    public final Object value;

    public EventWrapper(byte kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object listener) {
        ObserverHolder holder = (ObserverHolder) listener;
        switch (kind) {
            case 8:
                if (holder.isActive()) {
                    holder.session.stateListener.onCodecSelected((RemoteAudioCodecChange) value);
                }
                return Unit.INSTANCE;
            case 9:
                holder.reportError((AudioStartException) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("EventWrapper kind " + kind);
        }
    }
}
