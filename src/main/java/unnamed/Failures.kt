/*
 * Throw helpers: every member returns Nothing, so a call ends the caller's path. illegalState and
 * fail throw IllegalStateException with the given message, and illegalArgument throws
 * IllegalArgumentException. noWhenBranch and noBranchMatched throw NoWhenBranchMatchedException,
 * and raise throws NoSuchElementException.
 */
package unnamed

/** Throws the standard exceptions the decompiled code raised inline. */
object Failures {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun raise(): Nothing = throw NoSuchElementException()

    /**
     * The only helper with a fixed message, for paths the caller never expects to reach.
     */
    @JvmStatic
    fun unreachable(): Nothing = throw IllegalStateException("This line should not be reached.")
}
