package unnamed

import io.ktor.client.request.delete
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText

/**
 * Koin singleton over the device API client: the power-on (wake on LAN) request of the device
 * detail screen and the device list's delete call.
 */
class RemoteAccessRepository(@JvmField val api: PowerOnClient) {

    /** Asks the server to wake the device known by [identifier] (its URS key). */
    suspend fun powerOn(identifier: String?, device: DeviceDetailState): ApiResult<Unit> =
        api.requestPowerOn(identifier.orEmpty())

    /** DELETE api/v2/unattended for the device's resource id. */
    suspend operator fun invoke(deviceId: String): ApiResult<String> = safeApiCall {
        api.client.delete("api/v2/unattended") {
            parameter("resource_id", deviceId)
        }.bodyAsText()
    }
}
