package unnamed;

/**
 * The gateway socket address of the remote-audio CN=4 connection, built the way the session
 * client builds its own on a gateway redirect: "wss://" + the host without scheme or trailing
 * slashes + "/" + the socket path without slashes ("w_socket" when empty).
 */
public final class GatewayUrls {
    private GatewayUrls() {
    }

    public static String buildUrl(String host, String path) {
        String trimmedPath = path.replaceAll("^/+|/+$", "");
        return "wss://" + hostOf(host) + "/" + (trimmedPath.isEmpty() ? "w_socket" : trimmedPath);
    }

    /** The host without its scheme and trailing slashes. */
    public static String hostOf(String host) {
        String bare = host;
        for (String scheme : new String[] {"wss://", "ws://", "https://", "http://"}) {
            if (bare.startsWith(scheme)) {
                bare = bare.substring(scheme.length());
                break;
            }
        }
        return bare.replaceAll("/+$", "");
    }
}
