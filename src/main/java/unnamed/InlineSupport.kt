package unnamed

/** Outlined StringBuilder steps of toString() bodies. */
object InlineSupport {
    /** Appends the four parts to [builder] and returns the text. */
    @JvmStatic fun appendAndBuild(builder: StringBuilder, first: String?, second: String, third: String, fourth: String): String =
        builder.append(first).append(second).append(third).append(fourth).toString()
}
