package unnamed

/** Keeps the outcome of the app's latest REST call for diagnostics. */
object NetworkDiagnostics {
    @Volatile
    var lastApiResult: String? = null
        private set

    @Volatile
    var lastApiSucceeded: Boolean = true
        private set

    fun recordApi(message: String, success: Boolean) {
        lastApiResult = message
        lastApiSucceeded = success
    }
}
