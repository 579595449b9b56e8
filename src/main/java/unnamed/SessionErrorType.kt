package unnamed

/**
 * Why starting a session failed, as told by the server's error code or message: the concurrent
 * session limit (2033), the session count used up (1008), or anything else (NONE).
 */
enum class SessionErrorType {
    NONE,
    CONCURRENT,
    COUNT_EXHAUSTED,
}
