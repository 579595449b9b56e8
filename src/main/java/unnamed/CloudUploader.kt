package unnamed

import io.ktor.client.HttpClient

/** The in-session upload REST client (snapshots, notes) over the shared HttpClient; callers read it under both names. */
class CloudUploader(@JvmField val client: HttpClient) {
    val httpClient: HttpClient get() = client
}
