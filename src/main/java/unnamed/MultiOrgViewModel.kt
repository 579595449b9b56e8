/*
 * Drives the organization picker. Intents arrive in handle, which reads the current state and then
 * either updates it or launches work in viewModelScope to load history, switch organization or
 * mark a default. Loading is dispatched once from init. Permission errors and already-active
 * notices go out as effects rather than state. isSwitchingOrg is raised by switchOrganization and
 * lowered in its finally, so it clears even when the switch throws.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MultiOrgViewModel(
    val orgRepository: SourceRunner,
    val userRepository: OrganizationRepository,
    val sessionStore: AssistUserSession,
    val settingsStore: AccountProvider,
    val context: Context,
    val logger: Logger2?,
    val analytics: ErrorLogger?
) : BaseViewModel<MultiOrgState, MultiOrgIntent>() {

    val uiState = CloseHelper.createLazy(DispatchingFunction(19))

    /**
     * The screen starts with empty history and no selected id, and the list fills in once
     * loadSessionHistory completes.
     */
    override fun initialState(): MultiOrgState = MultiOrgState(emptyList(), "", false, false, false)

    init {
        dispatch(LoadOrganizations)
    }

    override fun handle(intent: MultiOrgIntent) {
        when (intent) {
            is LoadOrganizations -> {
                logger?.d(TAG, "Loading organizations")
                viewModelScope.launch {
                    loadSessionHistory()
                }
            }
            is SwitchOrganization -> {
                val history = state.sessionHistory
                // target is null when the id is not in the loaded history, for example before
                // loading has finished.
                val target = history.find { it.zsoid == intent.zsoid }

                // An organization the user may not access is not switched to
                if (target != null && !target.isAccessible) {
                    val error = ShowError(
                        context.getString(R.string.app_user_error_org_permission_denied)
                    )
                    viewModelScope.launch {
                        sendEffect(error)
                    }
                    return
                }

                // Selection is stored even for an id missing from history, but only this update
                // happens for it, because the null check below stops any switch.
                updateState { copy(selectedOrgZsoid = intent.zsoid) }

                if (target == null) return

                val zsoid = intent.zsoid

                // Same org re-selected
                if (zsoid == sessionStore.getOrgId()) {
                    viewModelScope.launch {
                        sendEffect(OrganizationAlreadyActive)
                    }
                    return
                }

                val orgName = target.name
                // This check comes after the selection update, so a tap during a running switch
                // still moves the selection but starts no second switch.
                if (state.isSwitchingOrg) return

                logger?.d(TAG, "Switching organization to zsoid=$zsoid")
                viewModelScope.launch {
                    switchOrganization(zsoid, orgName)
                }
            }
            is SetDefaultOrganization -> {
                val targetOrg = state.sessionHistory.find { it.zsoid == intent.zsoid } ?: return
                // For an org that is already default, nothing is tracked or written.
                if (targetOrg.isDefault) return

                analytics?.trackEvent(
                    "Settings_Tapped_DefaultOrg-Organization",
                    java.util.Collections.singletonMap("orgId", intent.zsoid)
                )

                viewModelScope.launch {
                    selectDefaultOrg(intent.zsoid, targetOrg)
                }
            }
            is SelectOrganization -> {
                // Only the selection changes here; no switch or effect follows.
                stateFlow.update { it.copy(selectedOrgZsoid = intent.zsoid) }
            }
        }
    }

    private suspend fun loadSessionHistory() {
        val organizations = userRepository.getSessionHistory()
        updateState { copy(sessionHistory = organizations) }
    }

    private suspend fun switchOrganization(zsoid: String, orgName: String) {
        updateState { copy(isSwitchingOrg = true) }
        try {
            val userSession = userRepository.switchOrg(zsoid, orgName)
            // updateSession runs only if switchOrg returns. If it throws, the finally block clears
            // the flag and the exception leaves the launched coroutine.
            updateSession(userSession)
        } finally {
            updateState { copy(isSwitchingOrg = false) }
        }
    }

    private suspend fun selectDefaultOrg(zsoid: String, targetOrg: OrganizationItem) {
        settingsStore.setDefaultOrgZsoid(zsoid)
        updateState {
            // Every entry whose zsoid matches becomes default and all others lose the flag, so
            // picking B from [A default, B] gives [A false, B true].
            copy(sessionHistory = sessionHistory.map { it.copy(isDefault = it.zsoid == targetOrg.zsoid) })
        }
    }

    fun updateSession(orgSession: AccountInfo) {
        // The ids are captured before updateFromZoid so the check below can tell whether that call
        // changed them.
        val previousOrgId = sessionStore.getOrgId()
        val previousUserId = sessionStore.getUserId()
        sessionStore.updateFromZoid(orgSession)
        // The stored ids did not change, so the session is refreshed explicitly
        if (sessionStore.getOrgId() == previousOrgId && sessionStore.getUserId() == previousUserId) {
            sessionStore.refresh()
        }
    }

    companion object {
        private const val TAG = "MultiOrgVM"
    }
}
