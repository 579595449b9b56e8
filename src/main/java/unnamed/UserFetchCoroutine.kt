package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.UserDetails
import com.zoho.assist.sdk.network.integration.model.dto.UserVerificationRepresentation
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url

// kind 0 loads the user's details, any other value the user's verification status.
class UserFetchCoroutine(private val kind: Byte, private val repository: SearchRepository) {
    /**
     * Only 0 selects the user details. Every non-zero kind fetches the verification status.
     */
    suspend fun run(): Any? = when (kind.toInt()) {
        0 -> fetchUser()
        else -> fetchVerification()
    }

    private suspend fun fetchUser(): UserProfile? {
        // The request and body deserialization can throw, and nothing here catches, so failures
        // reach the caller.
        val result = repository.client.get {
            url("api/v2/user")
            parameter("version", "freetrial")
        }.body<UserDetails>()
        // Returns null when the response has no user. Missing nested parts such as org or license
        // become null fields.
        return result.user?.let { user ->
            UserProfile(
                zuid = user.zuid,
                email = user.email,
                domain = user.domain,
                preferredDepartmentId = user.preferredDepartmentId,
                org = user.org?.let { OrgInfo2(it.id, it.name) },
                userRole = user.userRole?.let { UserRoleSummary(it.isAdmin, it.isDefault, it.name, it.modules, it.permissions) },
                license = user.license?.let { ls ->
                    UserLicenseSummary(
                        type = ls.type,
                        mobilePlan = ls.mobilePlan,
                        daysToExpire = ls.daysToExpire,
                        currentPlan = ls.currentPlan?.let { ModuleLicense(it.plan, it.edition, it.expiryDate, it.licenseCount) },
                        nextPlan = ls.nextPlan?.let { ModuleLicense(it.plan, it.edition, it.expiryDate, it.licenseCount) },
                        features = ls.permissions?.features,
                    )
                },
                departments = user.departments?.map { Department2(it.id, it.name, it.description) },
            )
        }
    }

    private suspend fun fetchVerification(): EmailVerificationStatus {
        val body = repository.client.get {
            url("api/v2/user_verified")
        }.body<UserVerificationRepresentation>()
        return EmailVerificationStatus(body.emailVerified)
    }
}
