/*
 * Adds authentication headers to each outgoing Ktor client request as a pipeline interceptor, then
 * lets the request continue. Credentials are read on every call, and each header is set only when
 * its value is non-null.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.util.pipeline.PipelineContext

class AuthHeaderLambda(private val config: AuthHeaderConfig) :
    suspend (PipelineContext<Any, HttpRequestBuilder>, Any) -> Unit {
    override suspend fun invoke(
        pipeline: PipelineContext<Any, HttpRequestBuilder>,
        subject: Any
    ) {
        val credentials = config.credentials
        val token = credentials.accessToken()
        if (token != null) {
            pipeline.context.header("Authorization", "Zoho-oauthtoken ".plus(token))
        }
        val orgId = credentials.orgId()
        if (orgId != null) {
            pipeline.context.header("x-com-zoho-assist-orgid", orgId)
        }
        val departmentId = credentials.departmentId()
        if (departmentId != null) {
            pipeline.context.header("x-com-zoho-assist-department-id", departmentId)
        }
        // Runs after all headers are set, so later pipeline stages and the sent request carry
        // them.
        pipeline.proceed()
    }
}
