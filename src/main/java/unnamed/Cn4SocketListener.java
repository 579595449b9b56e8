package unnamed;

import kotlin.Unit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * The listener of one remote-audio CN=4 socket, tagged with the client's generation of that
 * connect, so the client drops the reports of a socket it has replaced or closed.
 * Binary messages are the ZP1 audio byte stream: the player's {@link LineSyncBuffer} cuts it into
 * frames on the player's thread and each payload goes to RemoteAudioPlayer.onAudioPacket. Failure
 * and close are reported to the client on its executor (it retries or fails for good).
 * The SEC INIT handshake the gateway answers with SUCCEEDED is not in the code, nor is a reply
 * handler that compiles (the gateway-reply branch, BackgroundTask2 kind 6, still uses names not
 * joined to this client), so text is only logged and an attempt that never becomes ready ends
 * with the connect timeout.
 */
public final class Cn4SocketListener extends WebSocketListener {
    public final int generation;
    public final RemoteAudioCn4Client client;

    public Cn4SocketListener(int generation, RemoteAudioCn4Client client) {
        this.generation = generation;
        this.client = client;
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        RemoteAudioCn4Client client = this.client;
        if (generation != client.generation) {
            return;
        }
        RemoteAudioPlayer player = (RemoteAudioPlayer) client.playerRef.target;
        byte[] data = bytes.toByteArray();
        player.executeAsync(() -> {
            player.counters.append(data, frame -> {
                player.onAudioPacket((byte[]) frame);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        client.logger.debug("RemoteAudioCN4", "CN=4 RX text gen=" + generation + ": " + kotlin.text.StringsKt.take(text, 80));
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        client.runOnExecutor(() -> {
            client.onSocketFailure("closed " + code, generation, null);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        client.runOnExecutor(() -> {
            client.onSocketFailure("failure", generation, t);
            return Unit.INSTANCE;
        });
    }
}
