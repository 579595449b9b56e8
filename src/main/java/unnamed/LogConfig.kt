package unnamed

/** How the SDK logs: whether at all, from which level up, and to which writers. */
data class LogConfig(
    val enabled: Boolean = true,
    val level: LogLevel = LogLevel.INFO,
    val writers: List<LogSink> = listOf(LogSink.Logcat),
)

/** A place log lines go to. */
fun interface LogSink {
    fun write(level: LogLevel, tag: String, message: String, throwable: Throwable?)

    companion object {
        /** Writes to android.util.Log. */
        @JvmField
        val Logcat = LogSink { level, tag, message, throwable ->
            when (level) {
                LogLevel.VERBOSE -> android.util.Log.v(tag, message, throwable)
                LogLevel.DEBUG -> android.util.Log.d(tag, message, throwable)
                LogLevel.INFO -> android.util.Log.i(tag, message, throwable)
                LogLevel.WARN -> android.util.Log.w(tag, message, throwable)
                LogLevel.ERROR -> android.util.Log.e(tag, message, throwable)
                LogLevel.NONE -> Unit
            }
        }
    }
}
