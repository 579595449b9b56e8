/*
 * Downloads a URL into a file over OkHttp, following redirects by hand, then checks the file's
 * size and leading bytes. Each pass of fetch sends one GET with the request's headers. It adds the
 * auth header only while the scheme, host and port still match the first URL. A pass either
 * resolves Location into the next URL or hands the body to writeVerified. Failures come back as
 * Errors2 with an ErrorKind, while IOException from the call or the file is thrown.
 */
package unnamed

import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.io.InputStream

/**
 * Downloads a [DownloadRequest] to its target file via [client], following at most five redirects.
 * The request's auth header is only sent to the original scheme, host and port.
 */
class Downloader(private val client: OkHttpClient) {

    @Throws(IOException::class)
    fun fetch(url: HttpUrl, request: DownloadRequest): SuccessOrError {
        var currentUrl = url
        // Each pass makes one request. If every one of the five answers with a redirect, the loop
        // ends in TOO_MANY_REDIRECTS.
        repeat(5) {
            val builder = Request.Builder().url(currentUrl).get()
            request.headers.forEach { (name, value) -> builder.header(name, value) }
            // Each hop is compared with the original url, not the previous hop. A hop from https
            // to http on the same host drops the auth header, and a later hop back to the original
            // origin sends it again.
            if (currentUrl.scheme == url.scheme &&
                currentUrl.host.equals(url.host, ignoreCase = true) &&
                currentUrl.port == url.port
            ) {
                val headerName = request.authHeaderName
                val headerValue = request.authHeaderValue
                if (headerName != null && headerValue != null) builder.header(headerName, headerValue)
            }
            // use closes the response on every path, including the early returns inside the
            // lambda.
            client.newCall(builder.build()).execute().use { response ->
                if (response.isRedirect) {
                    val location = response.header("Location")
                        ?: return Errors2(ErrorKind.HTTP, response.code, "Redirect without Location")
                    // resolve accepts relative Location values against the current URL and yields
                    // null when it cannot build a URL.
                    currentUrl = currentUrl.resolve(location)
                        ?: return Errors2(ErrorKind.MALFORMED_URL, provenance = location)
                    // Only this pass ends here, so the next pass requests the resolved URL.
                    return@repeat
                }
                if (!response.isSuccessful) return Errors2(ErrorKind.HTTP, response.code)
                val body = response.body
                    ?: return Errors2(ErrorKind.UNEXPECTED_CONTENT, provenance = "Empty response")
                return writeVerified(body.byteStream(), request)
            }
        }
        return Errors2(ErrorKind.TOO_MANY_REDIRECTS)
    }

    companion object Writer {
        @JvmField
        val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()

        /**
         * Streams [source] to [request].target, giving up above 25 MiB; the file must start with
         * the request's `requiredSignature` bytes, otherwise it is deleted.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun writeVerified(source: InputStream, request: DownloadRequest): SuccessOrError {
            val target = request.target
            target.parentFile?.mkdirs()
            var size = 0L
            val buffer = ByteArray(16 * 1024)
            target.outputStream().use { out ->
                while (true) {
                    val read = source.read(buffer)
                    if (read == -1) break
                    size += read
                    // 26,214,400 is 25 × 1024 × 1024. The size is checked before the write, so the
                    // partial file is deleted and no chunk past the limit is written.
                    if (size > 26_214_400L) {
                        target.delete()
                        return Errors2(ErrorKind.TOO_LARGE)
                    }
                    out.write(buffer, 0, read)
                }
            }
            val expected = request.requiredSignature
            // A file shorter than the signature gives a null prefix and is rejected the same way
            // as a mismatch.
            val prefix = if (target.length() >= expected.size) ByteArray(expected.size)
                .also { bytes -> target.inputStream().use { it.read(bytes) } } else null
            if (prefix == null || !prefix.contentEquals(expected)) {
                target.delete()
                return Errors2(ErrorKind.UNEXPECTED_CONTENT, provenance = "Signature mismatch")
            }
            // The file is kept only after both the size check and the signature check pass.
            return Success2(target)
        }
    }
}
