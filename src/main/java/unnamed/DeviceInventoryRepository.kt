package unnamed

/** Koin singleton over the device API client (KoinDefinitions passes it to the device list view model as its identify-device call). */
class DeviceInventoryRepository(@JvmField val api: PowerOnClient) {

    /**
     * The identify-device call of the device [deviceId] by its key [targetKey]. Which request the
     * server takes for it is not known in this tree, so no request is sent and the call fails.
     */
    suspend operator fun invoke(targetKey: String, deviceId: String): ApiResult<Unit> =
        ApiResult.Error("Identify device is not available", null, null)
}
