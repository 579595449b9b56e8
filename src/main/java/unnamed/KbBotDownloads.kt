package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.readRawBytes
import io.ktor.http.isSuccess
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The base of a document download's outcome (Success2 carries the file). */
abstract class Outcome

/** A download that brought no content. */
object NoResult2

/** Limits of a document download. */
class DownloadOptions(@JvmField val maxBytes: Long) {
    companion object {
        @JvmField
        val DEFAULT = DownloadOptions(20L * 1024 * 1024)
    }
}

/**
 * Downloads a knowledge-base PDF with the KB bot's HTTP client into a cache file. Emits one
 * outcome: Success2 with the file, Failure2 with the cause, or NoResult2 for an empty body. A file
 * already in the cache is reused.
 */
class PdfDownloader(private val httpClient: HttpClient) {
    fun download(url: String, token: String?, target: File, options: DownloadOptions): Flow<Any> = flow {
        if (target.isFile && target.length() > 0) {
            emit(Success2(target))
            return@flow
        }
        val outcome: Any = try {
            val response = httpClient.get(url) {
                if (token != null) header("Authorization", "Zoho-oauthtoken $token")
            }
            val bytes = response.readRawBytes()
            when {
                !response.status.isSuccess() -> Failure2(IOException("HTTP ${response.status.value}"))
                bytes.isEmpty() -> NoResult2
                bytes.size > options.maxBytes -> Failure2(IOException("Document too large"))
                else -> {
                    target.parentFile?.mkdirs()
                    try {
                        target.writeBytes(bytes)
                    } catch (e: IOException) {
                        target.delete()
                        throw e
                    }
                    Success2(target)
                }
            }
        } catch (e: IOException) {
            Failure2(e)
        }
        emit(outcome)
    }
}

/** The documents the KB bot screen holds open; releasing one deletes its cached file. */
class DocumentStore {
    fun release(handle: String) {
        File(handle).delete()
    }
}
