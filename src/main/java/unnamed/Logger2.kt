package unnamed

/**
 * The SDK's logger (the app's start and the stream activity call it [Logger]): hands each line
 * at or above the configured level to every writer of the config, and drops everything when
 * logging is off.
 */
open class Logger2(@JvmField val config: LogConfig) {

    fun isLoggable(level: LogLevel): Boolean =
        config.enabled && level != LogLevel.NONE && level.ordinal >= config.level.ordinal

    fun isEnabled(level: LogLevel): Boolean = isLoggable(level)

    fun log(level: LogLevel, tag: String, message: String, throwable: Throwable? = null) {
        if (!isLoggable(level)) return
        for (writer in config.writers) writer.logMessage(level, tag, message, throwable)
    }

    fun log(tag: String, message: String) = log(LogLevel.DEBUG, tag, message)
    /** A failure under [tag], with its cause when there is one (the form the dashboard's actions log by). */
    fun log(tag: String, message: String, throwable: Throwable?) = e(tag, message, throwable)

    fun v(tag: String, message: String) = log(LogLevel.VERBOSE, tag, message)
    fun d(tag: String, message: String) = log(LogLevel.DEBUG, tag, message)
    fun i(tag: String, message: String) = log(LogLevel.INFO, tag, message)
    fun w(tag: String, message: String, throwable: Throwable? = null) = log(LogLevel.WARN, tag, message, throwable)
    /** A warning, under the name the session callers (network loss, remote audio failure) use. */
    fun g(tag: String, message: String, throwable: Throwable?) = w(tag, message, throwable)
    fun e(tag: String, message: String, throwable: Throwable? = null) = log(LogLevel.ERROR, tag, message, throwable)

    fun verbose(tag: String, message: String) = log(LogLevel.VERBOSE, tag, message)
    fun debug(tag: String, message: String) = log(LogLevel.DEBUG, tag, message)
    fun info(tag: String, message: String) = log(LogLevel.INFO, tag, message)
    fun warn(tag: String, message: String, throwable: Throwable? = null) = log(LogLevel.WARN, tag, message, throwable)
    fun error(tag: String, message: String, throwable: Throwable? = null) = log(LogLevel.ERROR, tag, message, throwable)
}
