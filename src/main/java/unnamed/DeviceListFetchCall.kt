/*
 * Requests one page of devices from api/v2/devices with count 50, starting at index. It applies
 * the group, status and OS filters and optional sorting, then decodes the body as
 * UnattendedComputers and wraps it with ApiResponses.wrap.
 */
package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.UnattendedComputers

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url

public suspend fun ApiClient2.fetchDeviceList(
    index: Int,
    groupIds: String,
    deviceStatus: String,
    osPlatforms: String,
    sortBy: String,
    ascOrder: Boolean?,
): Any? {
    val response = client.get {
        url("api/v2/devices")
        parameter("include", "domain,network,favorites")
        parameter("recent", true)
        parameter("index", index)
        parameter("count", 50)
        parameter("group_ids", groupIds)
        parameter("device_status", deviceStatus)
        parameter("os_platforms", osPlatforms)
        // A blank sortBy omits sort_by entirely, leaving the order to the server.
        sortBy.takeIf { it.isNotBlank() }?.let { key ->
            // "last_online" is sent to the API as "last_connected_time".
            parameter("sort_by", if (key == "last_online") "last_connected_time" else key)
        }
        // A null ascOrder leaves is_ascending out of the request, because Ktor's parameter skips
        // null values.
        parameter("is_ascending", ascOrder)
    }
    val devices = response.call.body<UnattendedComputers>()
    return ApiResponses.wrap(devices)
}
