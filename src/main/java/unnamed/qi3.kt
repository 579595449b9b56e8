package unnamed

/** kotlin.collections map builders under the name the shrunk code calls them by. */
object qi3 {
    @JvmStatic
    fun <K, V> U(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}
