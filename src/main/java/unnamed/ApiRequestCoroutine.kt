package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.Favourite
import com.zoho.assist.sdk.network.integration.model.dto.FavouritesList
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.put
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import kotlin.coroutines.Continuation
import unnamed.HttpClientHolder as ApiClientHolder

class ApiRequestCoroutine(
    private val kind: Int,
    private val input: Any
) : suspend () -> Any {

    /** The form the request runners build, with the (unused) completion of a suspend lambda. */
    constructor(kind: Byte, input: Any, completion: Continuation<*>?) : this(kind.toInt(), input)

    override suspend fun invoke(): Any = run()

    // kind selects the request; input is the object the request runs against
    suspend fun run(): Any {
        // Kinds 0, 2 and 3 are the requests built here; input must have the type its kind
        // expects, or the cast throws ClassCastException.
        return when (kind) {
            0 -> favourites(input as ApiClientHolder)
            2 -> organizations(input as OrganizationsClientHolder)
            3 -> gdprUpdate(input as GdprClientHolder)
            else -> throw IllegalArgumentException("No request of kind $kind")
        }
    }

    private suspend fun favourites(holder: ApiClientHolder): List<FavouriteItem> {
        val client = holder.client
        val response = client.get {
            url("api/v2/zoho_contacts")
            parameter("mode", "favourite")
            parameter("isEmailAndDate", true)
        }
        val body =
            response.body<FavouritesList>()
        // A response with no representation gives an empty list instead of an error.
        val rep = body.representation ?: return listOf()
        @Suppress("UNCHECKED_CAST")
        return (rep as List<Favourite>).map { item ->
            FavouriteItem(
                emails = item.emails,
                date = item.date
            )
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
