package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.UnattendedComputers
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Koin singleton over the device API client (KoinDefinitions/ServiceFactory build it with a
 * PowerOnClient): the device detail screen's favourite, rename, delete and reload calls.
 */
class PowerOnRepository(@JvmField val api: PowerOnClient) {

    /** Marks (POST api/v2/unattended/favorite) or unmarks (DELETE .../{resource_id}/favorite) a device. */
    suspend fun updateFavourite(deviceId: String, favourite: Boolean): ApiResult<String> = safeApiCall {
        if (favourite) {
            api.client.post("api/v2/unattended/favorite") {
                contentType(ContentType.Application.Json)
                setBody(mapOf("favourite" to deviceId))
            }.bodyAsText()
        } else {
            api.client.delete("api/v2/unattended/{resource_id}/favorite".replace("{resource_id}", deviceId))
                .bodyAsText()
        }
    }

    /** PUT api/v2/unattended/update_nickname with the device's resource id and its new name. */
    suspend fun renameDevice(deviceId: String, name: String): ApiResult<String> = safeApiCall {
        api.client.put("api/v2/unattended/update_nickname") {
            parameter("resource_id", deviceId)
            parameter("nick_name", name)
        }.bodyAsText()
    }

    /** DELETE api/v2/unattended for the device's resource id. */
    suspend fun delete(deviceId: String): ApiResult<String> = safeApiCall {
        api.client.delete("api/v2/unattended") {
            parameter("resource_id", deviceId)
        }.bodyAsText()
    }

    /** GET api/v2/devices searched by the device id. */
    suspend fun fetchDevice(deviceId: String): ApiResult<UnattendedComputers> = safeApiCall {
        api.client.get("api/v2/devices") {
            parameter("include", "domain,network,favorites")
            parameter("search", deviceId)
        }.body<UnattendedComputers>()
    }
}
