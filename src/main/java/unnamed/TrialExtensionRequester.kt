package unnamed

import io.ktor.client.HttpClient

/** The trial-extension REST client over the shared HttpClient. */
class TrialExtensionRequester(@JvmField val client: HttpClient)
