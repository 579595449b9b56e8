package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.PowerOn
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Parameters

/**
 * Posts a wake-on-resource request for the given unattended computer key and
 * returns the parsed [PowerOn] response.
 */
class WakeOnResourceRequest(val ursKey: String) {
suspend fun execute(client: HttpClient): PowerOn {
    val response: HttpResponse = client.post("api/v2/unattended_computer/wake_on_resource") {
        // Sent as a form-encoded body carrying the single urs_key field.
        setBody(
            FormDataContent(
                Parameters.build {
                    append("urs_key", ursKey)
                }
            )
        )
    }
    // Ktor throws if the body cannot be converted to PowerOn.
    return response.body<PowerOn>()
}
}
