/*
 * Runs one of two HTTP calls, chosen by the variant byte, on the Ktor client held by
 * PowerOnClient. Variant 0 sends a DELETE to api/v2/unattended with the two filters as resource
 * and department ids. Any other value sends a GET to api/v2/devices and maps the decoded
 * UnattendedComputers.
 */
package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.UnattendedComputers
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText

internal class DeviceListRequest(
    private val client: PowerOnClient,
    private val primaryFilter: String?,
    private val secondaryFilter: String?,
    private val variant: Byte,
) {
    suspend fun execute(): Any? = when (variant) {
        0.toByte() -> {
            val httpClient = client.client
            httpClient.delete {
                url("api/v2/unattended")
                parameter("resource_id", primaryFilter)
                parameter("department_id", secondaryFilter)
            }.bodyAsText()
            // The DELETE response text is read and discarded, so this branch of execute always
            // yields Unit.
            Unit
        }
        else -> {
            val httpClient = client.client
            mapUnattendedComputers(
                httpClient.get {
                    url("api/v2/devices")
                    parameter("include", primaryFilter)
                    parameter("search", secondaryFilter)
                }.body<UnattendedComputers>()
            )
        }
    }
}
