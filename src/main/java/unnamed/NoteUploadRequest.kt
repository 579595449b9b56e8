/*
 * Posts a string-keyed map as a JSON object to api/v2/unattended/note through the holder's client,
 * and returns the response body as text.
 */
package unnamed

import unnamed.HttpRequestFactory.createStatement

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class NoteUploadRequest(private val clientHolder: CloudUploader, private val body: Map<String, Any>) {
    suspend operator fun invoke(): String {
        val client = clientHolder.client
        val urlString = "api/v2/unattended/note"
        // Same map as the property; the map's values are non-null by type, so no null branch is
        // needed.
        val body = this.body
        val method = HttpMethod.Post
        // For example, pinned to true, id to 5 and tags to listOf("a") is sent as
        // {"pinned":true,"id":5,"tags":"[a]"}, so nested collections arrive as strings.
        val request = HttpRequestBuilder().apply {
            this.method = method
            this.url(urlString)
            this.contentType(ContentType.Application.Json)
            // The map is sent as a JSON object: booleans and numbers as JSON literals, anything
            // else as its text, in the map's order.
            setBody(JsonObject(body.mapValues { (_, v) -> if (v is Boolean) JsonPrimitive(v) else if (v is Number) JsonPrimitive(v) else JsonPrimitive(v.toString()) }))
        }
        val statement = createStatement(request, method, request, client)
        // The body is read as text once execute returns.
        return statement.execute().bodyAsText()
    }
}
