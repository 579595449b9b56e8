package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A handshake variant of the remote-audio CN=4 socket, tried in the order of {@link #variants}
 * (RemoteAudioCn4Client.variantIndex; the gateway reply handler, BackgroundTask2 kind 6, moves on
 * to the next one when the gateway rejects INIT SESSION). The last is the control probe: a viewer
 * SEC INIT on connection number 2, which only tells whether the gateway refuses connection number
 * 4 or any viewer SEC INIT on this socket path.
 */
public final class ClientVariant {
    public static final List variants = Collections.unmodifiableList(Arrays.asList(
            new ClientVariant("CN=4", false),
            new ClientVariant("CN=2 control", true)));

    public final String label;
    public final boolean isControlProbe;

    public ClientVariant(String label, boolean isControlProbe) {
        this.label = label;
        this.isControlProbe = isControlProbe;
    }

    @Override
    public String toString() {
        return label;
    }
}
