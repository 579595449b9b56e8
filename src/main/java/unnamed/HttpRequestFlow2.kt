/*
 * Emits a download's states to a collector: Started first, then a malformed-URL failure if the URL
 * does not parse, or else the result of fetching it through the Downloader.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.io.IOException

class HttpRequestFlow2(
    private val input: DownloadRequest,
    private val httpClient: Downloader,
) {
    suspend fun run(collector: FlowCollector<DownloadStates>) {
        val ensuredUrl = input.url

        collector.emit(DownloadStates.Started)
        val parsedUrl = ensuredUrl.toHttpUrlOrNull()

        if (parsedUrl == null) {
            collector.emit(
                DownloadStates.Failure(
                    error = DownloadError.MALFORMED_URL,
                    url = ensuredUrl,
                ),
            )
            // Returning here means no fetch is made for an unparsable URL.
            return
        }

        // Only IOException becomes a transport failure; any other exception from fetch propagates
        // out of run.
        fun executeRequest(): DownloadStates = try {
            val messageTypeAttribute = Downloader.JSON
            httpClient.fetch(parsedUrl, input)
        } catch (exception: IOException) {
            DownloadStates.Failure(
                error = DownloadError.TRANSPORT,
                cause = exception,
            )
        }

        collector.emit(executeRequest())
    }
}
