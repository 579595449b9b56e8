package unnamed

import java.nio.charset.Charset

/** The text charset the app encodes and decodes with (Kotlin's default, UTF-8). */
object TextCharsets {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8

    /** The same charset, under the name the request bodies use. */
    val defaultCharset: Charset
        get() = DEFAULT
}
