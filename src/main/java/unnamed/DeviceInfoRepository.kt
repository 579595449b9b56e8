package unnamed

/** Koin singleton over the device API client (KoinDefinitions passes it to the device list view model as its system-action call). */
class DeviceInfoRepository(@JvmField val api: PowerOnClient)
