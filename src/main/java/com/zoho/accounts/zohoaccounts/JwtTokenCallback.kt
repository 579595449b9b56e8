/*
 * Chains a JWT request onto a header-token fetch: once the wrapped fetch delivers a token, its
 * required headers and params are POSTed to the JWT token URL, and the outcome reaches the
 * caller's callback on the main dispatcher. Failures of the first fetch pass straight through.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class JwtTokenCallback(
    private val zohoUser: UserData,
    private val impl: IAMOAuth2SDKImpl,
    private val params: HashMap<String, String>,
    private val callback: IAMTokenCallback
) : IAMTokenCallback() {

    override fun onTokenFetchInitiated() {}

    override fun onTokenFetchComplete(iamToken: IAMToken) {
        val headers = iamToken.requiredHeaderTokens
        if (zohoUser.isSSOAccount) {
            // SSO accounts also send the configured client id as X-Client-Id.
            headers["X-Client-Id"] = IAMConfig.getInstance().cid
        }

        GlobalScope.launch {
            // The POST runs on the IO dispatcher, and the result is handled on Main, so the
            // caller's callback methods are invoked on the main dispatcher.
            val response = withContext(Dispatchers.IO) {
                val networkingUtil = NetworkingUtil.getInstance(impl.mContext)
                networkingUtil?.post(
                    URLUtils.getJwtTokenUrl(zohoUser.accountsBaseURL),
                    params,
                    headers
                )!!
            }

            withContext(Dispatchers.Main) {
                if (response.isSuccess) {
                    val jwtToken = response.response
                    val status = jwtToken.optString("status")
                    // A successful HTTP result still fails unless the body's status is exactly
                    // "success".
                    if (status == "success") {
                        callback.onTokenFetchComplete(IAMToken(jwtToken.optString("jwt_token"), -1))
                    } else {
                        callback.onTokenFetchFailed(IAMErrorCodes.remote_token_error)
                    }
                } else {
                    val error = response.iamErrorCodes
                    // On network failure, the response's exception is attached as the error's
                    // trace.
                    error.trace = response.exception
                    callback.onTokenFetchFailed(error)
                }
            }
        }
    }

    override fun onTokenFetchFailed(iamErrorCode: IAMErrorCodes) {
        // The header token fetch's own error is forwarded unchanged.
        callback.onTokenFetchFailed(iamErrorCode)
    }
}
