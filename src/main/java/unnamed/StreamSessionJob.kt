package unnamed

import androidx.core.content.edit

/**
 * Puts back the organisation, its name and the department that were current before
 * InviteOrgResolver tried the invite in other organisations.
 */
internal fun StreamSessionJob(resolver: InviteOrgResolver, orgId: String?, orgName: String?, departmentId: String?) {
    val session = resolver.orgState
    session.setSessionOrg(orgId, orgName)
    session.orgIdFlow.value = orgId
    session.prefs.edit { putString("department_id", departmentId) }
    session.departmentIdFlow.value = departmentId
}
