package unnamed

/**
 * Koin singleton handed to RemoteSupportViewModel; KoinDefinitions builds it with no arguments
 * and no caller uses a member of it.
 */
class SessionCallbacks
