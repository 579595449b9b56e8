package unnamed

/**
 * Koin singleton over the device API client: the power-on (wake on LAN) request of the device
 * detail screen and the device list's delete call.
 */
class RemoteAccessRepository(@JvmField val api: PowerOnClient) {

    /** Asks the server to wake the device known by [identifier] (its URS key). */
    suspend fun powerOn(identifier: String?, device: DeviceDetailState): ApiResult<Unit> =
        api.requestPowerOn(identifier.orEmpty())

    /** Deletes the device (DeviceListRequest variant 0: DELETE api/v2/unattended by its resource id). */
    suspend operator fun invoke(deviceId: String): ApiResult<Unit> = safeApiCall {
        DeviceListRequest(api, deviceId, null, 0).execute() as Unit
    }
}
