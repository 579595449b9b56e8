/*
 * Runs a kind 1 ApiLinkLoader check with a cleaned department token. If the check succeeds with
 * true, it runs a kind 0 request and returns that result; false gives a success holding a null
 * SuccessResult2, and an error is returned unchanged.
 */
package unnamed

import unnamed.NetworkResultMapper as RequestHelper

class SessionResolver(private val client: InviteApi) {
    suspend fun resolve(departmentToken: String?): ApiResult<*> {
        // For example, " 42 " becomes "42", while blank input or " -1 " becomes null.
        val params = departmentToken?.trim()?.takeIf { it.length > 0 && it != "-1" }
        
        val checkResult = RequestHelper.executeRequest(ApiLinkLoader(
            clientHolder = client,
            departmentId = params,
            state = null,
            kind = 1
        ))
        
        return when (checkResult) {
            is ApiSuccess<*> -> {
                // The check's data must be a Boolean here.
                val hasSession = checkResult.data as Boolean
                if (hasSession) {
                    return RequestHelper.executeRequest(ApiLinkLoader(
                        clientHolder = client,
                        departmentId = params,
                        state = null,
                        kind = 0
                    ))
                }
                ApiSuccess(SuccessResult2(null))
            }
            is ApiError -> {
                checkResult
            }
        }
    }
}
