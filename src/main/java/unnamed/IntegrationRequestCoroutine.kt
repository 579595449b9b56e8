package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.RemovedFavourite
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo

/**
 * Dispatches on kind: 0 deletes a favourite contact (the other kinds stand in
 * IntegrationRequestCoroutineUnusedKinds.kt, out of the build).
 */
class IntegrationRequestCoroutine(
    private val kind: Byte,
    private val owner: Any?,
    private val argument: Any?,
) {
    /**
     * The owner and argument types must match kind, or the cast throws ClassCastException.
     */
    suspend fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val client = (owner as HttpClientHolder).client
                val emailId = argument as String
                val info = typeInfo<RemovedFavourite>()
                val response = client.request("api/v2/zoho_contacts") {
                    method = HttpMethod.Delete
                    parameter("mode", "favourite")
                    parameter("emailId", emailId)
                    parameter("isEmailAndDate", true)
                }
                // The decoded body is only checked by the cast, and a null body makes it throw.
                // The value is dropped, and this branch returns Unit.
                response.call.bodyNullable(info) as RemovedFavourite
                return Unit
            }
            // Kinds 1 to 4 are built by no caller in the tree: they stand in
            // IntegrationRequestCoroutineUnusedKinds.kt, out of the build.
            else -> throw IllegalStateException("IntegrationRequestCoroutine kind $kind is not built")
        }
    }
}
