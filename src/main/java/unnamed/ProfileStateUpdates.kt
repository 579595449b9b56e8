package unnamed

/**
 * The profile screen's reset before a load (kind 0) or refresh (kind 1) for the signed-in user
 * [userId]: the name and email stored at sign-in stand in until the profile arrives, and a refresh
 * shows the refreshing indicator. With no signed-in user the state is left as it is.
 */
class ProfileStateReset(
    private val userId: String?,
    private val viewModel: MyProfileViewModel,
    private val kind: Int,
) : (ViewState2) -> ViewState2 {
    override fun invoke(state: ViewState2): ViewState2 {
        val current = state as ProfileState
        if (userId == null) return current
        val session = viewModel.licenseManager
        return current.copy(
            name = session.getUserName().ifEmpty { current.name },
            email = session.getUserEmail().ifEmpty { current.email },
            refreshing = kind == 1,
        )
    }
}

/**
 * Fills the profile screen from the loaded profile of [userId]: the name, the plan label and the
 * two module licences of [licenseSummary], the organisation and [departmentName]. The licence block
 * counts as loaded and any refresh as finished; [kind] is the load's (0) or refresh's (1).
 */
class ProfileStateUpdate(
    private val userId: String,
    private val profile: UserProfile?,
    private val viewModel: MyProfileViewModel,
    private val licenseSummary: UserLicenseSummary?,
    private val departmentName: String,
    private val kind: Int,
) : (ViewState2) -> ViewState2 {
    override fun invoke(state: ViewState2): ViewState2 {
        val current = state as ProfileState
        val support = licenseSummary?.remoteSupportLicense
        val access = licenseSummary?.remoteAccessLicense
        return current.copy(
            name = profile?.screenName ?: current.name,
            planName = with(viewModel) { licenseSummary.getPlanLabel() },
            remoteSupportLicense = support?.edition,
            remoteAccessLicense = access?.edition,
            daysLeft = licenseSummary?.daysLeft,
            remoteSupportEnabled = support?.enabled == true,
            remoteAccessEnabled = access?.enabled == true,
            organisationName = profile?.orgDetails?.name ?: current.organisationName,
            departmentName = departmentName,
            licenseLoaded = true,
            refreshing = false,
        )
    }
}
