/*
 * Hands the token and currentUserData to tokenCallback through sendTokenToApp.
 */
package com.zoho.accounts.zohoaccounts

internal fun IAMOAuth2SDKImpl.handleRedirectionFifthSend(iamToken: IAMToken) {
    sendTokenToApp(IAMOAuth2SDKImpl.currentUserData, iamToken, IAMOAuth2SDKImpl.tokenCallback)
}
