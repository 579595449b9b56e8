package unnamed

/**
 * Under this name the shrinker merged the library's precondition failures (static members) and a
 * small alignment lambda (the instance, passed to fp, whose spacing it does not change here). The
 * byte is the shrunk merge's kind tag.
 */
class gs1(@Suppress("UNUSED_PARAMETER") kind: Byte) {
    companion object {
        /** The failure of an exhaustive when that met an unknown case. */
        @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

        /** A failed state check (checkNotNull / check). */
        @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)

        /** A failed argument check (require). */
        @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

        /** An index outside its collection's bounds. */
        @JvmStatic fun indexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
    }
}
