package unnamed

/** How the SDK logs: whether at all, from which level up, and to which writers ([LogSink]). */
data class LogConfig(
    val enabled: Boolean = true,
    val level: LogLevel = LogLevel.INFO,
    val writers: List<LogSink> = listOf(LogSink.Logcat),
)
