package unnamed

/** Koin singleton over the device API client (KoinDefinitions passes it to the device view models). */
class SessionHistoryRepository(@JvmField val api: PowerOnClient)
