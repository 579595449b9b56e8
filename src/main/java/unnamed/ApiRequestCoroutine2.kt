/*
 * Runs one of three suspending jobs, chosen by `kind`: 0 fetches a secondary technician join link,
 * 1 fetches an unattended note, and any other value runs a timed action. The untyped constructor
 * arguments are cast differently in each branch, so a caller must pass the types that branch
 * expects or a ClassCastException is thrown. The link branch reads the body as text and tries the
 * typed DTO first. It then falls back to searching the JSON by key, and finally treats the whole
 * body as a bare URL.
 */
package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.SecondaryTechnicianInviteRepresentation
import com.zoho.assist.sdk.network.integration.model.dto.SecondaryTechnicianInviteResponse
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import androidx.compose.foundation.MutatePriority as InputMode

class ApiRequestCoroutine2(
    private val kind: Byte,
    private val target: Any,
    private val payload: Any?,
    private val extra: Any?
) {
    suspend fun run(): Any? {
        // Any value other than 0 or 1, including a negative byte, goes to run2.
        return when (kind.toInt()) {
            0 -> run0()
            1 -> run1()
            else -> run2()
        }
    }

    private suspend fun run0(): LinkResult {
        val client = (target as HttpClientHolder).httpClient
        val clientToken = payload as String?
        val sessionId = extra as String?
        val statement = client.prepareGet("api/v1/session/secondary_tech_join_link") {
            // Blank tokens become null, and Ktor's parameter() skips null values, so the query
            // omits them rather than sending empty strings.
            parameter("client_token", clientToken?.takeIf { it.isNotBlank() })
            parameter("session_token", sessionId?.takeIf { it.isNotBlank() })
        }
        val raw = statement.execute().bodyAsText().trim()
        // An empty or whitespace-only body gives a default-constructed response, and no parsing is
        // attempted.
        val dto = if (raw.isEmpty()) SecondaryTechnicianInviteResponse()
        else run {
            // A decode failure becomes null instead of throwing, which sends control to the key
            // search below.
            val parsed = runCatching {
                JsonCodec.json.decodeFromString(SecondaryTechnicianInviteResponse.serializer(), raw)
            }.getOrNull()
            // The typed result is kept only if it carries a non-blank url; valid JSON with an
            // empty url still goes to the fallback.
            if (parsed?.representation?.url?.isNotBlank() == true) {
                parsed
            } else {
                // The body does not match the DTO; look for the link under the known keys
                val match = runCatching {
                    val root = JsonCodec.json.parseToJsonElement(raw).jsonObject
                    val representation = root["representation"]?.jsonObject
                    // The first non-null value wins, in this order: representation.url, then the
                    // top-level url, link, invite_link, join_link and join_url. A blank value
                    // found early ends the chain and is then discarded by takeIf.
                    representation?.get("url")?.jsonPrimitive?.contentOrNull
                        ?: root["url"]?.jsonPrimitive?.contentOrNull
                        ?: root["link"]?.jsonPrimitive?.contentOrNull
                        ?: root["invite_link"]?.jsonPrimitive?.contentOrNull
                        ?: root["join_link"]?.jsonPrimitive?.contentOrNull
                        ?: root["join_url"]?.jsonPrimitive?.contentOrNull
                }.getOrNull()?.takeIf { it.isNotBlank() }
                val fallbackUrl = match
                    ?: raw.trim('"').takeIf {
                        it.startsWith("http://") || it.startsWith("https://")
                    }
                SecondaryTechnicianInviteResponse(
                    representation = SecondaryTechnicianInviteRepresentation(url = fallbackUrl)
                )
            }
        }
        // A ParsedLink is created whenever a representation exists, even if its url is null.
        return LinkResult(
            dto.representation?.let { ParsedLink(url = it.url) }
        )
    }

    private suspend fun run1(): String {
        val client = (target as CloudUploader).httpClient
        val departmentId = payload as String?
        val sessionId = extra as String?
        val statement = client.prepareGet("api/v2/unattended/note") {
            parameter("department_id", departmentId)
            parameter("resource_id", sessionId)
        }
        // The body is returned as raw text with no parsing, and null department or resource ids
        // are left out of the query.
        return statement.execute().bodyAsText()
    }

    private suspend fun run2() {
        val timeoutAction = payload as TimeoutAction
        val locker = target as InputLocker
        val mode = extra as InputMode?
        try {
            // If the action runs longer than 1500 ms, a TimeoutCancellationException is thrown and
            // reaches the caller after the finally block runs.
            withTimeout(1500L) {
                timeoutAction.run()
            }
        } finally {
            // The lock is released after success, timeout or any other exception, unless the mode
            // is PreventUserInput; a null mode also releases it.
            if (mode != InputMode.PreventUserInput) {
                locker.release()
            }
        }
    }
}
