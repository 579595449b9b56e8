package unnamed

/** One organization of the signed-in user, as the organization list shows it. */
data class OrganizationItem(
    val zsoid: String,
    val name: String,
    val isAccessible: Boolean = true,
    val isDefault: Boolean = false,
)

/**
 * State of the organization list (MultiOrgViewModel): the user's organizations, the selected
 * one, and whether the list is loading, a switch is running or a default is being set.
 */
data class MultiOrgState(
    val sessionHistory: List<OrganizationItem>,
    val selectedOrgZsoid: String,
    val isLoading: Boolean,
    val isSwitchingOrg: Boolean,
    val isSettingDefault: Boolean,
)

/** A user action on the organization list. */
sealed interface MultiOrgIntent

object LoadOrganizations : MultiOrgIntent

/** Switches the session to the organization [zsoid]. */
data class SwitchOrganization(val zsoid: String) : MultiOrgIntent

/** Makes [zsoid] the organization the app opens with. */
data class SetDefaultOrganization(val zsoid: String) : MultiOrgIntent

/** Marks [zsoid] as selected without switching. */
data class SelectOrganization(val zsoid: String) : MultiOrgIntent

/** Effect: show [message] as an error. */
data class ShowError(val message: String)

/** Effect: the chosen organization is already the active one. */
object OrganizationAlreadyActive
