package unnamed

/** Koin singleton over the session store (ServiceFactory/KoinDefinitions build it with a SessionStartHolder). */
class HistoryRepository(@JvmField val api: SessionStartHolder)
