package unnamed

/** Under this name the shrinker merged the library's argument and bounds failures (static members). */
object mo5 {
    /** A failed argument check (require). */
    @JvmStatic fun b(message: String): Nothing = throw IllegalArgumentException(message)

    /** An index range outside its collection's bounds: the message and the size. */
    @JvmStatic fun i(message: String, size: Int): Nothing = throw IndexOutOfBoundsException(message + size)
}
