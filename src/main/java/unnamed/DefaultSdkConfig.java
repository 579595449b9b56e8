/*
 * Fallback client info with a fixed anonymous user agent and no device name or session id.
 * Parameters pass through unchanged, and the response parser yields null.
 */
package unnamed;

public final class DefaultSdkConfig implements ClientInfo {
    public static final DefaultSdkConfig INSTANCE = new DefaultSdkConfig();

    @Override
    public final String getUserAgent() {
        return "RemoteHelpSDK-Android/anonymous";
    }

    @Override
    public final String getDeviceName() {
        return null;
    }

    @Override
    public final String getSessionId() {
        return null;
    }

    @Override
    public final String encodeParameter(String value) {
        // Throws NullPointerException on a null value; otherwise returns it as given.
        value.getClass();
        return value;
    }

    @Override
    public final Object parseResponse(kotlin.coroutines.Continuation continuation) {
        return null;
    }
}
