package unnamed

/** The URS link the server gave for a department, or null when it gave none. */
data class UrsLinkResult(val text: String?)

/** The link's callers name the result SuccessResult2. */
typealias SuccessResult2 = UrsLinkResult
