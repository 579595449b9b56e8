/*
 * Runs one of two suspend requests, picked by kind. Kind 1 fetches the current subscription over
 * the holder's HTTP client and maps it to a SubscriptionState. Any other kind refreshes a
 * CallSession, passes its pending update to the listener, then marks the session closed. The input
 * is cast without a check, so its type must match the kind.
 */
package unnamed
import com.zoho.assist.sdk.network.integration.model.dto.CurrentIAPSubscriptionResponse
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.put
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText

/** The requests of ApiRequestCoroutine that no caller builds (kind 1 and the close branch); kept out of the build. */
class ApiRequestCoroutineUnusedKinds(private val kind: Int, private val input: Any) {

    suspend fun run(): Any {
        // A mismatched input throws ClassCastException here; the close branch returns Unit as its
        // result.
        return when (kind) {
            1 -> currentSubscription(input as ApiClientHolder2)
            else -> closeSession(input as CallSession)
        }
    }

    private suspend fun currentSubscription(holder: ApiClientHolder2): SubscriptionState {
        val client = holder.client
        val response = client.get {
            url("api/v2/subscription")
        }
        // A missing representation leaves every field of the state null instead of failing.
        val rep = response.body<CurrentIAPSubscriptionResponse>().representation
        val license = rep?.license
        return SubscriptionState(
            license = license?.let {
                LicenseInfo(
                    name = it.name,
                    status = it.status,
                    sessions = it.sessions,
                    technicians = it.technicians,
                    machines = it.machines,
                    authentication = it.authentication
                )
            },
            user = rep?.tmp,
            email = rep?.defaultAlias,
            payStartTs = rep?.payStartTs,
            payEndTs = rep?.payEndTs,
            amount = rep?.amount,
            currency = rep?.currency
        )
    }

    private suspend fun closeSession(session: CallSession) {
        session.refresh()
        // hand a pending update to the listener before marking the session closed
        val pending = session.pendingUpdate()
        if (pending != null) {
            val (name, value) = pending
            session.updateListener?.sendUpdate(name, value)
        }
        // Set even when there was no pending update or no listener to receive it.
        session.closed = true
    }
}
