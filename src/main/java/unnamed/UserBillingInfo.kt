package unnamed

/**
 * The app's BillingInfo (Koin's singleton, DefinitionLambda kind 8): the signed-in user as the
 * subscription screen reads it (see SubscriptionSupport.kt for the names it reads these members
 * under): the user's id (planId), the account the app runs under (licenseType), this device's
 * name (planName) and the saved invoice path (expiryDate); no invoice is downloaded here
 * (edition is blank). Events go to the app's analytics logger.
 */
class UserBillingInfo(private val user: AssistUserSession, private val logger: ErrorLogger?) : BillingInfo {
    override val planId: String? get() = user.userId()
    override val planName: String get() = user.deviceName()
    override val licenseType: String? get() = user.sessionId()
    override val edition: String get() = ""
    override val expiryDate: String? get() = user.prefs.getString("invoice_path", null)

    @Suppress("UNCHECKED_CAST")
    override fun logEvent(name: String, attributes: Map<*, *>) {
        logger?.trackEventWithProps(name, attributes as Map<String, Any>)
    }

    override fun setConfirmationText(confirmationText: String) {
        user.prefs.edit().putString("invoice_path", confirmationText).apply()
    }

    override suspend fun refresh(): Any? = user.refresh()
}
