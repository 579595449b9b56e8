package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 5: the CN=4 client's network callback (AudioNotifier). It records whether a network is up;
 * when one returns while the client is still retrying and has no socket, the client connects again
 * on its executor.
 */
public final class KindCallback implements Function1 {
    public final byte kind;
    public final Object target;

    public KindCallback(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 5) {
            throw new IllegalArgumentException("KindCallback kind " + kind);
        }
        RemoteAudioCn4Client client = (RemoteAudioCn4Client) target;
        boolean available = (Boolean) value;
        boolean wasAvailable = client.networkAvailable;
        client.networkAvailable = available;
        if (available && !wasAvailable && client.retryEnabled && client.socket == null && !client.connecting) {
            client.runOnExecutor(() -> {
                client.connect("network");
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
