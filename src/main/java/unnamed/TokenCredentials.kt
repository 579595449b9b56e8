package unnamed

import kotlin.coroutines.Continuation

/**
 * The answer bot's document token (kind 3, made by AnswerBotStarter): the signed-in user's access
 * token, as the host app hands it to the SDK (ClientInfo.parseResponse; null when none can be had
 * in time).
 */
class TokenCredentials(
    private val kind: Byte,
    private val provider: ClientInfo,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> String? {

    override suspend fun invoke(): String? {
        if (kind.toInt() != 3) throw IllegalStateException("TokenCredentials kind $kind")
        return provider.parseResponse() as String?
    }
}
