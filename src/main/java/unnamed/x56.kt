package unnamed

/** Kotlin text steps the shrinker merged under this name; each hands off to the standard library. */
object x56 {
    /** indexOf(string, startIndex, ignoreCase) with its default mask (bit 1 startIndex, bit 2 ignoreCase). */
    @JvmStatic fun B0(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(string, if ((mask and 2) == 0) startIndex else 0, if ((mask and 4) == 0) ignoreCase else false)

    /** indexOfAny(chars, startIndex, ignoreCase). */
    @JvmStatic fun C0(text: CharSequence, chars: CharArray, startIndex: Int, ignoreCase: Boolean): Int =
        text.indexOfAny(chars, startIndex, ignoreCase)

    /** isBlank(). */
    @JvmStatic fun D0(text: CharSequence): Boolean = text.isBlank()

    /** removePrefix(prefix). */
    @JvmStatic fun M0(text: String, prefix: CharSequence): String = text.removePrefix(prefix)

    /** removeSuffix(suffix). */
    @JvmStatic fun N0(text: String, suffix: CharSequence): String = text.removeSuffix(suffix)

    /** split(*delimiters) (ignoreCase false, no limit: mask 6). */
    @JvmStatic fun T0(text: CharSequence, delimiters: Array<String>, @Suppress("UNUSED_PARAMETER") limit: Int, @Suppress("UNUSED_PARAMETER") mask: Int): List<String> =
        text.split(*delimiters)

    /** substringAfter(delimiter, missingDelimiterValue) for a Char delimiter (the delimiter comes first in this outlined form). */
    @JvmStatic fun Y0(delimiter: Char, text: String, missingDelimiterValue: String): String =
        text.substringAfter(delimiter, missingDelimiterValue)

    /** substringAfter(delimiter, missingDelimiterValue). */
    @JvmStatic fun Z0(text: String, delimiter: String, missingDelimiterValue: String): String =
        text.substringAfter(delimiter, missingDelimiterValue)

    /** substringBefore(delimiter). */
    @JvmStatic fun c1(text: String, delimiter: Char): String = text.substringBefore(delimiter)

    /** take(n). */
    @JvmStatic fun g1(n: Int, text: String): String = text.take(n)

    /** trim(). */
    @JvmStatic fun i1(text: CharSequence): CharSequence = text.trim()

    /** contains(other, ignoreCase). */
    @JvmStatic fun s0(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    /** trimEnd(char). */
    @JvmStatic fun j1(text: String, char: Char): String = text.trimEnd(char)

    /** trimEnd(char). */
    @JvmStatic fun l1(text: String, char: Char): String = text.trimEnd(char)

    /** trimStart(char). */
    @JvmStatic fun n1(text: String, char: Char): String = text.trimStart(char)
}
