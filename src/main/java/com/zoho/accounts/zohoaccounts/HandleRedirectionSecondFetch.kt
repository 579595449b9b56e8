/*
 * Returns internalGetToken's result for currentUserData, which must be non-null or the assertion
 * throws.
 */
package com.zoho.accounts.zohoaccounts

internal fun IAMOAuth2SDKImpl.handleRedirectionSecondFetch() : IAMToken{
    return AccountsHandler.getInstance(mContext).internalGetToken(
        IAMOAuth2SDKImpl.currentUserData!!,
        true,
        false
    )
}
