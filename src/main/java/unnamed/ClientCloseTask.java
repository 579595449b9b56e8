package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.Future;

/**
 * Shuts the CN=4 audio socket of a released player down on the client's executor (kind 0): no
 * more retries, the pending retry is cancelled and the socket closed.
 */
public final class ClientCloseTask implements Function0 {
    public final RemoteAudioCn4Client client;
    public final byte kind;

    public ClientCloseTask(RemoteAudioCn4Client client, byte kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalArgumentException("ClientCloseTask kind " + kind);
        }
        client.retryEnabled = false;
        Future pending = client.retryTask;
        if (pending != null) {
            pending.cancel(false);
        }
        client.retryTask = null;
        client.closeSocket(1000, "released");
        return Unit.INSTANCE;
    }
}
