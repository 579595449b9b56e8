package unnamed

/** Throws the standard exceptions the decompiled code raised inline. */
object ErrorReporter {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun report(message: String): Nothing = throw IllegalStateException(message)

    /** An argument the caller cannot handle, e.g. an unknown content URI: prefix + value. */
    @JvmStatic
    fun report(value: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)

    /** The failure of an exhaustive switch that met an unknown case. */
    @JvmStatic
    fun fail(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun reportUnexpected(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun reportUnreachable(): Nothing = throw NoWhenBranchMatchedException()
}
