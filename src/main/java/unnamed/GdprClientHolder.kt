package unnamed

import io.ktor.client.HttpClient

/** The GDPR-consent REST client over the shared HttpClient. */
class GdprClientHolder(@JvmField val client: HttpClient)
