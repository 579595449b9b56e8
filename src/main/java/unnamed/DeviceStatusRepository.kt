package unnamed

/** Koin singleton over the session store (ServiceFactory/KoinDefinitions build it with a SessionStartHolder). */
class DeviceStatusRepository(@JvmField val api: SessionStartHolder) {

    /** Starts a remote-access session on the device (SessionCoroutine's connectUnattended). */
    suspend fun connect(device: DeviceDetailState): ApiResult<RemoteAccessResult> =
        NetworkResultMapper.executeRequest { SessionCoroutine(3, api, device.id, null).invoke() as RemoteAccessResult }

    /**
     * Started once by the device list view model when it is created. What it started is not known
     * in this tree, so it sends nothing.
     */
    suspend fun start() {}
}
