package unnamed

import io.ktor.client.HttpClient

/** The invite REST client (send invites, invite links, session lookups) over the shared HttpClient; callers read it under both names. */
class InviteApi(@JvmField val client: HttpClient) {
    val httpClient: HttpClient get() = client
}
