/*
 * Sends a power-on request for a URS key through the Ktor client and turns the reply into an
 * ApiResult. A blank key fails before any call with code 5, and an ApiError from the call is
 * returned unchanged. A reply counts as success only when its status equals INITIATED ignoring
 * case; any other status gives an error with code 4.
 */
package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.PowerOn
import com.zoho.assist.sdk.network.integration.model.dto.PowerOnRepresentation
import io.ktor.client.HttpClient

/** The request extensions name this HttpClient holder ApiClient2. */
typealias ApiClient2 = PowerOnClient

class PowerOnClient(val client: HttpClient) {
    /** The client under the name SortPreferenceRequest reads it by. */
    val httpClient: HttpClient get() = client


    suspend fun requestPowerOn(ursKey: String): ApiResult<Unit> {
        if (ursKey.isBlank()) {
            return ApiError("Missing URS key for power on", 5, null)
        }
        return when (val result = safeApiCall { WakeOnResourceRequest(ursKey).execute(client) }) {
            is ApiError -> result
            is ApiSuccess -> {
                val representation: PowerOnRepresentation? = (result.data as PowerOn).representation
                val status = representation?.status
                // The nullable equals handles a missing representation or status by returning
                // false, which leads to the error branch.
                if (status.equals("INITIATED", ignoreCase = true)) {
                    ApiSuccess(Unit)
                } else {
                    // A blank status is treated like a missing one, so the message leaves out the
                    // status part. For example, status FAILED yields "Power on was not initiated
                    // by the server (status: FAILED)".
                    val serverStatus = status?.takeIf { it.isNotBlank() }
                    ApiError(
                        buildString {
                            append("Power on was not initiated by the server")
                            if (serverStatus != null) {
                                append(" (status: ")
                                append(serverStatus)
                                append(')')
                            }
                        },
                        4,
                        null
                    )
                }
            }
        }
    }
}
