package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/*
 * The whole of the former StreamCollector.kt, lines unchanged: a private function nothing calls
 * (the only builder of UiLambdaDispatcher tag 12, now UiLambdaDispatcherUnusedKinds). Kept out
 * of the build.
 */
private suspend fun streamCollector(
    owner: AnswerBotController,
    wss: WssWebSocketClient,
    params: SessionConnectParams,
    logger: Logger2,
    context: Context,
    scope: CoroutineScope,
    gate: RequestGate,
    config: AnswerBotConfig,
    onStop: () -> Unit,
    block: (Any?, Any?) -> Any?,
    callbackOwner: AnswerBotController,
    sessions: List<Any>,
    extra: List<Any>,
) {
    // Both callback objects are built for callbackOwner rather than owner. They share the same
    // client and lists, and a fresh dispatcher is created on each call.
    collectStreamState(
        owner = owner,
        wss = wss,
        params = params,
        logger = logger,
        context = context,
        scope = scope,
        gate = gate,
        config = config,
        onStop = onStop,
        block = block,
        callbacks = UiLambdaDispatcher(callbackOwner, scope, wss, sessions, extra),
        telemetry = StreamCallbacks(callbackOwner, wss, sessions, extra),
    )
}
