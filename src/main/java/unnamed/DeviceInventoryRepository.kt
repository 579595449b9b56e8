package unnamed

/** Koin singleton over the device API client (KoinDefinitions passes it to the device list view model as its identify-device call). */
class DeviceInventoryRepository(@JvmField val api: PowerOnClient)
