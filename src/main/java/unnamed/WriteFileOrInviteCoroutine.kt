package unnamed

import io.ktor.client.request.parameter
import io.ktor.client.request.url

class WriteFileOrInviteCoroutine private constructor(
    private val holder: FileHolder?,
    private val body: Any?,
    private val def: InviteApi?,
    private val sessionToken: String?,
    private val clientToken: String?,
    private val email: String?
) {
    /**
     * Use this constructor only with runWriteFile, because runInvite needs def and fails with a
     * NullPointerException without it.
     */
    constructor(holder: FileHolder, body: Any?) : this(holder, body, null, null, null, null)

    /**
     * Use this constructor only with runInvite, because runWriteFile needs holder.
     */
    constructor(def: InviteApi, sessionToken: String, clientToken: String, email: String) :
        this(null, null, def, sessionToken, clientToken, email)

    suspend fun runWriteFile() {
        val file = holder!!.file
        try {
            val stream = java.io.FileOutputStream(file)
            stream.use { out ->
                Shared.writeTo(body, StreamSink(out))
                // Forces the written bytes to the storage device before use() closes the stream,
                // which happens even if writing throws.
                out.fd.sync()
            }
        } catch (e: java.io.FileNotFoundException) {
            // The failure is reported with the parent directory path, which is often the part that
            // is missing.
            throw FileErrors.wrapNotFound(file.getParent(), e)
        }
    }

    suspend fun runInvite() {
        val api = def!!
        val req = io.ktor.client.request.HttpRequestBuilder().apply {
            method = io.ktor.http.HttpMethod.Post
            url("api/v1/technician/invite")
            // Ktor's parameter() appends these values to the URL query rather than the request
            // body.
            parameter("session_token", sessionToken)
            parameter("client_token", clientToken)
            parameter("email", email)
            method = io.ktor.http.HttpMethod.Post
        }
        // The response is not examined here.
        io.ktor.client.statement.HttpStatement(req, api.client).execute()
    }
}
