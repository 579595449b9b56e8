/*
 * Wraps a suspending request so that callers get an ApiResult instead of an exception. The block
 * runs on the IO dispatcher, and a returned value becomes a success. Cancellation is rethrown. An
 * HTTP ResponseException becomes a Failure whose code and message are read from the JSON error
 * body when possible. Any other exception becomes a Failure, with a fixed offline message for
 * common socket errors. Every failure is recorded in NetworkDiagnostics and is logged only when
 * logger is set.
 */
package unnamed

import io.ktor.client.plugins.ResponseException
import io.ktor.client.statement.bodyAsText
import io.ktor.http.content.TextContent
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import unnamed.ApiResult as RequestResult
import unnamed.ApiResult.Error as Failure

internal object NetworkResultMapper {

    /**
     * When null, failures are still mapped and recorded in NetworkDiagnostics, but nothing is
     * logged.
     */
    var logger: Logger? = null

    private val json = Json { ignoreUnknownKeys = true }

    /** Runs [block] on the IO dispatcher and maps thrown errors to a [Failure]. */
    suspend fun <T> executeRequest(block: suspend () -> T): RequestResult<T> {
        return try {
            val result = withContext(Dispatchers.IO) {
                block()
            }
            RequestSuccess(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: ResponseException) {
            // If the body cannot be read, it is treated as empty, which then fails parsing and
            // falls back to the status code.
            val bodyText = e.response.runCatching { bodyAsText() }.getOrNull().orEmpty()
            val parsed = runCatching {
                // Accepts both a nested {"error":{"code":40,"message":"Bad"}} and a flat
                // {"code":40,"message":"Bad"} body, each giving 40 and "Bad"; any parse error
                // makes parsed null.
                val elem = json.parse(bodyText).asObject()
                val errorEl = elem["error"]
                val root = if (errorEl != null) errorEl.asObject() else elem
                val code = root["code"]?.asPrimitive()?.asInt
                // Non-string values that are blank or the literal "null" count as absent.
                val msg = root["message"]?.asPrimitive()?.let { primitive ->
                    if (primitive.isString) primitive.asString
                    else primitive.asString.takeUnless { it.isBlank() || it == "null" }
                }
                code to msg
            }.getOrNull()
            // Each field falls back on its own: a body of {"message":"x"} on a 404 gives code 404
            // and message "x".
            val code = parsed?.first ?: e.response.status.value
            val message = parsed?.second ?: e.message ?: "Unknown error"
            val failure = Failure(code = code, message = message, cause = e)
            val request = e.response.call.request
            val method = request.method.value
            val url = HttpLogFormatter.formatUrl(request.url)
            // The var is read once into a local, so the null check and the use see the same value.
            val log = logger
            if (log != null) {
                val status = e.response.status.value
                // Only TextContent bodies are logged; any other request content is left out of the
                // details.
                val requestBody = (request.content as? TextContent)?.text
                val details = buildString {
                    append("  query: ")
                    // Each parameter is written as key=values, for example a=1,2; "-" is written
                    // when there are no parameters.
                    val params = request.url.parameters.entries()
                    append(
                        if (params.isEmpty()) "-"
                        else params.joinToString(", ") { "${it.key}=${it.value.joinToString(",")}" }
                    )
                    append("\n  request headers: ")
                    append(HttpLogFormatter.formatHeaders(request.headers))
                    if (!requestBody.isNullOrEmpty()) {
                        append("\n  request body: ")
                        append(HttpLogFormatter.formatBody(requestBody))
                    }
                    append("\n  response headers: ")
                    append(HttpLogFormatter.formatHeaders(e.response.headers))
                    append("\n  response body: ")
                    append(if (bodyText.isEmpty()) "<empty>" else HttpLogFormatter.formatBody(bodyText))
                }
                log.warn("AppLogs", "✗ $method $url → $status ($message)\n$details", null)
            }
            NetworkDiagnostics.recordApi("HTTP ${e.response.status.value} $message", success = false)
            failure
        } catch (e: Exception) {
            val log = logger
            log?.error("AppLogs", "✗ API failed: ${e::class.simpleName}: ${e.message}", e)
            NetworkDiagnostics.recordApi("${e::class.simpleName}: ${e.message}", success = false)
            // These four errors get code -1 and the offline message; any other exception keeps its
            // own message and a null code.
            val isNetworkError = e is UnknownHostException
                    || e is ConnectException
                    || e is SocketTimeoutException
                    || e is NoRouteToHostException
            val message = if (isNetworkError) {
                "You appear to be offline. Please check your internet connection and try again."
            } else {
                e.message ?: "Unknown error"
            }
            Failure(
                code = if (isNetworkError) -1 else null,
                message = message,
                cause = e,
            )
        }
    }
}
