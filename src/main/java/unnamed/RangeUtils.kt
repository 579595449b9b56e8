package unnamed

/** kotlin.ranges helpers under the name the shrunk code calls them by. */
object RangeUtils {
    @JvmStatic
    fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)
}
