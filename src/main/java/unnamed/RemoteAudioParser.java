package unnamed;

/**
 * The remote-audio control lines of the session protocol. The exact ZP5 wording the agent expects
 * is not in the code: the request is built as "ZP5 <agent id> <own id> REMOTE_AUDIO <action>",
 * after the "ZP2 <id> REMOTE_AUDIO ..." replies it answers (assumed).
 */
public final class RemoteAudioParser {
    private RemoteAudioParser() {
    }

    public static String buildRemoteAudioRequest(String agentClientId, String clientId, String action) {
        return "ZP5 " + agentClientId + " " + clientId + " REMOTE_AUDIO " + action;
    }
}
