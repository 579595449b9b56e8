package unnamed

/** The SDK-wide log settings and the logger built from them. */
object AssistLog {
    @JvmField
    @Volatile
    var config: LogConfig = LogConfig()

    @JvmField
    @Volatile
    var logger: Logger = Logger(config)
}
