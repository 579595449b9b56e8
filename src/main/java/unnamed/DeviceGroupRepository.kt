package unnamed

/** Koin singleton over the device API client (KoinDefinitions passes it to the device list view model; no member is called). */
class DeviceGroupRepository(@JvmField val api: PowerOnClient)
