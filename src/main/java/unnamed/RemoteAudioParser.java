package unnamed;

/**
 * The remote-audio control lines of the session protocol (the agent's ZP2 replies, the ZP5 request). The exact ZP5 wording the agent expects
 * is not in the code: the request is built as "ZP5 <agent id> <own id> REMOTE_AUDIO <action>",
 * after the "ZP2 <id> REMOTE_AUDIO ..." replies it answers (assumed).
 */
public final class RemoteAudioParser {
    private RemoteAudioParser() {
    }

    /**
     * The status a "ZP2 <client id> REMOTE_AUDIO ..." line carries for this client; null for any
     * other line, or when the own client id is not known.
     */
    public static RemoteAudioStatus parseRemoteAudioStatus(String line, String clientId) {
        if (clientId == null) {
            return null;
        }
        String[] tokens = line.trim().split("\\s+");
        if (tokens.length < 3 || !tokens[0].equals("ZP2") || !tokens[1].equals(clientId) || !tokens[2].equals("REMOTE_AUDIO")) {
            return null;
        }
        boolean captureSupported = false;
        for (int i = 3; i < tokens.length; i++) {
            if (tokens[i].equals("CAPTURE_CLIENT_SUPPORTED")) {
                captureSupported = true;
            }
        }
        return new RemoteAudioStatus(true, captureSupported);
    }

    public static String buildRemoteAudioRequest(String agentClientId, String clientId, String action) {
        return "ZP5 " + agentClientId + " " + clientId + " REMOTE_AUDIO " + action;
    }
}
