package unnamed

/**
 * The signed-in user's plan as the session screens read it (plan, licence type, edition, expiry),
 * with an event log and a refresh. NoOpSession is the build without billing: it answers nothing.
 */
interface BillingInfo {
    val planId: String?
    val planName: String
    val licenseType: String?
    val edition: String
    val expiryDate: String?

    fun logEvent(name: String, attributes: Map<*, *>)

    fun setConfirmationText(confirmationText: String)

    suspend fun refresh(): Any?
}
