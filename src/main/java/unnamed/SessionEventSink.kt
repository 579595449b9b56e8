package unnamed

/** Koin singleton over the session store (ServiceFactory/KoinDefinitions build it with a SessionStartHolder). */
class SessionEventSink(@JvmField val api: SessionStartHolder)
