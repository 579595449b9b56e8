package unnamed

/** Koin singleton (KoinDefinitions case 21 builds it with an ApiClientHolder3): the device list's total-count call. */
class DeviceSyncRepository(@JvmField val api: ApiClientHolder3)
