/*
 * Fetches currentUserData's token, and handleRedirectionWithContexts runs this on the IO
 * dispatcher.
 */
package com.zoho.accounts.zohoaccounts

internal fun IAMOAuth2SDKImpl.handleRedirectionThirdFetch() : IAMToken{
    return AccountsHandler.getInstance(mContext).internalGetToken(
        IAMOAuth2SDKImpl.currentUserData!!,
        true,
        false
    )
}
