package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.StartScheduledSessionModel
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * The variant byte picks the branch in invoke. The two typed constructors set 0 and 1. The general
 * constructor takes any byte, so target must match that branch's holder type or the cast throws
 * ClassCastException.
 */
class SessionApiCoroutine : suspend () -> Any? {

    private val variant: Byte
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

    constructor(newData: ou4, store: kw0, version: mu4) {
        variant = 0
        target = null
        first = newData
        second = store
        third = version
    }

    constructor(store: kw0, callerContext: CoroutineContext, transform: f82) {
        variant = 1
        target = null
        first = callerContext
        second = store
        third = transform
    }

    override suspend fun invoke(): Any? {
        return when (variant) {
            0.toByte() -> {
                val cell = first as ou4
                val store = second as kw0
                val countBox = third as mu4
                try {
                    cell.e = (store.j.value as hx1).a(xv0(3, null))
                    countBox.e = store.c().a()
                } catch (ignored: kr0) {
                    // Reading failed, so the held data is written back instead.
                    countBox.e = store.i(cell.e, true)
                }
                Unit
            }

            1.toByte() -> {
                val store = second as kw0
                val data = store.h(true)
                // The transform runs in the caller's coroutine context.
                val newData = withContext(first as CoroutineContext, v(third as f82, data, null, 20))
                // The stored hash must still match the value after the transform runs, so an
                // in-place mutation throws IllegalStateException.
                check((data.b?.hashCode() ?: 0) == data.c) {
                    "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
                }
                // Values are compared with equals, so a transform that returns an equal value
                // causes no write.
                if (data.b != newData) {
                    store.i(newData, true)
                }
                newData
            }

            2.toByte() -> {
                val client = (target as PowerOnClient).client
                val resourceId = first as String?
                val nickname = second as String?
                val departmentId = third as String?
                val request = HttpRequestBuilder()
                request.method = HttpMethod.Put
                request.url("api/v2/unattended/update_nickname")
                // Ktor drops null parameters, so a null argument leaves its key out of the query.
                request.parameter("resource_id", resourceId)
                request.parameter("nick_name", nickname)
                request.parameter("department_id", departmentId)
                request.method = HttpMethod.Put
                HttpStatement(request, client).execute().bodyAsText()
            }

            3.toByte() -> {
                val client = (target as NotesApiHolder).client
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
                // A null, blank or "-1" department becomes null, and Ktor leaves out a parameter
                // whose value is null, so no department_id is sent.
                request.parameter(
                    "department_id",
                    if (departmentId.isNullOrBlank() || departmentId == "-1") null else departmentId
                )
                request.method = HttpMethod.Get
                val model = HttpStatement(request, client).execute().body<StartScheduledSessionModel>()
                // The id is null when the response has no representation.
                SessionStartResult(model.representation?.id)
            }
        }
    }
}
