package unnamed

import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update

class StateSyncCollector(
    private val owner: MyProfileViewModel,
    private val mode: Int,
) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> owner.analytics.events.collect(ProfileSyncCollector(owner, 0))
            // drop(1) skips the first emitted value, so only later changes reach the collector.
            // Mode 0 does not skip anything.
            1 -> owner.licenseManager.licenseState.drop(1).collect(ProfileSyncCollector(owner, 1))
            2 -> owner.licenseManager.licenses.drop(1).collect(ProfileSyncCollector(owner, 2))
            3 -> {
                // Mode 3 and any unlisted mode run the same fetch.
                val result = owner.featureFlags.fetch()
                if (result is ApiSuccess) {
                    // The cast throws ClassCastException if the success value is not a String.
                    val orgName = owner.findDefaultOrgName(result.value as String)
                    // A failed fetch or a null org name leaves the UI state unchanged.
                    if (orgName != null) {
                        // update re-runs the lambda if the state changes concurrently. The cast
                        // requires the state to be MyProfileModuleUiState.
                        owner.mutableUiState().update {
                            (it as MyProfileModuleUiState).copy(orgName = orgName)
                        }
                    }
                }
            }
            else -> {
                val result = owner.featureFlags.fetch()
                if (result is ApiSuccess) {
                    val orgName = owner.findDefaultOrgName(result.value as String)
                    if (orgName != null) {
                        owner.mutableUiState().update {
                            (it as MyProfileModuleUiState).copy(orgName = orgName)
                        }
                    }
                }
            }
        }
    }
}
