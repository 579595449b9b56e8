/*
 * Posts to the rephrase path through the wrapper's client, with the text as the content URL
 * parameter under a form-encoded content type, and returns the body text without checking the
 * status here.
 */
package unnamed

import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType

class RephraseRequest(
    val clientProvider: HttpClientWrapper,
    val text: String
) {
    suspend fun run(): String {
        val client = clientProvider.httpClient
        val resp = client.post("api/v2/ai_assistant/rephrase") {
            contentType(ContentType.Application.FormUrlEncoded)
            parameter("content", text)
        }
        return resp.bodyAsText()
    }
}
