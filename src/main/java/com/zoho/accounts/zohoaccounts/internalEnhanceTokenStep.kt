/*
 * Forwards a scope enhancement result and its callback for app notification.
 */
package com.zoho.accounts.zohoaccounts

internal fun internalEnhanceTokenStep(
    impl: IAMOAuth2SDKImpl,
    scopeEnhanceResponse: IAMToken?,
    callback: EnhanceTokenCallback?
) {
    impl.notifyEnhanceTokenToApp(scopeEnhanceResponse, callback)
}
