package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.parameter
import io.ktor.client.request.post

/** The session REST client (start, join, schedule) over the shared HttpClient; callers read it under both names. */
class SessionStartHolder(@JvmField val client: HttpClient) {
    val httpClient: HttpClient get() = client

    companion object {
        /** Joins [sessionId] as the signed-in technician (POST api/v2/session/authorize). */
        suspend fun join(holder: SessionStartHolder, sessionId: String): ApiResult<SessionStartResponse> =
            NetworkResultMapper.executeRequest {
                holder.client.post("api/v2/session/authorize") { parameter("session_key", sessionId) }.body<SessionStartResponse>()
            }
    }
}
