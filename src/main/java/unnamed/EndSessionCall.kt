/*
 * Ends a session by POSTing the given map as a JSON body to the session-end path, with the session
 * key as the key query parameter, through the client held by the session holder.
 */
package unnamed

import unnamed.SessionStartHolder as ApiClient

import com.zoho.assist.sdk.network.integration.model.dto.EndSessionResponse
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType

class EndSessionCall(private val session:ApiClient, private val sessionKey:String, private val body:Map<String, String>) {
    suspend operator fun invoke() {
        val resp: HttpResponse = session.client.post("api/v2/session/end") {
            parameter("key", sessionKey)
            contentType(ContentType.Application.Json)
            setBody(body)
        }
        // Reads the response body as EndSessionResponse, so a body that cannot be read as that
        // type makes the call throw.
        val terminated: EndSessionResponse = resp.call.body()
    }
}
