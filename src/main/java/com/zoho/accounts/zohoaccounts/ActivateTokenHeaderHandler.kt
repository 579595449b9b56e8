/*
 * Once request headers are ready, posts a verify request for the handshake to the current user's
 * accounts base URL. It then hands the response, with fcmToken and handshakeId, to
 * sdkImpl.sendActivatedTokenToApp. If fetching the headers fails, the error goes to the shared
 * token callback instead.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap

class ActivateTokenHeaderHandler(val handshakeId: String, val sdkImpl: IAMOAuth2SDKImpl, val fcmToken: String) : HeaderHandler {

    override fun onHeaderFetchComplete(headers: MutableMap<String, String>) {
        val params = HashMap<String, String>()
        params.put("new_verify", "true")

        // SSO accounts also send the configured client id, written into the caller's headers map
        // before the post.
        if (IAMOAuth2SDKImpl.currentUserData != null && IAMOAuth2SDKImpl.currentUserData!!.isSSOAccount) {
            headers["X-Client-Id"] = IAMConfig.getInstance().cid!!
        }

        val url = URLUtils.getActivationTokenForHandShakeUrl(IAMOAuth2SDKImpl.currentUserData!!.accountsBaseURL, this.handshakeId)
        // On the main thread the blocking post runs on the IO dispatcher and the result is
        // delivered back on Main. Off it, both run on the calling thread.
        if (Util.isMainThread()) {
            GlobalScope.launch(Dispatchers.IO) {
                val response = NetworkingUtil.getInstance(sdkImpl.mContext)?.post(url, params, headers)
                withContext(Dispatchers.Main) {
                    sdkImpl.sendActivatedTokenToApp(fcmToken, handshakeId, response)
                }
            }
        } else {
            val response = NetworkingUtil.getInstance(sdkImpl.mContext)?.post(url, params, headers)
            sdkImpl.sendActivatedTokenToApp(fcmToken, handshakeId, response)
        }

    }

    override fun onHeaderFetchFailed(errorCodes: IAMErrorCodes) {
        val callback = IAMOAuth2SDKImpl.tokenCallback
        callback?.onTokenFetchFailed(errorCodes)
    }
}
