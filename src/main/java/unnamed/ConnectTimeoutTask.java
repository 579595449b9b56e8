package unnamed;

/**
 * The CN=4 connect timeout (15 s after a connect): when the attempt of this generation is still
 * not ready, it is reported as a socket failure, which retries or fails for good.
 */
public final class ConnectTimeoutTask implements Runnable {
    public final int generation;
    public final RemoteAudioCn4Client client;

    public ConnectTimeoutTask(int generation, RemoteAudioCn4Client client) {
        this.generation = generation;
        this.client = client;
    }

    @Override
    public void run() {
        RemoteAudioCn4Client client = this.client;
        if (generation == client.generation && !client.ready) {
            client.onSocketFailure("connect timeout", generation, null);
        }
    }
}
