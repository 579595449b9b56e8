/*
 * Uploads PNG bytes as a multipart POST to api/v2/zfs/viewer on the client's HTTP client. The
 * size, name and both tokens go as URL parameters, along with fixed extension, feature type and
 * source values. The body carries one file part with a PNG content type and the file name in its
 * disposition header. The response is decoded as UploadSnapshotResponse and reduced to its
 * representation's status and file id, both null when the representation is absent.
 */
package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.UploadSnapshotResponse
import io.ktor.client.call.body
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.Headers

class PngUploader(
    private val client: CloudUploader,
    private val data: ByteArray,
    private val fileName: String,
    private val sessionToken: String,
    private val clientToken: String
) {
    suspend fun invoke(): UploadSnapshotResult = client.httpClient.post("api/v2/zfs/viewer") {
        parameter("extension", "png")
        parameter("file_size", data.size)
        parameter("file_name", fileName)
        parameter("feature_type", 1)
        parameter("src", "mobile")
        parameter("session_token", sessionToken)
        parameter("client_token", clientToken)
        setBody(MultiPartFormDataContent(formData {
            append("file", data, Headers.build {
                append("Content-Type", "image/png")
                append("Content-Disposition", "filename=\"$fileName\"")
            })
        }))
    }.body<UploadSnapshotResponse>().let {
        UploadSnapshotResult(it.representation?.status, it.representation?.fileId)
    }
}
