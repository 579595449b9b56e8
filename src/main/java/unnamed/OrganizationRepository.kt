package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The user's organisations (MultiOrgViewModel): the list from the organisations API and the switch
 * to another organisation.
 */
class OrganizationRepository(
    @JvmField val orgClient: OrganizationsClientHolder,
    @JvmField val session: AssistUserSession,
    @JvmField val users: SearchRepository,
) {
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The organisations the user belongs to (GET api/v2/organizations). A failed request or a body
     * of another shape gives an empty list.
     */
    suspend fun getSessionHistory(): List<OrganizationItem> {
        val result = NetworkResultMapper.executeRequest(ApiRequestCoroutine(2, orgClient))
        if (result !is ApiResult.Success) return emptyList()
        return runCatching { parseOrganizations(result.data as String) }.getOrDefault(emptyList())
    }

    /**
     * Makes [zsoid] the session's organisation (so the requests carry it) and loads the user's
     * details in it.
     */
    suspend fun switchOrg(zsoid: String, orgName: String): AccountInfo {
        session.setOrg(zsoid, orgName)
        val profile = when (val result = SearchRepository.fetchUserProfile(users)) {
            is ApiResult.Success -> result.data
            else -> null
        }
        return AccountInfo(zsoid, orgName, profile)
    }

    private fun parseOrganizations(body: String): List<OrganizationItem> {
        val representation = json.parseToJsonElement(body).jsonObject["representation"] ?: return emptyList()
        val array = when (representation) {
            is JsonArray -> representation
            is JsonObject -> representation["org_info_list"]?.jsonArray ?: return emptyList()
            else -> return emptyList()
        }
        return array.mapNotNull { element ->
            val org = element as? JsonObject ?: return@mapNotNull null
            val zsoid = org["zsoid"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
            val name = org["org_name"]?.jsonPrimitive?.contentOrNull ?: zsoid
            val isDefault = org["is_default"]?.jsonPrimitive?.booleanOrNull ?: false
            val access = (org["userHasAccessPermission"] ?: org["user_has_access_permission"])?.jsonPrimitive?.booleanOrNull ?: true
            OrganizationItem(zsoid, name, access, isDefault)
        }
    }
}
