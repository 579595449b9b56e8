package unnamed

/**
 * The session holder Koin hands the splash, onboarding and e-mail verification view models (a
 * singleton of the SDK module in DispatchLambda2). No member of it is reached from the code in the
 * build yet; callers add theirs.
 */
class SessionManager

/**
 * What is loaded before the app goes on, by the splash for a user who signed in before and by
 * onboarding right after sign-in: the device's push registration (as StateSyncCoroutine's kind 0).
 */
suspend fun prefetchAllData(sessionManager: SessionManager, configProvider: ConfigProvider) {
    configProvider.registerPns()
}
