package unnamed

import kotlin.coroutines.Continuation

/**
 * The answer bot's document headers (kind 2, made by AnswerBotStarter): the host app's user agent
 * (ClientInfo.getUserAgent), sent with each document request.
 */
class AuthCallbacks(
    private val kind: Byte,
    private val provider: ClientInfo,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> Map<String, String> {

    override suspend fun invoke(): Map<String, String> {
        if (kind.toInt() != 2) throw IllegalStateException("AuthCallbacks kind $kind")
        return mapOf("User-Agent" to provider.getUserAgent())
    }
}
