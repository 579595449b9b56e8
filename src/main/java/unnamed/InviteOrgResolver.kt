/*
 * Tries to submit an invite request under the current org and, if that fails, under each other org
 * the user may access. resolveInvite ignores blank inputs and sends the request once. On a failure
 * other than code -1, it loads the org list through orgRepository, reads it with parseOrgList, and
 * drops the current org. It then switches the shared orgState to each remaining org in turn and
 * resends the request. The first org that succeeds is kept and the user profile is reloaded into
 * orgState. If no org succeeds, the finally block passes the saved org id, name and department to
 * StreamSessionJob.
 */
package unnamed

import androidx.core.content.edit
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlin.Pair as Pair2
import kotlinx.serialization.json.JsonNull as JsonNullValue
import kotlinx.serialization.json.JsonObject as ReadOnlyJsonMap
import unnamed.ApiResult.Success as RequestSuccess
import unnamed.CloseHelper as CloseSuppressor
import unnamed.NetworkResultMapper as RequestExecutor

class InviteOrgResolver(
    private val orgRepository: SourceRunner,
    private val sessionStore: SessionStartHolder,
    private val accountProvider: AccountProvider,
    val orgState: AssistUserSession,
    private val logger: Logger2?
) {
    private val apiClient = CloseSuppressor.wrap(OpcodeDispatcher(24))

    /**
     * Returns true when there is nothing to resolve or when the request succeeds in any org.
     * Otherwise it returns false.
     */
    suspend fun resolveInvite(stage: String?, variant: String?, email: String?, phone: String?): Boolean {
        val resolvedStage = stage?.takeUnless { it.isBlank() }
        val resolvedVariant = variant?.takeUnless { it.isBlank() }
        val resolvedEmail = email?.takeUnless { it.isBlank() }
        // The phone value is not checked and cannot prevent this early return. For example, stage
        // "", variant null, email " " and phone "123" returns true without sending any request.
        if (resolvedStage == null && resolvedVariant == null && resolvedEmail == null) return true

        val firstResult = RequestExecutor.executeRequest(ContactUsSubmitRequest(resolvedVariant, resolvedStage, sessionStore, resolvedEmail, phone))
        if (firstResult is RequestSuccess) return true
        // A failure with code -1 ends resolution here without trying other orgs.
        if (firstResult is Failure3 && firstResult.code == -1) return false

        // These are read before the loop changes orgState, so the finally block still has the
        // original values.
        val originalOrgId = orgState.getOrgId()
        val originalOrgName = orgState.getOrgName()
        val originalDeptId = orgState.getDepartmentId()

        // A failed lookup and a body that cannot be parsed both produce an empty list.
        val otherOrgs = (when (val lookup = orgRepository.run()) {
            is RequestSuccess -> {
                val body = lookup.data as String
                runCatching { parseOrgList(body) }.getOrDefault(emptyList())
            }
            else -> emptyList()
        }).filter { (orgId, _) -> orgId != originalOrgId }

        // This return comes before the try, so the org has not changed and no restore runs.
        if (otherOrgs.isEmpty()) return false

        logger?.debug("ResolveInviteOrg", "Invite not reachable in org $originalOrgId — trying ${otherOrgs.size} other org(s)")

        var applied = false
        try {
            for ((targetOrgId, targetOrgName) in otherOrgs) {
                // The department is cleared in both prefs and its flow, so no department from the
                // previous org goes with the request.
                orgState.setSessionOrg(targetOrgId, targetOrgName)
                orgState.orgIdFlow.value = targetOrgId
                orgState.prefs.edit { putString("department_id", null) }
                orgState.departmentIdFlow.value = null

                if (RequestExecutor.executeRequest(ContactUsSubmitRequest(resolvedVariant, resolvedStage, sessionStore, resolvedEmail, phone)) is RequestSuccess) {
                    applied = true
                    logger?.debug("ResolveInviteOrg", "Invite belongs to org $targetOrgId — switched for this session")
                    // A failed profile fetch leaves the switch in place, and the method still
                    // returns true.
                    val userProfile = when (val profileResult = SearchRepository.fetchUserProfile(accountProvider.accountInfo)) {
                        is RequestSuccess -> profileResult.data
                        else -> null
                    }
                    if (userProfile != null) {
                        orgState.applyLoginResponse(userProfile)
                        orgState.emitRefresh()
                    }
                    return true
                }
            }

            logger?.error("ResolveInviteOrg", "Invite not reachable in any org — restoring $originalOrgId", null)
        } finally {
            // Put the original org back unless another org accepted the invite
            if (!applied) {
                // The restore runs even when the coroutine is cancelled or the request throws
                // partway through the loop.
                withContext(NonCancellable) {
                    StreamSessionJob(this@InviteOrgResolver, originalOrgId, originalOrgName, originalDeptId)
                }
            }
        }
        return false
    }

    /**
     * representation may be an array or an object holding org_info_list. An entry is skipped when
     * it is not an object, has no zsoid, or has an access permission of false. The camelCase key
     * wins over the snake_case one, and a missing permission counts as allowed. A missing or
     * JSON-null org_name gives a null name, so [{"zsoid":"5","org_name":null}] yields [("5",
     * null)].
     */
    private fun parseOrgList(body: String): List<Pair2<String, String?>> {
        val representation = JsonFactory.parseObject(apiClient.parseElement(body)).get("representation") ?: return emptyList()
        val array = when (representation) {
            is JsonArray -> representation
            is ReadOnlyJsonMap -> representation.get("org_info_list")?.let { JsonFactory.asArray(it) } ?: return emptyList()
            else -> return emptyList()
        }
        return array.mapNotNull { entry ->
            val obj = entry as? ReadOnlyJsonMap ?: return@mapNotNull null
            val orgId = obj.get("zsoid")?.let { JsonFactory.asPrimitive(it).content() } ?: return@mapNotNull null
            val hasAccess = (obj.get("userHasAccessPermission") ?: obj.get("user_has_access_permission"))
                ?.let { JsonFactory.asBoolean(JsonFactory.asPrimitive(it)) }
                ?: true
            if (!hasAccess) return@mapNotNull null
            val name = obj.get("org_name")?.let { element -> if (JsonFactory.asPrimitive(element) !is JsonNullValue) JsonFactory.asPrimitive(element).content() else null }
            Pair2(orgId, name)
        }
    }

    private companion object
}
