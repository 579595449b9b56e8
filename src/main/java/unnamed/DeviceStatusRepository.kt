package unnamed

/** Koin singleton over the session store (ServiceFactory/KoinDefinitions build it with a SessionStartHolder). */
class DeviceStatusRepository(@JvmField val api: SessionStartHolder)
