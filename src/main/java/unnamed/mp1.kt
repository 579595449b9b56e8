package unnamed

/**
 * Lost name of kotlin.collections.EmptyList, the shared empty list (emptyList() itself); [e] is
 * its one instance.
 */
class mp1 private constructor() : List<Nothing> by emptyList(), RandomAccess, java.io.Serializable {
    override fun equals(other: Any?): Boolean = other is List<*> && other.isEmpty()

    override fun hashCode(): Int = 1

    override fun toString(): String = "[]"

    companion object {
        @JvmField
        val e = mp1()
    }
}
