package unnamed

/** Koin singleton over the device API client (KoinDefinitions/ServiceFactory build it with a PowerOnClient). */
class ScopeHolder(@JvmField val api: PowerOnClient)
