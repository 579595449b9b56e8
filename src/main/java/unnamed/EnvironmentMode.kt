package unnamed

/** The server environment the SDK talks to: the live service or a local test portal. */
enum class EnvironmentMode {
    LIVE,
    LOCAL_ZOHO,
}
