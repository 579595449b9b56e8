package unnamed

/** Koin singleton over the device API client (KoinDefinitions/ServiceFactory build it with a PowerOnClient). */
class PowerApiHolder(@JvmField val api: PowerOnClient) {

    /** Asks the server to wake the listed device [device] by its key [targetKey] (wake on LAN). */
    suspend fun powerOn(targetKey: String, deviceId: String, device: PowerOnRequest): ApiResult<Unit> =
        api.requestPowerOn(targetKey)
}
