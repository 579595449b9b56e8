package unnamed

/** The argument and bounds failures the shrinker merged out of the libraries (static members). */
object ArgumentFailures {
    /** A failed argument check (require). */
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** An index range outside its collection's bounds: the message and the size. */
    @JvmStatic fun indexOutOfBounds(message: String, size: Int): Nothing = throw IndexOutOfBoundsException(message + size)
}
