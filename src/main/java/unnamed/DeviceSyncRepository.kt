package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.ComputersRepresentation
import com.zoho.assist.sdk.network.integration.model.dto.UnattendedComputers
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

/** Koin singleton (KoinDefinitions case 21 builds it with an ApiClientHolder3): the device list's count call. */
class DeviceSyncRepository(@JvmField val api: ApiClientHolder3) {

    /**
     * The device counts of the list (total, online, offline), as the device list call reports them
     * (one device asked for), in the group [groupId] when one is given.
     */
    suspend fun refreshTotalCount(groupId: String? = null): ApiResult<ComputersRepresentation?> = safeApiCall {
        api.client.get("api/v2/devices") {
            parameter("index", 0)
            parameter("count", 1)
            parameter("group_ids", groupId ?: "")
        }.body<UnattendedComputers>().representation
    }
}
