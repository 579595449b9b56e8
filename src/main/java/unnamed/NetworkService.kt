package unnamed

/**
 * The REST client wrapper that KoinModules' definitions take as their settings service: the
 * same object the AI assistant view model is given (the dataModule single HttpClientWrapper).
 */
typealias NetworkService = HttpClientWrapper
