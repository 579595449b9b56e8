package unnamed

/**
 * The session holder Koin hands the splash, onboarding and e-mail verification view models (a
 * singleton of the SDK module in DispatchLambda2): it brings the stored user state ([session]) up
 * to date with the server.
 */
class SessionManager(private val accountProvider: AccountProvider, private val session: AssistUserSession) {
    /**
     * Loads the signed-in user's details (organisation, departments, licence) and stores them, as
     * the sign-in does (the splash's StateSyncCoroutine kind 1); a failure leaves the stored state.
     */
    suspend fun sync(): ApiResult<UserProfile?> = fetchUserDetail(accountProvider.repository).also {
        if (it is ApiResult.Success) session.applyLoginResponse(it.data)
    }
}

/**
 * What onboarding loads beside the sign-in's user request: the device's push registration (as
 * StateSyncCoroutine's kind 0; the splash runs that coroutine itself).
 */
suspend fun prefetchAllData(sessionManager: SessionManager, configProvider: ConfigProvider) {
    configProvider.registerPns()
}
