package unnamed

import io.ktor.client.HttpClient

/** The settings REST client over the shared HttpClient. */
class SettingsHolder(@JvmField val client: HttpClient)
