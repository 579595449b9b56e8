package unnamed

import io.ktor.client.HttpClient

/** The device-sync REST client over the shared HttpClient. */
class ApiClientHolder3(@JvmField val client: HttpClient)
