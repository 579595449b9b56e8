package unnamed;

/**
 * A handle the remote-audio pieces keep on their owners, picked by kind: 0 the session client
 * (RemoteAudioSession.connection, the CN=4 client's sessionRef), 1 and 2 the remote-audio
 * controller (RemoteAudioSession.peer, the player's codec source), 15 the player (the CN=4
 * client's playerRef).
 */
public final class SessionHandle {
    public final byte kind;
    public final Object target;

    public SessionHandle(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** The session client's live-session state (its own client id). */
    public final SessionState currentSession() {
        return ((WssWebSocketClient) target).sessionState;
    }

    /** The remote-audio controller: the session client's, or the target itself. */
    public final RemoteAudioController controller() {
        return kind == 0 ? ((WssWebSocketClient) target).remoteAudio() : (RemoteAudioController) target;
    }

    /** The gateway the session client is connected to; null before a session starts. */
    public final String resolveHost() {
        SessionConnectParams params = ((WssWebSocketClient) target).sessionParams;
        return params == null ? null : params.gatewayServer;
    }
}
