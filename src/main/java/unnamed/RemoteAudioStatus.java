package unnamed;

/**
 * A remote-audio reply of the agent (a "ZP2 <client id> REMOTE_AUDIO ..." line): whether it is a
 * remote-audio line for this client, and whether the customer side can capture audio
 * (CAPTURE_CLIENT_SUPPORTED) or not (CAPTURE_CLIENT_NOT_SUPPORTED).
 */
public final class RemoteAudioStatus {
    public final boolean remoteAudio;
    public final boolean captureSupported;

    public RemoteAudioStatus(boolean remoteAudio, boolean captureSupported) {
        this.remoteAudio = remoteAudio;
        this.captureSupported = captureSupported;
    }
}
