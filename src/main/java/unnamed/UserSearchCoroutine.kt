/*
 * Runs one of two requests, chosen by `kind`: 0 posts the preferred department setting and returns
 * Unit, and any other value searches users by email. The search maps each user to a SearchItem.
 */
package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.UserSearchResponse
import unnamed.SearchRepository as ApiService
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareGet
import io.ktor.client.request.preparePost
import io.ktor.client.statement.bodyAsText

class UserSearchCoroutine(
    private val api: ApiService,
    private val query: String,
    private val kind: Byte
) {
    suspend fun run(): Any {
        val client = api.httpClient
        return if (kind.toInt() == 0) {
            val statement = client.preparePost("api/v2/general/settings") {
                parameter("preferred_department_id", query)
            }
            // The response body is read and discarded, so callers get only Unit.
            statement.execute().bodyAsText()
            Unit
        } else {
            val statement = client.prepareGet("api/v1/users/search") {
                parameter("email", query)
            }
            // body<>() relies on the client's content negotiation to deserialize the response.
            val response = statement.execute().body<UserSearchResponse>()
            // A missing representation or user list gives an empty list rather than null.
            response.representation?.users?.map {
                SearchItem(zuid = it.zuid, email = it.email, displayName = it.displayName)
            } ?: emptyList<SearchItem>()
        }
    }
}
