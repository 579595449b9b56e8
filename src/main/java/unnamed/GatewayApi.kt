package unnamed

import io.ktor.client.HttpClient

/**
 * The session gateway's REST client (session config lookups for the live session) over the
 * shared HttpClient. The streaming activity gets it from the SDK's Koin (sdkDataModule).
 */
class GatewayApi(@JvmField val client: HttpClient)
