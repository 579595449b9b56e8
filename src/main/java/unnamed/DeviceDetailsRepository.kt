package unnamed

/** Koin singleton over the device API client (KoinDefinitions passes it to the device view models). */
class DeviceDetailsRepository(@JvmField val api: PowerOnClient)
