package unnamed

/**
 * What an organisation switch hands back (OrganizationRepository.switchOrg): the organisation
 * switched to and the signed-in user's details as that organisation reports them (null when the
 * user request failed). AssistUserSession.updateFromZoid stores it.
 */
data class AccountInfo(
    val zsoid: String,
    val orgName: String?,
    val profile: UserProfile?,
)
