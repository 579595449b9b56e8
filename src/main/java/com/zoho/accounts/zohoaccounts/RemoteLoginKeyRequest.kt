package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse
import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil

import java.util.HashMap

/**
 * Single responsibility: execute the remote-login-key request and return the raw HTTP result.
 * Deciding what to do with that result is [RemoteLoginKeyResultHandler]'s job.
 */
internal class RemoteLoginKeyRequest(
    private val impl: IAMOAuth2SDKImpl,
    private val zohoUser: UserData,
    private val params: HashMap<String, String>,
    private val headers: HashMap<String, String>
) {
    /**
     * Returns only once the post has produced a result, so it blocks the calling thread.
     */
    fun fetch(): IAMNetworkResponse {
        var response: IAMNetworkResponse? = null
        val networkingUtil = NetworkingUtil.getInstance(impl.mContext)
        networkingUtil?.let {
            response = it.post(
                URLUtils.getRemoteLoginKey(zohoUser.accountsBaseURL),
                params,
                headers
            )
        }
        // Throws NullPointerException if NetworkingUtil is unavailable or the post returned null.
        return response!!
    }
}
