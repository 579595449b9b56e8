package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.ChannelIterator;

import okhttp3.WebSocket;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WebSocketSuspendContinuation extends ContinuationImpl {
    public String url;
    public WebSocket socket;
    public Function1 listener;
    public ChannelIterator iterator;
    public Object result;
    public int label;

    public final WebSocketConnection owner;

    public WebSocketSuspendContinuation(WebSocketConnection webSocketConnection, Continuation continuation) {
        super(continuation);
        this.owner = webSocketConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSocket(null, null, this);
    }
}
