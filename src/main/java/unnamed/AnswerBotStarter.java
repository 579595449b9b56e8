/*
 * Coroutine body that starts a knowledge-base bot session for the current support session. It acts
 * only when the view model is visible and its answer bot status is non-null with
 * isKnowledgeBaseEnabled set. It then gathers the base URL, the session's two tokens, a display
 * name and a welcome message, logs the token lengths, and builds a KbBotConfig for
 * KbBot.startSession. create copies every captured value into a new instance for each
 * continuation, and invoke runs that copy's invokeSuspend directly.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import com.zoho.assist.R;
import com.zoho.assistlens.shared.kbbot.KbBot;
import com.zoho.assistlens.shared.kbbot.KbBotConfig;
import com.zoho.assistlens.shared.kbbot.KbBotProduct;
import com.zoho.assistlens.shared.kbbot.KbBotProfile;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class AnswerBotStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final AnswerBotConfig $clientToken;
    public final Context $context;
    public final Logger2 $logger;
    public final ClientInfo $provider;
    public final SessionConnectParams $sessionInfo;
    public final SettingsState2 $viewModel;

    public AnswerBotStarter(SettingsState2 settingsState2, AnswerBotConfig answerBotConfig, Context context, SessionConnectParams sessionConnectParams, Logger2 logger2, Function1 function1, ClientInfo clientInfo, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments taken by invoke.
        super(2, continuation);
        this.$viewModel = settingsState2;
        this.$clientToken = answerBotConfig;
        this.$context = context;
        this.$sessionInfo = sessionConnectParams;
        this.$logger = logger2;
        this.$callback = function1;
        this.$provider = clientInfo;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnswerBotStarter(this.$viewModel, this.$clientToken, this.$context, this.$sessionInfo, this.$logger, this.$callback, this.$provider, continuation);
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend has no suspension point here, so invoke returns only after the session
        // start call has been made or skipped.
        AnswerBotStarter answerBotStarter = (AnswerBotStarter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        answerBotStarter.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows at once if the coroutine was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        AnswerBotServerConfig value = (AnswerBotServerConfig) this.$viewModel.answerBotStatus.getValue();
        // If the status is null or knowledge base is disabled, nothing is logged or started and
        // Unit is returned.
        if (this.$viewModel.isVisible().getValue() && value != null && value.isKnowledgeBaseEnabled) {
            String suffix = StringUtils.ensureSuffix(ApiHost.getBaseUrlWithSlash(), '/');
            String sessionToken = this.$sessionInfo.sessionToken;
            String clientToken = this.$sessionInfo.clientToken;
            String string = this.$context.getString(R.string.answer_bot_name);
            string.getClass();
            String welcomeMessage = value.welcomeMessage;
            // A null welcome message from the server falls back to the bundled answer_bot_welcome
            // string.
            if (welcomeMessage == null) {
                String string2 = this.$context.getString(R.string.answer_bot_welcome);
                string2.getClass();
                welcomeMessage = string2;
            }
            boolean isConfigured = value.isConfigured;
            boolean isActive = value.isActive;
            TokenCredentials tokenCredentials = new TokenCredentials((byte) 3, this.$provider, null);
            AuthCallbacks authCallbacks = new AuthCallbacks((byte) 2, this.$provider, null);
            DispatchingFunction2 dispatchingFunction2 = new DispatchingFunction2((byte) 25, this.$clientToken);
            suffix.getClass();
            // Logging follows the app's debuggable flag
            boolean loggingEnabled = (this.$context.getApplicationInfo().flags & 2) != 0;
            Logger2 logger2 = this.$logger;
            if (logger2 != null) {
                // Only lengths are logged, with -1 for a null token, so a missing token (-1) can
                // be told apart from an empty one (0). The token text itself never reaches the
                // log.
                int sessionTokenLength = sessionToken != null ? sessionToken.length() : -1;
                int clientTokenLength = clientToken != null ? clientToken.length() : -1;
                logger2.log("AnswerBot",
                        TextBuilders.withNumber(sessionTokenLength, "startSession baseUrl=", suffix, " sessionToken.len=", " clientToken.len=").append(clientTokenLength)
                        .toString());
            }
            // welcomeMessage is reassigned above, so it is not effectively final. This copy is
            // what lets the profile lambda capture it.
            String profileWelcome = welcomeMessage;
            // The profile supplier builds a new KbBotProfile from the captured name, message and
            // two flags each time it is called. Errors go to a TaggedDispatcher that wraps the
            // same logger, which may be null.
            KbBotConfig.Builder builder = new KbBotConfig.Builder().product(KbBotProduct.ASSIST).baseUrl(suffix).credentials(new ApiEndpoint(sessionToken, clientToken, tokenCredentials, authCallbacks)).botProfile(() -> new KbBotProfile(string, profileWelcome, isConfigured, isActive)).errors(new TaggedDispatcher((byte) 2, this.$logger)).logging(loggingEnabled);
            // The loader must be set before build() so that the built config includes it.
            builder.webViewLoader(new WebViewLoader2(dispatchingFunction2, this.$logger, (byte) 0));
            KbBot.startSession(this.$context, builder.build());
        }
        return Unit.INSTANCE;
    }
}
