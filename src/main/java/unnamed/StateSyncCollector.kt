package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import unnamed.ProfileState as MyProfileModuleUiState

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
                if (result is ApiSuccess<*>) {
                    // The cast throws ClassCastException if the success value is not a String.
                    val orgName = owner.findDefaultOrgName(result.value as String)
                    // A failed fetch or a null org name leaves the UI state unchanged.
                    if (orgName != null) {
                        // update re-runs the lambda if the state changes concurrently. The cast
                        // requires the state to be MyProfileModuleUiState.
                        owner.mutableUiState().update {
                            (it as MyProfileModuleUiState).copy(defaultOrganisationName = orgName)
                        }
                    }
                }
            }
            else -> {
                val result = owner.featureFlags.fetch()
                if (result is ApiSuccess<*>) {
                    val orgName = owner.findDefaultOrgName(result.value as String)
                    if (orgName != null) {
                        owner.mutableUiState().update {
                            (it as MyProfileModuleUiState).copy(defaultOrganisationName = orgName)
                        }
                    }
                }
            }
        }
    }
}

/* Modes 3 and 4 load the organisations (SourceRunner) and write the default one's name to the state. */
private val MyProfileViewModel.featureFlags: SourceRunner get() = sourceRunner
private suspend fun SourceRunner.fetch(): Any? = run()
private fun MyProfileViewModel.mutableUiState() = uiState()

/*
 * Modes 0-2 follow the signed-in session (AssistUserSession): its refresh requests (a SharedFlow,
 * nothing to skip), the module access its licences give and the current organisation and
 * department (StateFlows, whose current value is skipped; the profile shows both, and the
 * department picker sets the department while the profile stays open).
 */
private val MyProfileViewModel.analytics: AssistUserSession get() = licenseManager
private val AssistUserSession.events get() = refreshEvents
private val AssistUserSession.licenseState get() = accessFlow
private val AssistUserSession.licenses get() = combine(orgIdFlow, departmentIdFlow) { org, department -> org to department }

/** Reloads the profile screen ([RefreshProfile]) on every value of the session flow of mode [kind]. */
class ProfileSyncCollector(
    private val owner: MyProfileViewModel,
    @Suppress("unused") private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.dispatch(RefreshProfile)
    }
}
