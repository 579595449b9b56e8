package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.put
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import kotlin.coroutines.Continuation

class ApiRequestCoroutine(
    private val kind: Int,
    private val input: Any
) : suspend () -> Any {

    /** The form the request runners build, with the (unused) completion of a suspend lambda. */
    constructor(kind: Byte, input: Any, completion: Continuation<*>?) : this(kind.toInt(), input)

    override suspend fun invoke(): Any = run()

    // kind selects the request; input is the object the request runs against
    suspend fun run(): Any {
        // Kinds 2 and 3 are the requests built here; input must have the type its kind
        // expects, or the cast throws ClassCastException.
        return when (kind) {
            2 -> organizations(input as OrganizationsClientHolder)
            3 -> gdprUpdate(input as GdprClientHolder)
            else -> throw IllegalArgumentException("No request of kind $kind")
        }
    }

    private suspend fun organizations(holder: OrganizationsClientHolder): String {
        val client = holder.client
        return client.get {
            url("api/v2/organizations")
        }.bodyAsText()
    }

    private suspend fun gdprUpdate(holder: GdprClientHolder): String {
        val client = holder.client
        return client.put("api/v2/security/gdpr") {
            parameter("complaint_id", 1012L)
            parameter("value", true)
        }.bodyAsText()
    }
}
