/*
 * Delivers the token to tokenCallback, and handleRedirectionWithContexts calls this on the main
 * dispatcher.
 */
package com.zoho.accounts.zohoaccounts

internal fun IAMOAuth2SDKImpl.handleRedirectionThirdSend(iamToken: IAMToken) {
    sendTokenToApp(IAMOAuth2SDKImpl.currentUserData, iamToken, IAMOAuth2SDKImpl.tokenCallback)
}
