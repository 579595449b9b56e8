package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.UnattendedComputers
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText

/**
 * Koin singleton over the device API client (KoinDefinitions/ServiceFactory build it with a
 * PowerOnClient): the device detail screen's favourite, rename, delete and reload calls.
 */
class PowerOnRepository(@JvmField val api: PowerOnClient) {

    /** Marks (FavoriteRequest: POST api/v2/unattended/favorite) or unmarks (DELETE .../{resource_id}/favorite) a device. */
    suspend fun updateFavourite(deviceId: String, favourite: Boolean): ApiResult<String> = safeApiCall {
        if (favourite) {
            FavoriteRequest(api, deviceId).invoke()
        } else {
            api.client.delete("api/v2/unattended/{resource_id}/favorite".replace("{resource_id}", deviceId))
                .bodyAsText()
        }
    }

    /** Renames the device (SessionApiCoroutine variant 2: PUT api/v2/unattended/update_nickname). */
    suspend fun renameDevice(deviceId: String, name: String): ApiResult<String> = safeApiCall {
        SessionApiCoroutine(api, deviceId, name, null, 2).invoke() as String
    }

    /** Deletes the device (DeviceListRequest variant 0: DELETE api/v2/unattended by its resource id). */
    suspend fun delete(deviceId: String): ApiResult<Unit> = safeApiCall {
        DeviceListRequest(api, deviceId, null, 0).execute() as Unit
    }

    /** GET api/v2/devices searched by the device id. */
    suspend fun fetchDevice(deviceId: String): ApiResult<UnattendedComputers> = safeApiCall {
        api.client.get("api/v2/devices") {
            parameter("include", "domain,network,favorites")
            parameter("search", deviceId)
        }.body<UnattendedComputers>()
    }
}
