package unnamed

import io.ktor.client.HttpClient

/** The in-app-purchase REST client over the shared HttpClient. */
class HttpClientHolder2(@JvmField val httpClient: HttpClient)
