/*
 * Delivers a fetched token to enhanceTokenCallback, which must be set or this throws.
 */
package com.zoho.accounts.zohoaccounts

internal fun IAMOAuth2SDKImpl.handleRedirectionEnhancedSend(iamToken: IAMToken) {
    sendTokenToApp(iamToken, IAMOAuth2SDKImpl.enhanceTokenCallback!!)
}
