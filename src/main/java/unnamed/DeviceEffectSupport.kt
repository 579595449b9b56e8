package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.ComputerGroup
import com.zoho.assist.sdk.network.integration.model.dto.UnattendedGroups
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsText

/*
 * The names ReplyMessageEffect (the device list's delete, groups, search and deploy-mail work)
 * reads on the device API client, its results and the list state.
 */

/** DELETE api/v2/unattended for the device's resource id in the department. */
suspend fun PowerOnClient.deleteDevice(resourceId: String?, departmentId: String?): Any? =
    DeviceListRequest(this, resourceId, departmentId, 0).execute()

/** The department's device groups: GET api/v2/unattended_computer/group. */
suspend fun PowerOnClient.getGroups(departmentId: String?): UnattendedGroups =
    client.get("api/v2/unattended_computer/group") {
        parameter("department_id", departmentId)
    }.body()

/** The devices whose name matches [query], of the kinds listed in [include]. */
@Suppress("UNCHECKED_CAST")
suspend fun PowerOnClient.searchDevices(include: String?, query: String?): DeviceSearchResult =
    DeviceSearchResult(DeviceListRequest(this, include, query, 1).execute() as List<DeviceSummary>)

/** Mails the deploy link of the department to [email]: api/v2/send_urs_mail. */
suspend fun PowerOnClient.sendDeployLink(departmentId: String?, email: String?): String =
    client.post("api/v2/send_urs_mail") {
        parameter("department_id", departmentId)
        parameter("email", email)
    }.bodyAsText()

/** The devices a search found. */
class DeviceSearchResult(val items: List<DeviceSummary>)

@Suppress("UNCHECKED_CAST")
val UnattendedGroups.groups: List<ComputerGroup>? get() = representation as List<ComputerGroup>?
val ComputerGroup.id: String? get() = groupId
val ComputerGroup.name: String? get() = groupName

/** The stored default group (cleared with the default_group_* preferences). */
val DeviceListState.departmentId: String? get() = defaultGroupId
/* The search filters, in the order DeviceViewModel.filter takes them. */
val DeviceListState.deviceFilter: String get() = selectedGroupName
val DeviceListState.platformFilter: String? get() = osFilter
val DeviceListState.groupFilter: String? get() = sortBy
val DeviceListState.sortOption: Boolean? get() = sortAscending

/** A refresh of the device list with [devices] (search results). */
class EffectResult(val devices: List<PowerOnRequest>) : CoroutineScopeType()

/** Logs [message] under [tag] at INFO. */
fun ErrorLogger.log(tag: String, message: String) = logMessage(LogLevel.INFO, tag, message, null)

/** Records the analytics event [event]. */
fun ErrorLogger.tracking(event: String) = trackEvent(event)

/** Records an analytics event with its attributes (nothing when there is no logger). */
object KotlinErrorHelper {
    @JvmStatic
    fun sendEvent(logger: ErrorLogger?, event: String, vararg attributes: Pair<String, Any?>) =
        logger.logEventWithAttributes(event, *attributes)
}
