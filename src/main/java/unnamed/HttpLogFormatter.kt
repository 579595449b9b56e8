package unnamed

import io.ktor.http.Headers
import io.ktor.http.Url
import io.ktor.http.hostWithPort

/** Formats a failed REST call's URL, headers and bodies for the app log. */
object HttpLogFormatter {
    /** The URL without its query (the log lists the query separately). */
    fun formatUrl(url: Url): String = "${url.protocol.name}://${url.hostWithPort}${url.encodedPath}"

    fun formatHeaders(headers: Headers): String {
        val entries = headers.entries()
        return if (entries.isEmpty()) "-" else entries.joinToString(", ") { "${it.key}: ${it.value.joinToString(",")}" }
    }

    fun formatBody(body: String): String = body
}
