package unnamed

/** Koin singleton over the device API client (KoinDefinitions passes it to the device list view model; no member is called). */
class DeviceActionRepository(@JvmField val api: PowerOnClient)
