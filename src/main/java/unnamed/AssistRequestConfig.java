/*
 * Supplies request details for ClientInfo by delegating to two injected objects. Session id and
 * device name come from the user session. Access-token fetching and URL transformation go through
 * the IAM manager. The user agent is a fixed string.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import java.util.Set;


public final class AssistRequestConfig implements ClientInfo {
    public final IamManager config;
    public final AssistUserSession authSession;

    static {
        Set set = AssistUserSession.paidEditions;
        IamManager.Companion companion = IamManager.Companion;
    }

    public AssistRequestConfig(IamManager iamManager, AssistUserSession assistUserSession) {
        // The getClass() calls act as null checks: a null argument throws NullPointerException
        // before either field is set.
        iamManager.getClass();
        assistUserSession.getClass();
        this.config = iamManager;
        this.authSession = assistUserSession;
    }

    @Override
    public final String getSessionId() {
        return this.authSession.sessionId();
    }

    @Override
    public final String getDeviceName() {
        return this.authSession.deviceName();
    }

    @Override
    public final Object parseResponse(Continuation<? super Object> suspendLambda) {
        IamManager config = this.config;
        config.getClass();
        CoroutineDispatcher coroutineDispatcher2 = Dispatchers.getDefault();
        // Waits for an access token from the manager with a limit of 20000 ms. The continuation is
        // passed on, so the call can suspend instead of blocking.
        return AccessTokenFetchKt.fetchAccessTokenWithin(config, 20000L, suspendLambda);
    }

    @Override
    public final String encodeParameter(String str) {
        str.getClass();
        IamManager config = this.config;
        config.getClass();
        String strTransformURL = config.getSdk().transformURL(str);
        // When the SDK's transformURL returns null, the input is returned unchanged, so a non-null
        // input always yields a non-null string.
        return strTransformURL == null ? str : strTransformURL;
    }

    @Override
    public final String getUserAgent() {
        return "HelpDeskApp-Android/4.1.2";
    }
}
