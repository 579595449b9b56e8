/*
 * Passes the token with currentUserData to tokenCallback via sendTokenToApp.
 */
package com.zoho.accounts.zohoaccounts

internal fun IAMOAuth2SDKImpl.handleRedirectionSecondSend(iamToken: IAMToken) {
    sendTokenToApp(IAMOAuth2SDKImpl.currentUserData, iamToken, IAMOAuth2SDKImpl.tokenCallback)
}
