package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.UnattendedComputers
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter

/**
 * Fetches one page of up to 50 favorite devices from api/v2/devices, including
 * domain and network details, and wraps the decoded [UnattendedComputers].
 */
internal suspend fun fetchUnattendedComputers(
    apiClient: ApiClient2,
    index: Int,
    groupIds: String,
    deviceStatus: String,
    osPlatforms: String,
) = ResultWrappers.wrap(
    apiClient.client.get("api/v2/devices") {
        parameter("include", "domain,network,favorites")
        parameter("favorites", true)
        parameter("index", index)
        // The count is fixed at 50, so callers page by changing index.
        parameter("count", 50)
        // Filter strings are sent exactly as given, and an empty string still adds its parameter.
        parameter("group_ids", groupIds)
        parameter("device_status", deviceStatus)
        parameter("os_platforms", osPlatforms)
    }.body<UnattendedComputers>(),
)
