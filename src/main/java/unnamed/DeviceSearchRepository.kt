package unnamed

/** Koin singleton over the device API client: the device list's rename call. */
class DeviceSearchRepository(@JvmField val api: PowerOnClient) {

    /** Renames the device (SessionApiCoroutine variant 2: PUT api/v2/unattended/update_nickname). */
    suspend operator fun invoke(deviceId: String, name: String): ApiResult<String> = safeApiCall {
        SessionApiCoroutine(api, deviceId, name, null, 2).invoke() as String
    }
}
