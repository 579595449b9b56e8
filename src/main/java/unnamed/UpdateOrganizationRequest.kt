/*
 * Sends a PUT request to the organizations endpoint with a JSON body built from the organization
 * name, and returns the raw response text without decoding it. HttpRequestFactory builds the
 * statement from the configured builder and the holder's client, and the body is read after the
 * statement executes.
 */
package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.DefaultOrganizationUpdationAction
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

class UpdateOrganizationRequest(private val clientHolder: OrganizationsClientHolder, private val organizationName: String) {

    suspend operator fun invoke(): String {
        val client = clientHolder.client

        val builder = (HttpRequestBuilder())
        builder.method = HttpMethod.Put
        builder.url("api/v2/organizations")
        builder.contentType(ContentType.Application.Json)
        val action = DefaultOrganizationUpdationAction(organizationName)
        builder.setBody(action)
        val statement = HttpRequestFactory.createStatement(builder, HttpMethod.Put, builder, client)
        val response = statement.execute()
        return response.bodyAsText()
    }
}
