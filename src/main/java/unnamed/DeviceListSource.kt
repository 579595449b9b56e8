package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.ActiveUser
import com.zoho.assist.sdk.network.integration.model.dto.AgentDetails
import com.zoho.assist.sdk.network.integration.model.dto.Computer
import com.zoho.assist.sdk.network.integration.model.dto.UnattendedComputers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.JsonElement
import com.zoho.assist.sdk.network.integration.model.dto.DeviceInfo as TeamComputer

/*
 * The device list's data path (DeviceViewModel): the list call per tab, the server's computers
 * mapped to [DeviceSummary], and the names the view model reads the summary's fields by.
 */

/**
 * The devices of one list request: the favourites call for the favourites tab, the device list
 * call (group, status and os filters, sorted by [sortBy], by name when none is picked, when a
 * direction is set) for the others. Pages of 50 are loaded by page index, the devices so far
 * emitted after each, until a page comes back short; a failed call ends the flow with its exception.
 */
fun SourceHolder.observeDevices(request: DevicePagingParams, sortBy: String? = null): Flow<List<DeviceSummary>> = flow {
    val api = PowerOnClient(source.client)
    val groupIds = request.groupId ?: ""
    val status = request.filterStatus ?: ""
    val os = request.filterOs ?: ""
    val devices = ArrayList<DeviceSummary>()
    var index = 0
    do {
        val result = if (request.tab == DeviceTab.FAVORITES) {
            fetchUnattendedComputers(api, index, groupIds, status, os)
        } else {
            val sortKey = if (request.isAscending != null) sortBy ?: "display_name" else ""
            api.fetchDeviceList(index, groupIds, status, os, sortKey, request.isAscending)
        }
        val page = mapUnattendedComputers((result as? ApiResult.Success<*>)?.data as? UnattendedComputers)
        devices += page
        emit(devices.toList())
        index++
    } while (page.size == 50)
}

/** The computers of a device list reply as [DeviceSummary] records; no reply or no computers gives an empty list. */
fun mapUnattendedComputers(response: UnattendedComputers?): List<DeviceSummary> =
    (response?.representation?.computers ?: emptyList<Any?>()).filterIsInstance<Computer>().map { c ->
        val platform = c.platformDetails
        DeviceSummary(
            c.key, c.ursKey, c.computerName, c.resourceId, c.deviceId, c.nickName, c.displayName,
            c.status, c.deviceStatus, c.createdTime, c.osName, c.osFullname, c.osVersion, c.servicePack,
            c.macAddress, c.serialNumber, c.computerFullname, c.favourite, c.groupId, c.groupName,
            c.dhcpServer, c.creatorEmail, c.lastAccessedBy, c.lastAccessedTime, c.ipAddress, c.lastOnline,
            c.manufacturerName, c.manufacturerProductName, c.lastContact, c.agentUpgradedTime, c.name,
            c.agentDetails,
            platform?.let {
                PlatformDetailsSummary(it.osPlatform, it.osName, it.osFullname, it.osVersion, it.macAddress, it.serialNumber, it.productId)
            },
            c.deviceInfo, c.domainDetails, c.networkDetails,
            (c.activeUsers?.firstOrNull() as? ActiveUser)?.username,
        )
    }

// The names DeviceViewModel.toDevice reads a DeviceSummary's fields by.
val DeviceSummary.computerInfo: TeamComputer? get() = deviceInfo
/** The URS key, the one power-on sends. */
val DeviceSummary.computerId: String? get() = unattendedKey
val DeviceSummary.agentId: String? get() = key
val DeviceSummary.agentInfo: AgentDetails? get() = agentDetails
val DeviceSummary.deviceName: String? get() = nickName
val DeviceSummary.machineName: String? get() = computerName
val DeviceSummary.hostName: String? get() = computerFullname
val DeviceSummary.statusJson: JsonElement? get() = deviceStatus
val DeviceSummary.osInfo: PlatformDetailsSummary? get() = platformDetails
/** The platform details carry the device's MAC address. */
val DeviceSummary.networkInfo: PlatformDetailsSummary? get() = platformDetails
/** The last access time, a millisecond timestamp in text. */
val DeviceSummary.lastOnlineText: String? get() = lastAccessedTime

val TeamComputer.machineName: String? get() = computerName
val TeamComputer.hostName: String? get() = nickName
/** The numeric device status: 1 online, 3 blocked. */
val TeamComputer.statusCode: Int? get() = deviceStatus
val AgentDetails.machineName: String? get() = computerName
val AgentDetails.hostName: String? get() = nickName
val PlatformDetailsSummary.type: String? get() = osPlatform
val PlatformDetailsSummary.name: String? get() = osName

/** The URS deployment link of the department (null when no API key exists or the link can't be read). */
suspend fun SessionResolver.getDeployLink(departmentId: String?): String? =
    ((resolve(departmentId) as? ApiResult.Success<*>)?.data as? UrsLinkResult)?.text
