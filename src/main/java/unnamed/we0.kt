package unnamed

/** Kotlin collection steps the shrinker merged under this name; each hands off to the standard library. */
object we0 {
    /** firstOrNull(). */
    @JvmStatic fun z0(list: List<*>): Any? = list.firstOrNull()

    /** getOrNull(index). */
    @JvmStatic fun A0(index: Int, list: List<*>): Any? = list.getOrNull(index)

    /** lastOrNull(). */
    @JvmStatic fun G0(list: List<*>): Any? = list.lastOrNull()

    /** first(). */
    @JvmStatic fun w0(items: Iterable<*>): Any? = items.first()

    /** first(). */
    @JvmStatic fun x0(items: Iterable<*>): Any? = items.first()

    /** (collection + elements) as a new list. */
    @JvmStatic fun I0(collection: Collection<*>, elements: Iterable<*>): List<Any?> = collection + elements

    /** collection + element. */
    @JvmStatic fun J0(collection: Collection<*>, element: Any?): List<Any?> = collection + element

    /**
     * joinToString(separator, prefix, postfix, transform) with its default mask (bit 1 prefix, bit 2
     * postfix, bit 5 transform; limit and truncated always at their defaults).
     */
    @JvmStatic fun D0(
        items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Function1<*, *>?, mask: Int,
    ): String {
        @Suppress("UNCHECKED_CAST")
        val block = if ((mask and 0x20) == 0) transform as Function1<Any?, CharSequence>? else null
        return items.joinToString(
            separator,
            if ((mask and 0x2) == 0) prefix ?: "" else "",
            if ((mask and 0x4) == 0) postfix ?: "" else "",
            transform = block,
        )
    }
}
