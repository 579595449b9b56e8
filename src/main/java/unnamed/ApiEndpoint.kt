package unnamed

import com.zoho.assistlens.shared.kbbot.CredentialsProvider

/**
 * The live session's credentials for the answer bot (AnswerBotStarter): the session's and this
 * client's tokens for its queries, and the document token and headers fetched when a document is
 * opened.
 */
class ApiEndpoint(
    private val sessionToken: String?,
    private val clientToken: String?,
    private val documentToken: suspend () -> String?,
    private val headers: suspend () -> Map<String, @JvmWildcard String>,
) : CredentialsProvider {
    override fun sessionToken(): String? = sessionToken

    override fun clientToken(): String? = clientToken

    override suspend fun documentAuthToken(): String? = documentToken()

    override suspend fun documentHeaders(): Map<String, String> = headers()
}
