package unnamed

/** Koin singleton over the app's HTTP client (KoinDefinitions builds it with an HttpClientHolder). */
class RepositoryHolder(@JvmField val api: HttpClientHolder)
