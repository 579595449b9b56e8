package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.FavouritesList
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters

/**
 * Posts the favourite contacts request as a form, adding the e-mail id when it is not blank,
 * and reads the reply as a [FavouritesList].
 */
class FavouritesFetcher(
    val service: HttpClientHolder,
    val email: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        val client = service.client
        client.post {
            method = HttpMethod.Post
            url("api/v2/zoho_contacts")
            setBody(FormDataContent(Parameters.build {
                append("mode", "favourite")
                // A blank or whitespace-only e-mail id is left out.
                if (!email.isBlank()) {
                    append("emailId", email)
                }
            }))
        }.body<FavouritesList>()
    }
}
