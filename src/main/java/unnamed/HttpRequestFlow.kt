/*
 * Builds and runs one HTTP call per collection of the returned flow: the spec's URL gets its
 * non-null query parameters, then the headers, then a GET or a POST body, and OkHttp's blocking
 * execute runs in the collector's context. Each collection emits Loading first and then a single
 * result: Success, or a Failure of kind MALFORMED_URL, HTTP or TRANSPORT.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Cold: emits [Loading], then builds an OkHttp request per collection and emits its [ResponseResult]. */
internal class HttpRequestFlow(
    private val spec: RequestSpec,
    private val downloader: Downloader,
) {
    fun create(): Flow<ResponseResult> = flow {
        emit(Loading)

        // Entries with null values are skipped, so page=2 and q=null add only page=2. An
        // unparseable URL gives null from toHttpUrlOrNull, which makes the whole chain null.
        val urlBuilder = spec.url.toHttpUrlOrNull()?.newBuilder()
            ?.apply { spec.queryParams.forEach { (key, value) -> if (value != null) addQueryParameter(key, value) } }
            ?.build()
        if (urlBuilder == null) {
            emit(Failure(ErrorKind.MALFORMED_URL, body = spec.url))
            return@flow
        }

        val builder = Request.Builder()
            .url(urlBuilder)
            .apply { spec.headers.forEach { header(it.key, it.value) } }

        when (spec.method) {
            Method.GET -> builder.get()
            Method.POST -> {
                // With no form fields and no files, the POST still carries a body: an empty string
                // typed with Downloader.JSON. Otherwise a multipart form is sent, and null-valued
                // fields are left out of it.
                if (spec.formFields.isEmpty() && spec.files.isEmpty()) {
                    builder.post("".toRequestBody(Downloader.JSON))
                } else {
                    val multipart = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                        spec.formFields.forEach { (key, value) -> if (value != null) addFormDataPart(key, value) }
                        spec.files.forEach { (name, f) ->
                            addFormDataPart(name, f.filename, f.content.toRequestBody(f.mimeType.toMediaType()))
                        }
                    }.build()
                    builder.post(multipart)
                }
            }
        }

        // use closes the response after its body is read. Only IOException becomes a Failure; any
        // other exception reaches the collector.
        val result = try {
            downloader.client.newCall(builder.build()).execute().use {
                if (it.isSuccessful) Success(it.body?.string().orEmpty())
                else Failure(ErrorKind.HTTP, code = it.code, body = it.body?.string())
            }
        } catch (e: IOException) {
            Failure(ErrorKind.TRANSPORT, cause = e)
        }
        emit(result)
    }
}
