/*
 * Sends one of two GET requests through client.client, chosen by kind. Kind 0 returns the raw text
 * of the device sort preference. Any other kind decodes a WakeOnLanStatus and reports whether
 * wake-on-LAN is enabled.
 */
package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.WakeOnLanStatus
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod

class WakeOnLanQuery(
    private val client: PowerOnClient,
    private val kind: Byte,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // The result type depends on kind: kind 0 gives a String and every other kind gives a
        // Boolean.
        return if (kind == 0.toByte()) fetchSortPreference() else checkWakeOnResource()
    }

    private suspend fun fetchSortPreference(): String {
        val builder = HttpRequestBuilder()
        builder.url("api/v2/devices/sort_preference")
        builder.method = HttpMethod.Get
        val resp = HttpStatement(builder, client.client).execute()
        return resp.bodyAsText()
    }

    private suspend fun checkWakeOnResource(): Boolean {
        val builder = HttpRequestBuilder()
        builder.url("api/v2/unattended_computer/wake_on_resource")
        builder.method = HttpMethod.Get
        val resp = HttpStatement(builder, client.client).execute()
        val status = resp.body<WakeOnLanStatus>()
        // A missing representation or a null wolSettings both give false.
        return status.representation?.wolSettings == true
    }
}
