/*
 * Resolves a knowledge-base document after an online check and builds its request headers. Only
 * URLs judged to be PDFs are downloaded into a kbbot_docs cache folder. A non-PDF URL or a failed
 * download comes back as a Missing document carrying the URL, title and headers.
 */
package unnamed

import com.zoho.assistlens.shared.kbbot.KbBotError
import java.io.File
import java.net.URI
import kotlinx.coroutines.flow.first

class KbBotDocumentFetch(
    private val session: ChatSessionBuilder,
    private val request: Document,
) {
    suspend operator fun invoke(): KbBotResult {
        val auth = session.credentialsProvider
        val portalId = request.title
        val authUrl = request.url

        if (!session.isOnline()) return KbBotFailure(KbBotError.Network)

        val rawToken = auth.documentAuthToken()
        // A null or blank token adds no Authorization header, and null is passed on to the
        // downloader.
        val token = if (rawToken == null || rawToken.isBlank()) null else rawToken
        val headers = buildMap {
            if (token != null) put("Authorization", "Zoho-oauthtoken $token")
            putAll(auth.documentHeaders())
            ChatSessionBuilder.cookieFor(request.url)?.let { put("Cookie", it) }
        }

        val uri = runCatching { URI(authUrl) }.getOrNull()
        val path = uri?.path.orEmpty()
        // With cli-msg in the query, only a last path segment of pdf counts. For example, the path
        // /view/pdf/ is trimmed to /view/pdf, whose last segment is pdf, so it counts. Otherwise
        // any /pdf/ in the path or a .pdf ending counts.
        val isPdf = when {
            uri?.query?.contains("cli-msg", ignoreCase = true) == true ->
                path.trimEnd('/').substringAfterLast('/').equals("pdf", ignoreCase = true)
            path.contains("/pdf/", ignoreCase = true) || path.endsWith(".pdf", ignoreCase = true) ||
                authUrl.endsWith(".pdf", ignoreCase = true) -> true
            else -> false
        }

        if (!isPdf) return KbBotSuccess(KbBotDocument.Missing(authUrl, portalId, headers))

        val target = File(File(session.cacheDir, "kbbot_docs"), "${ChatSessionBuilder.fileNameFor(authUrl)}.pdf")
        val downloads = session.downloader.download(authUrl, token, target, DownloadOptions.DEFAULT)
        // Only the first value from the wrapped download flow decides the result.
        val dlResult = ResponseFlow(downloads, 5u).first()

        // A failed download still counts as success with a Missing document; only NoResult2
        // becomes an Unknown error.
        return when (dlResult) {
            is Success2 -> KbBotSuccess(KbBotDocument.Found((dlResult.value as File).absolutePath, portalId))
            is Failure2 -> KbBotSuccess(KbBotDocument.Missing(authUrl, portalId, headers))
            NoResult2 -> KbBotFailure(KbBotError.Unknown())
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
