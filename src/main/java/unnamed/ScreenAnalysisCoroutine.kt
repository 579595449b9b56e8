/*
 * Captures a screenshot, checks it, uploads it as a multipart request, then waits for an analysis
 * response that arrives separately. The response is matched by a random request id whose
 * CompletableDeferred is stored in pendingRequests.cache before the upload. Each failure becomes a
 * KbBotFailure; success returns the screenshot with its non-blank quick prompts. The cache entry
 * is removed here on upload failure and on timeout.
 */
package unnamed

import com.zoho.assistlens.shared.api.kbbot.dto.ScreenAnalyserResponseDto
import com.zoho.assistlens.shared.kbbot.KbBotError
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeoutOrNull
import java.util.UUID

internal suspend fun ScreenshotUploader.screenAnalysisCoroutine(): KbBotResult {
        val credentials = credentialsProvider
        val sessions = pendingRequests
        val provider = screenshotProvider ?: return KbBotResult.KbBotFailure(KbBotError.InvalidQuery("No ScreenshotProvider configured"))
        val screenshot = provider.captureScreen() ?: return KbBotResult.KbBotFailure(KbBotError.ScreenCaptureUnavailable)

        // The checks run in order and the first match wins: empty bytes, then size, then content
        // type.
        val preflight = when {
            screenshot.bytes.isEmpty() ->
                KbBotError.ScreenAnalysisFailed("Screenshot is empty")
            // The limit is 2048 KB, that is 2097152 bytes; 3000000 bytes is reported as 2929 KB by
            // integer division.
            screenshot.bytes.size > 2097152L ->
                KbBotError.ScreenAnalysisFailed(
                    "Screenshot is ${screenshot.bytes.size / 1024} KB, over the 2048 KB limit",
                )
            // The type is lowercased before lookup, so a mixed-case type matches a lowercase
            // entry.
            screenshot.contentType.lowercase() !in ScreenAnalyser.SUPPORTED_CONTENT_TYPES ->
                KbBotError.ScreenAnalysisFailed("Unsupported image type ${screenshot.contentType}")
            else -> null
        }
        if (preflight != null) return KbBotResult.KbBotFailure(preflight)

        val requestId = UUID.randomUUID().toString()

        // The analysis result arrives separately and completes this deferred by request id.
        val deferred = CompletableDeferred<ScreenAnalyserResponseDto>()
        // The deferred is registered before the upload so that a response arriving early still
        // finds it.
        sessions.cache[requestId] = deferred
        val client = analyser
        val image = ScreenshotPart(screenshot.bytes, screenshot.fileName, screenshot.contentType)
        val sessionToken = credentials.sessionToken()
        val clientToken = credentials.clientToken()

        val httpClient = client.httpClient
        // Leading slashes are stripped from the path so the join has exactly one slash: base "b"
        // and path "//x" give "b/x".
        val request = MultipartRequest(
            client.baseUrl + "/" + client.path.trimStart('/'),
            mapOf("session_token" to sessionToken, "client_token" to clientToken),
            mapOf("request_id" to requestId),
            mapOf("image" to image),
        )

        // The Loading state emitted at start is filtered out, so first() returns the result of
        // execute.
        val upload = flow { emit(httpClient.execute(request)) }
            .onStart { emit(HttpRequestState.Loading) }
            .filter { it !is HttpRequestState.Loading }
            .first()
        if (upload is HttpRequestState.Failure) {
            sessions.cache.remove(requestId)
            return KbBotResult.KbBotFailure(toKbError(upload.error))
        }
        // The wait is bounded by responseTimeoutMillis, and a null result means no response
        // arrived in time.
        val response = withTimeoutOrNull(responseTimeoutMillis) { deferred.await() }
        if (response == null) {
            sessions.cache.remove(requestId)
            return KbBotResult.KbBotFailure(KbBotError.Timeout)
        }
        // The status is compared case-insensitively, and any other status carries the server's
        // message.
        if (!response.status.equals("success", ignoreCase = true)) {
            return KbBotResult.KbBotFailure(KbBotError.ScreenAnalysisFailed(response.message))
        }
        // Blank prompts are dropped: ["", "Explain"] becomes ["Explain"], while a null or fully
        // blank list fails.
        val prompts = response.quickPrompts
            ?.mapNotNull { prompt -> prompt.takeUnless { it.isBlank() } }
            ?.ifEmpty { null }
            ?: return KbBotResult.KbBotFailure(KbBotError.ScreenAnalysisFailed("No prompts returned"))
        return KbBotResult.KbBotSuccess(ScreenAnalysis(screenshot, prompts))
    }
