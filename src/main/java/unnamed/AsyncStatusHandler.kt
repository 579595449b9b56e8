package unnamed

/**
 * The session client's listener for ASYNC_ZS lines. What the gateway sends in them is not known
 * from the code and nothing reads them: the lines are taken (so they are not reported as
 * unhandled) and dropped.
 */
class AsyncStatusHandler : MessageListener {
    override fun onMessage(rawMessage: String) {
    }
}
