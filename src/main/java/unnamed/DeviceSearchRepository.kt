package unnamed

import io.ktor.client.request.parameter
import io.ktor.client.request.put
import io.ktor.client.statement.bodyAsText

/** Koin singleton over the device API client: the device list's rename call. */
class DeviceSearchRepository(@JvmField val api: PowerOnClient) {

    /** PUT api/v2/unattended/update_nickname with the device's resource id and its new name. */
    suspend operator fun invoke(deviceId: String, name: String): ApiResult<String> = safeApiCall {
        api.client.put("api/v2/unattended/update_nickname") {
            parameter("resource_id", deviceId)
            parameter("nick_name", name)
        }.bodyAsText()
    }
}
