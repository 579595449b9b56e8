/*
 * Sends one GET on the repository's Ktor client, chosen by kind, and deserialises the body into an
 * SDK DTO. The user request maps the DTO into the app's own profile types, while the verification
 * request keeps only the verified flag. No shared state is held beyond the client taken from the
 * repository.
 */
package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.Department
import com.zoho.assist.sdk.network.integration.model.dto.UserDetails
import com.zoho.assist.sdk.network.integration.model.dto.UserVerificationRepresentation
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url

// kind 0 loads the user's details, any other value the user's verification status.
class UserFetchCoroutine(private val kind: Byte, private val repository: SearchRepository) {
    /**
     * Any kind other than 0, including negative values, takes the verification request.
     */
    suspend fun run(): Any? = when (kind.toInt()) {
        0 -> fetchUser()
        else -> fetchVerification()
    }

    private suspend fun fetchUser(): UserProfile? {
        val result = repository.client.get {
            url("api/v2/user")
            parameter("version", "freetrial")
        }.body<UserDetails>()
        // Returns null when the response has no representation. Each nested section (org, role,
        // license and each module license) becomes null when absent instead of failing the whole
        // mapping.
        return result.representation?.let { user ->
            UserProfile(
                user.zuid,
                user.screenName,
                user.joinDomain,
                user.preferredDepartment,
                user.orgDetails?.let { OrgInfo2(it.zsoid, it.orgName) },
                user.userRole?.let { UserRoleSummary(it.isRemoteSupportAllowed, it.isRemoteAccessAllowed, it.nonEditableRoleKey, it.modules, it.permissions) },
                user.license?.let { ls ->
                    UserLicenseSummary(
                        ls.licenseType,
                        ls.isMobilePlan,
                        ls.daysLeft,
                        ls.remoteSupportLicense?.let { ModuleLicense(it.edition, it.isEnabled, it.features as List<String>?) },
                        ls.remoteAccessLicense?.let { ModuleLicense(it.edition, it.isEnabled, it.features as List<String>?) },
                        ls.permissions?.features,
                    )
                },
                user.departments?.mapTo(ArrayList()) { (it as Department).let { d -> Department2(d.departmentId, d.departmentName, d.displayName) } },
            )
        }
    }

    private suspend fun fetchVerification(): EmailVerificationStatus {
        val body = repository.client.get {
            url("api/v2/user_verified")
        }.body<UserVerificationRepresentation>()
        // Only isVerified is carried into the result.
        return EmailVerificationStatus(body.isVerified)
    }
}
