package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.UnattendedGroups
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

/** Koin singleton over the device API client (KoinDefinitions passes it to the device view models). */
class SessionHistoryRepository(@JvmField val api: PowerOnClient) {

    /**
     * The device list's groups call: the department's device groups (ComputerGroup records) from
     * GET api/v2/unattended_computer/group; a failed call gives no groups.
     */
    suspend operator fun invoke(departmentId: String?): List<Any?> {
        val result = safeApiCall {
            api.client.get("api/v2/unattended_computer/group") {
                parameter("department_id", departmentId)
            }.body<UnattendedGroups>()
        }
        return (result as? ApiResult.Success)?.data?.representation ?: emptyList()
    }
}
