package unnamed;

/**
 * The remote-audio player's CN=4 backoff counter (RemoteAudioPlayer.cn4Backoff): the CN=4 client
 * resets attempts when a connection that had become ready is lost.
 */
public final class Cn4Backoff {
    public int attempts;
}
