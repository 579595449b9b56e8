/*
 * Fetches a document as a PDF into a kbbot_docs folder under the cache directory and turns the
 * outcome into a result or failure value. download checks connectivity, builds headers from the
 * credentials provider, the URL's cookie and the user agent, then reads only the first value of
 * the endpoint's downloadPdf flow as a DownloadOutcome.
 */
package unnamed

import com.zoho.assistlens.shared.kbbot.KbBotError
import java.io.File
import kotlinx.coroutines.flow.first

/**
 * Downloads a knowledge-base document as a PDF into the cache directory,
 * sending the auth token, provider headers, cookie and user agent.
 */
internal class DocumentDownloader(
    private val deps: ChatSessionBuilder,
    private val documentUrl: String,
    private val title: String,
    private val defaultUserAgent: String?
) {
    suspend fun download(): Any? {
        val credentialsProvider = deps.credentialsProvider
        // When offline, a network failure is returned before any token is requested.
        if (!deps.isOnline()) return KbBotFailure(KbBotError.Network)
        // A blank token counts as absent, so no Authorization header is added and downloadPdf
        // receives null.
        val authToken = credentialsProvider.documentAuthToken()?.takeUnless {
            StringUtils.isBlank(it)
        }
        // Later puts overwrite earlier ones, so a provider header named Cookie or User-Agent is
        // replaced by the computed value.
        val headers = buildMap<String, String> {
            if (authToken != null) put("Authorization", "Zoho-oauthtoken $authToken")
            putAll(credentialsProvider.documentHeaders())
            ChatSessionBuilder.cookieHeader(documentUrl)?.let { put("Cookie", it) }
            defaultUserAgent?.takeUnless { StringUtils.isBlank(it) }?.let { put("User-Agent", it) }
        }
        headers.containsKey("Cookie")
        headers.containsKey("User-Agent")
        val cacheDir = File(deps.cacheDir, "kbbot_docs")
        val destination = File(cacheDir, ChatSessionBuilder.cacheFileName(documentUrl) + ".pdf")
        val result = FlowAdapter(
            deps.apiEndpoint.downloadPdf(
                documentUrl = documentUrl,
                authToken = authToken,
                destination = destination,
                // The token is passed separately, so it is left out of the extra headers.
                customHeaders = headers - "Authorization"
            ),
            6.toByte()
        ).first() as DownloadOutcome
        return when (result) {
            is Success2<*> -> {
                // The success value is cast to the downloaded File, and its absolute path is
                // returned with the title.
                QueryResult(DownloadedDocument((result.value as File).absolutePath, title))
            }
            is DownloadError -> KbBotFailure(
                KbBotError.DocumentFailed(
                    documentUrl,
                    when (result.reason) {
                        // An HTTP error with code 404 gives the message "HTTP 404".
                        ErrorKind.HttpError -> "HTTP ${result.httpCode}"
                        ErrorKind.NetworkError -> "Network unavailable"
                        ErrorKind.InvalidUrl -> "Malformed URL"
                        ErrorKind.InvalidContentType ->
                            "Not a PDF: ${result.contentType ?: "unexpected content"}"
                        ErrorKind.FileTooLarge -> "Document too large"
                        ErrorKind.TooManyRedirects -> "Too many redirects"
                    }
                )
            )
            UnknownFailure -> KbBotFailure(KbBotError.Unknown())
        }
    }
}
