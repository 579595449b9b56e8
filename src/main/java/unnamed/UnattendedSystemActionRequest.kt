/*
 * Sends a POST form request for an unattended system action, with the fields action and device_id,
 * plus department_id only when one is given. The request is executed through a statement on the
 * holder's client, and the response body is decoded as UnattendedComputers. A null body throws a
 * NullPointerException, so the call fails unless the server returns a decodable body. invoke
 * returns Unit.
 */
package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.UnattendedComputers
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder
import io.ktor.util.reflect.typeInfo

class UnattendedSystemActionRequest(
    private val clientHolder: OrganizationsClientHolder,
    private val action: String,
    private val deviceId: String,
    private val departmentId: String?
) {
    suspend operator fun invoke() {
        val client = clientHolder.client
        val builder = (HttpRequestBuilder())
        builder.method = HttpMethod.Post
        builder.url("api/v2/unattended_computer/system_action")
        val formBuilder = ParametersBuilder()
        formBuilder.append("action", action)
        formBuilder.append("device_id", deviceId)
        // When departmentId is null the field is left out entirely, instead of being sent empty.
        departmentId?.let {
            formBuilder.append("department_id", it)
        }
        val formData = formBuilder.build()
        val formDataContent = io.ktor.client.request.forms.FormDataContent(formData)
        builder.setBody(formDataContent)
        builder.method = HttpMethod.Post
        val statement = HttpStatement(builder, client)
        val response = statement.execute()
        val call = response.call
        val typeInfo = typeInfo<UnattendedComputers>()
        val result = call.bodyNullable(typeInfo)
        // Only a non-null decoded body gets past this check.
        if (result != null) {
            result as UnattendedComputers
        } else {
            throw NullPointerException("null cannot be cast to non-null type com.zoho.assist.sdk.network.integration.model.dto.UnattendedComputers")
        }
    }
}
