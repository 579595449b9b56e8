package unnamed

/** Koin singleton over the device API client (KoinDefinitions passes it to the device list view model as its system-action call). */
class DeviceInfoRepository(@JvmField val api: PowerOnClient) {

    /**
     * Sends the system action [action] (logoff, hibernate, shutdown, lock, restart ...) to the
     * device [deviceId] (POST api/v2/unattended_computer/system_action). [computerId] and the
     * shown [actionLabel] are not part of the request.
     */
    suspend fun perform(action: String, computerId: String, deviceId: String, actionLabel: String): ApiResult<Unit> =
        safeApiCall { UnattendedSystemActionRequest(OrganizationsClientHolder(api.client), action, deviceId, null)() }
}
