package unnamed

import unnamed.HttpRequestFactory.createStatement

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

class NoteUploadRequest(private val clientHolder: CloudUploader, private val body: Map<String, Any>) {
    suspend operator fun invoke(): String {
        val client = clientHolder.client
        val urlString = "api/v2/unattended/note"
        val body = this.body
        val method = HttpMethod.Post
        val request = HttpRequestBuilder().apply {
            this.method = method
            this.url(urlString)
            this.contentType(ContentType.Application.Json)
            // The map is converted by buildAttributeMap first and sent as a JSON body.
            setBody(buildAttributeMap(body))
        }
        val statement = createStatement(request, method, request, client)
        // Returns the raw response text; parsing is left to the caller.
        return statement.execute().bodyAsText()
    }
}
