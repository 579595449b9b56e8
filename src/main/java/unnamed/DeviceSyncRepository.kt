package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.UnattendedComputers
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

/** Koin singleton (KoinDefinitions case 21 builds it with an ApiClientHolder3): the device list's total-count call. */
class DeviceSyncRepository(@JvmField val api: ApiClientHolder3) {

    /** The total number of devices, as the device list call reports it (one device asked for). */
    suspend fun refreshTotalCount(): ApiResult<Int> = safeApiCall {
        api.client.get("api/v2/devices") {
            parameter("index", 0)
            parameter("count", 1)
        }.body<UnattendedComputers>().representation?.total ?: 0
    }
}
