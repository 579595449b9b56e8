package unnamed


/**
 * The signed-in account's API: the user API it loads the profile with ([accountInfo], also read
 * as [accountProvider]) and the account's default organisation.
 */
class AccountProvider(@JvmField val accountInfo: SearchRepository) {

    val accountProvider: SearchRepository get() = accountInfo

    /** Same as [accountInfo] (the onboarding loader's name). */
    val repository: SearchRepository get() = accountInfo

    /** Makes the organisation [zsoid] the account's default one on the server (UpdateOrganizationRequest). */
    suspend fun setDefaultOrgZsoid(zsoid: String) {
        UpdateOrganizationRequest(OrganizationsClientHolder(accountInfo.client), zsoid).invoke()
    }
}
