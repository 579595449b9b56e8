/*
 * Posts a session-delete request through the holder's HTTP client and decodes the reply as a
 * DeleteSessionResponse, returning nothing to the caller.
 */
package unnamed

import unnamed.SessionStartHolder as ApiClient

import com.zoho.assist.sdk.network.integration.model.dto.DeleteSessionResponse
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

suspend fun ApiClient.deleteSession(sessionKey: String, request: Map<String, String>) {
    client.post("api/v2/session/delete") {
        // The session key goes in the query string, while the map is serialized as the JSON body.
        parameter("key", sessionKey)
        contentType(ContentType.Application.Json)
        setBody(request)
    }.body<DeleteSessionResponse>()
}
