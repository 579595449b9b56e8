package unnamed

/** Koin singleton over the device API client (KoinDefinitions passes it to the device view models). */
class DeviceFilterRepository(@JvmField val api: PowerOnClient)
