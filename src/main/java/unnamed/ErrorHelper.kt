package unnamed

/** The outlined failure of a checkNotNull/check, as the shrunk screen code calls it. */
object ErrorHelper {
    /** Throws IllegalStateException with [message]. */
    @JvmStatic
    fun fail(message: String) {
        throw IllegalStateException(message)
    }
}
