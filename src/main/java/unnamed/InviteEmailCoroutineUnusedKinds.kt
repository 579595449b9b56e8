package unnamed

// Variant 0 of InviteEmailCoroutine (the SMS invite settings load), which no caller in the tree builds:
// moved here unchanged, kept out of the build. SessionInfoRequest is the 5-argument form (holder,
// session token, client token, continuation, kind) of SessionCoroutine, whose kind 2 loads the
// session detail (GET api/v2/session/detail) into a SessionInfoResult (SessionInfo here).

class InviteEmailCoroutineUnusedKinds(
    private val viewModel: InviteViewModel,
    private val accountEmail: String,
    private val displayName: String?,
) {
    private suspend fun loadSmsInviteSettings() {
        val result = safeApiCall(SessionInfoRequest(viewModel.sessionRepository, accountEmail, displayName, null, 2))
        if (result is ApiSuccess) {
            val settings = (result.data as SessionInfo).smsInviteSettings
            viewModel.updateState(SmsSettingsReducer(4, settings))
        }
        // On failure, the error is only logged and the state is left unchanged.
        if (result is ApiError) {
            val raw = result.message
            viewModel.eventLogger?.log(
                LogLevel.WARN,
                "InviteCustomerVM",
                "getSessionInfo SMS invite settings failed: $raw",
                null
            )
        }
    }

}
