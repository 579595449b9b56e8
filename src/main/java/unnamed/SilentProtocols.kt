package unnamed

/**
 * Protocol lines the session client may get without a handler and does not warn about. Which
 * lines the gateway sends that way is not known from the code: the set is empty, so every
 * unhandled line is logged.
 */
object SilentProtocols {
    @JvmField
    val protocols: Set<String> = emptySet()

    @JvmStatic
    fun isSilent(line: String): Boolean = line.substringBefore(' ').trim() in protocols
}
