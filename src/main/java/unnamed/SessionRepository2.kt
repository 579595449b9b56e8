package unnamed

/** Koin singleton over the session store (ServiceFactory/KoinDefinitions build it with a SessionStartHolder). */
class SessionRepository2(@JvmField val api: SessionStartHolder)
