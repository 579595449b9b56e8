/*
 * Runs one of several HTTP calls as a suspend function value, picked by a variant byte fixed at
 * construction. The constructor stores a holder and three untyped arguments. invoke casts them for
 * its branch, builds a request on the holder's client and executes it. It returns either the raw
 * response text or a result wrapping one field of a parsed model.
 */
package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.StartScheduledSessionModel
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import unnamed.CloudUploader as NotesApiHolder

/**
 * The variant byte picks the branch in invoke. The general constructor takes any byte, so target
 * must match that branch's holder type or the cast throws ClassCastException.
 */
class SessionApiCoroutine : suspend () -> Any? {

    /**
     * Variants 2 and 3 have their own branches, 0 and 1 throw, and every other byte, including
     * negatives, runs the session start call.
     */
    private val variant: Byte
    /**
     * Holder whose client property supplies the HTTP client; the type it must have depends on
     * variant.
     */
    private val target: Any?
    private val first: Any?
    private val second: Any?
    private val third: Any?

    constructor(target: Any?, first: Any?, second: String?, third: String?, variant: Byte) {
        this.variant = variant
        this.target = target
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Any cast failure or exception raised by the call propagates to whoever invokes this value.
     */
    override suspend fun invoke(): Any? {
        return when (variant) {
            // Variants 0 and 1 (the typed constructors) are built by no caller in the tree: they
            // stand in SessionApiCoroutineUnusedKinds.kt, out of the build.
            0.toByte(), 1.toByte() -> throw IllegalStateException("SessionApiCoroutine variant $variant is not built")

            2.toByte() -> {
                // A holder of the wrong type throws here, before any request is built.
                val client = (target as PowerOnClient).client
                val resourceId = first as String?
                val nickname = second as String?
                val departmentId = third as String?
                val request = HttpRequestBuilder()
                request.method = HttpMethod.Put
                request.url("api/v2/unattended/update_nickname")
                // Ktor's parameter skips null values, so a null argument is left out of the query
                // instead of being sent empty.
                request.parameter("resource_id", resourceId)
                request.parameter("nick_name", nickname)
                request.parameter("department_id", departmentId)
                request.method = HttpMethod.Put
                // Returns the body unparsed, as a String.
                HttpStatement(request, client).execute().bodyAsText()
            }

            3.toByte() -> {
                val client = (target as NotesApiHolder).client
                // The Long is appended through toString, so 42 becomes sys_id=42.
                val sysId = first as Long?
                val sessionToken = second as String?
                val clientToken = third as String?
                val request = HttpRequestBuilder()
                request.url("api/v2/session/notes")
                request.parameter("sys_id", sysId)
                request.parameter("session_token", sessionToken)
                request.parameter("client_token", clientToken)
                request.method = HttpMethod.Get
                HttpStatement(request, client).execute().bodyAsText()
            }

            else -> {
                val client = (target as SessionStartHolder).client
                val scheduleId = first as String?
                val digest = second as String?
                val departmentId = third as String?
                val request = HttpRequestBuilder()
                request.url("api/v2/session/start")
                request.parameter("schedule_id", scheduleId)
                request.parameter("digest", digest)
                request.parameter("role", "V")
                request.parameter("src", "ANDROID")
                // A null, blank or "-1" department becomes null and is dropped, so "17" is sent
                // and "-1" is not.
                request.parameter(
                    "department_id",
                    if (departmentId.isNullOrBlank() || departmentId == "-1") null else departmentId
                )
                request.method = HttpMethod.Get
                // A missing representation or key yields SessionStartResult(null) rather than an
                // exception.
                val model = HttpStatement(request, client).execute().body<StartScheduledSessionModel>()
                SessionStartResult(model.representation?.key?.toString())
            }
        }
    }
}
