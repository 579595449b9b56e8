package unnamed

/** Outlined hashCode() steps of data classes. */
object HashHelpers {
    /** (acc + value.hashCode()) * multiplier for a Long field. */
    @JvmStatic fun mixLong(acc: Int, multiplier: Int, value: Long): Int = (acc + value.hashCode()) * multiplier
}
