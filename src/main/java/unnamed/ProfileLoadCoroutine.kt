/*
 * Fetches the user's profile for the view model's account, applies it to the licence manager,
 * picks a department and pushes one state update to the view model. A response that is not
 * ApiSuccess changes nothing. Kind 0 also logs the load and tags the update with 0; any other kind
 * skips the log and tags it with 1.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.FeedbackAnalyticsManager as AppEventLogger

/** The profile's licence summary and name, under the names this coroutine reads them by. */
private val UserProfile.licenseSummary: UserLicenseSummary? get() = license
private val UserProfile.fullName: String? get() = screenName

class ProfileLoadCoroutine(
    val viewModel: MyProfileViewModel,
    val userId: String,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val licenseManager = viewModel.licenseManager
        val response = SearchRepository.fetchUserProfile(viewModel.accountProvider.accountInfo)
        if (response is ApiSuccess<*>) {
            // The cast throws ClassCastException if data holds another type; null data gives a
            // null profile, which leads to no departments and an empty alias.
            val profile = response.data as UserProfile?
            licenseManager.applyLoginResponse(profile)
            // The department lookup runs after applyLoginResponse, so getDepartmentId reads the
            // manager's state as it stands after the new profile has been applied.
            val departments = profile?.departments ?: emptyList()
            // Prefer the currently selected department, else the first one
            val department =
                departments.firstOrNull { it.id == licenseManager.getDepartmentId() }
                    ?: departments.firstOrNull()
            if (kind == 0.toByte()) {
                // The alias falls back from displayName to name, then to the empty string when
                // there is no department.
                val alias = department?.displayName ?: department?.name ?: ""
                val licenseSummary = profile?.licenseSummary

                val eventLogger = viewModel.eventLogger
                if (eventLogger != null) {
                    (eventLogger as AppEventLogger).logMessage(
                        LogLevel.INFO,
                        "MyProfileViewModel",
                        "Profile loaded for ${profile?.fullName}",
                        null
                    )
                }
                viewModel.updateState(
                    ProfileStateUpdate(userId, profile, viewModel, licenseSummary, alias, 0)
                )
            } else {
                val alias = department?.displayName ?: department?.name ?: ""
                val licenseSummary = profile?.licenseSummary

                viewModel.updateState(
                    ProfileStateUpdate(userId, profile, viewModel, licenseSummary, alias, 1)
                )
            }
        }
    }
}
