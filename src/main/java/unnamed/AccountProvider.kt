package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.DefaultOrganizationUpdationAction
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * The signed-in account's API: the user API it loads the profile with ([accountInfo], also read
 * as [accountProvider]) and the account's default organisation.
 */
class AccountProvider(@JvmField val accountInfo: SearchRepository) {

    val accountProvider: SearchRepository get() = accountInfo

    /** Same as [accountInfo] (the onboarding loader's name). */
    val repository: SearchRepository get() = accountInfo

    /** Makes the organisation [zsoid] the account's default one on the server. */
    suspend fun setDefaultOrgZsoid(zsoid: String) {
        accountInfo.client.put("api/v2/organizations") {
            contentType(ContentType.Application.Json)
            setBody(DefaultOrganizationUpdationAction(zsoid))
        }
    }
}
