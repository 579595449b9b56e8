/*
 * Fetches currentUserData's token via internalGetToken, passing the user without a null assertion.
 */
package com.zoho.accounts.zohoaccounts

internal fun IAMOAuth2SDKImpl.handleRedirectionEnhancedFetch() : IAMToken{
    return AccountsHandler.getInstance(mContext).internalGetToken(
        IAMOAuth2SDKImpl.currentUserData,
        true,
        false
    )
}
