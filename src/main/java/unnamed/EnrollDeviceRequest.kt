/*
 * Sends the body map as a JSON object in a POST to the device enrollment path, with
 * action=register as a query parameter, and returns the raw response text.
 */
package unnamed

import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal class EnrollDeviceRequest(
    private val client: ApiHolder,
    private val body: Map<String, Any>,
) {
    suspend fun send(): String =
        client.httpClient.post("api/v2/device/enroll") {
            parameter("action", "register")
            contentType(ContentType.Application.Json)
            // Each value goes through toString(), so numbers and booleans arrive as JSON strings.
            setBody(JsonObject(this@EnrollDeviceRequest.body.mapValues { (_, v) -> JsonPrimitive(v.toString()) }))
        }.bodyAsText()
}
