/*
 * Posts a FavouriteAction built from the favorite id as JSON to api/v2/unattended/favorite through
 * the holder's client, and returns the response body as text.
 */
package unnamed

import unnamed.HttpRequestFactory.createStatement

import com.zoho.assist.sdk.network.integration.model.dto.FavouriteAction
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

class FavoriteRequest(
    private val apiHolder: ApiClient2,
    private val favoriteId: String
) {
    suspend operator fun invoke(): String {
        val client = apiHolder.client
        val urlString = "api/v2/unattended/favorite"
        val body = FavouriteAction(this.favoriteId)
        val method = HttpMethod.Post
        val request = HttpRequestBuilder().apply {
            this.method = method
            this.url(urlString)
            this.contentType(ContentType.Application.Json)
            setBody(body)
        }
        // This only builds the statement; the request is sent by execute on the next line.
        val statement = createStatement(request, method, request, client)
        return statement.execute().bodyAsText()
    }
}
