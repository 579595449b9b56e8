package unnamed

import io.ktor.client.HttpClient

/** The session REST client (start, join, schedule) over the shared HttpClient; callers read it under both names. */
class SessionStartHolder(@JvmField val client: HttpClient) {
    val httpClient: HttpClient get() = client
}
