package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The renderer's audio-focus callback of a remote-audio player (kind 0): each
 * {@link AudioFocusEvent} is passed on the main thread to the session's state listener, while the
 * player is the session's live one.
 */
public final class RendererCallback implements Function1 {
    public final RemoteAudioPlayer player;
    public final byte kind;

    public RendererCallback(RemoteAudioPlayer player, byte kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        if (kind != 0) {
            throw new IllegalArgumentException("RendererCallback kind " + kind);
        }
        AudioFocusEvent focusEvent = (AudioFocusEvent) event;
        player.postToMain(listener -> {
            ObserverHolder holder = (ObserverHolder) listener;
            if (holder.isActive()) {
                holder.session.stateListener.onFocusChanged(focusEvent);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
