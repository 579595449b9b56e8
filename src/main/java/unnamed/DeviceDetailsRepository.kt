package unnamed

import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText

/** Koin singleton over the device API client (KoinDefinitions passes it to the device view models). */
class DeviceDetailsRepository(@JvmField val api: PowerOnClient) {

    /** The device list's notes call: GET api/v2/unattended/note of the device's resource id, as text. */
    suspend operator fun invoke(deviceId: String): ApiResult<String> = safeApiCall {
        api.client.get("api/v2/unattended/note") {
            parameter("resource_id", deviceId)
        }.bodyAsText()
    }
}
