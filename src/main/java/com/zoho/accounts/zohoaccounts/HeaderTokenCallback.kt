package com.zoho.accounts.zohoaccounts

/**
 * Adapts an [IAMTokenCallback] to [HeaderHandler]. When the token is fetched, its
 * [IAMToken.getRequiredHeaderTokens] are forwarded to [HeaderHandler.onHeaderFetchComplete].
 */
internal class HeaderTokenCallback(private val callback: HeaderHandler?) : IAMTokenCallback() {

    override fun onTokenFetchInitiated() {}

    override fun onTokenFetchComplete(token: IAMToken) {
        // A null handler silently drops the headers; the token itself is not passed on.
        callback?.onHeaderFetchComplete(token.requiredHeaderTokens)
    }

    override fun onTokenFetchFailed(iamErrorCode: IAMErrorCodes) {
        // Failures are forwarded unchanged.
        callback?.onHeaderFetchFailed(iamErrorCode)
    }
}
