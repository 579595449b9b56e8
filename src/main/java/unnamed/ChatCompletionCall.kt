/*
 * Sends a list of chat messages to a chat-completion endpoint and returns the raw response text.
 * Each message map keeps its keys, and its values become JSON primitives. The list becomes a JSON
 * array string, which is posted through the wrapper's shared client.
 */
package unnamed

import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import io.ktor.http.withCharset
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject as ReadOnlyJsonMap

class ChatCompletionCall(
    private val clientSource: HttpClientWrapper,
    private val messages: ArrayList<Map<String, String>>
) {
    suspend fun call(): String {
        val payload = JsonArray(
            messages.map { ReadOnlyJsonMap(it.mapValues { JsonElements.primitive(it.value) }) })
        val payloadText = payload.toString()
        val client = clientSource.client
        val httpResponse = client.post {
            url("api/v2/ai_assistant/chat_completion")
            // The body is the JSON text, but its declared content type is form-url-encoded with
            // the default text charset.
            setBody(
                TextContent(
                    payloadText,
                    ContentType.Application.FormUrlEncoded.withCharset(TextCharsets.defaultCharset)
                )
            )
        }
        return httpResponse.bodyAsText()
    }

}
