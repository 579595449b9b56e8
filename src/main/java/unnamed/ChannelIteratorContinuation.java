/*
 * Coroutine continuation for WebSocketConnection.drainOutbox that keeps state between suspensions:
 * the label, a Frame and the ChannelIterator being walked. When resumed, invokeSuspend stores the
 * delivered result and calls drainOutbox again with this same object.
 */
package unnamed;

import io.ktor.websocket.Frame;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.ChannelIterator;

public final class ChannelIteratorContinuation extends ContinuationImpl {
    public int label;
    public Frame element;
    public ChannelIterator iterator;
    public final WebSocketConnection producer;
    public Object result;

    public ChannelIteratorContinuation(WebSocketConnection webSocketConnection, Continuation continuation) {
        super(continuation);
        this.producer = webSocketConnection;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.producer.drainOutbox(this);
    }
}
