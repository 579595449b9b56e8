/*
 * Converts okhttp responses into snapshots with normalized headers, and converts request specs
 * into okhttp requests that carry no body.
 */
package unnamed

import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

fun Response.toResponseSnapshot(): ResponseSnapshot {
    val snapshotHeaders = LinkedHashMap<String, MutableList<String>>()
    for ((rawName, value) in headers()) {
        // Grouping by name lowercased with Locale.ROOT merges 'Content-Type' and 'content-type'
        // into one list, keeping names in first-seen order.
        snapshotHeaders.getOrPut(rawName.lowercase(Locale.ROOT)) { ArrayList() } += value
    }
    return ResponseSnapshot(
        code = code(),
        sentRequestAtMillis = sentRequestAtMillis(),
        receivedResponseAtMillis = receivedResponseAtMillis(),
        headers = HeaderMap(ImmutableMaps.copyOf(snapshotHeaders)),
        body = body()?.source()?.let { SourceResponseBody(it) },
        source = this,
    )
}

suspend fun buildRequest(spec: RequestSpec): Request {
    val url = spec.url
    // Header values may contain non-ASCII characters, so they are added unchecked.
    val headers = Headers.Builder()
    for ((name, values) in spec.headers.map) {
        for (value in values) {
            headers.addUnsafeNonAscii(name, value)
        }
    }
    // The body is null, so okhttp's builder accepts only methods that need no body, such as GET,
    // and throws for ones like POST.
    return Request.Builder()
        .url(url)
        .method(spec.method, null)
        .headers(headers.build())
        .build()
}
