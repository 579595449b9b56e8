package unnamed

/** Outlined StringBuilder steps of toString() bodies. */
object StringBuilderHelpers {
    /** Appends [value] and [suffix] to [builder] and returns the text. */
    @JvmStatic fun appendBooleanAndClose(builder: StringBuilder, value: Boolean, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
