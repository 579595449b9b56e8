/*
 * Turns a remote-login-key response into a single callback call: a login token on HTTP success
 * with status "success", otherwise an error.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

/** Single responsibility: map a remote-login-key HTTP result onto the caller's callback. */
internal class RemoteLoginKeyResultHandler(
    private val response: IAMNetworkResponse,
    private val callback: IAMTokenCallback
) {
    fun handle() {
        if (response.isSuccess) {
            val status = response.response.optString("status")
            if (status == "success") {
                callback.onTokenFetchComplete(IAMToken(response.response.optString("login_token"), -1))
            } else {
                // An HTTP success whose status is not "success" reports remote_token_error.
                callback.onTokenFetchFailed(IAMErrorCodes.remote_token_error)
            }
        } else {
            val error = response.iamErrorCodes
            // The network exception is attached as the error's trace before it is forwarded.
            error.trace = response.exception
            callback.onTokenFetchFailed(error)
        }
    }
}
