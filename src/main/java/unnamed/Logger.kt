package unnamed

/**
 * The SDK's logger: hands each line at or above the configured level to every writer of the
 * config, and drops everything when logging is off.
 */
open class Logger(@JvmField val config: LogConfig) {

    fun log(level: LogLevel, tag: String, message: String, throwable: Throwable? = null) {
        if (!config.enabled || level == LogLevel.NONE || level.ordinal < config.level.ordinal) return
        for (writer in config.writers) writer.write(level, tag, message, throwable)
    }

    fun v(tag: String, message: String) = log(LogLevel.VERBOSE, tag, message)
    fun d(tag: String, message: String) = log(LogLevel.DEBUG, tag, message)
    fun i(tag: String, message: String) = log(LogLevel.INFO, tag, message)
    fun w(tag: String, message: String, throwable: Throwable? = null) = log(LogLevel.WARN, tag, message, throwable)
    fun e(tag: String, message: String, throwable: Throwable? = null) = log(LogLevel.ERROR, tag, message, throwable)
}
