/*
 * Hands user, token and callback to the implementation for app delivery.
 */
package com.zoho.accounts.zohoaccounts

internal fun sendTokenStep(
    impl: IAMOAuth2SDKImpl,
    user: UserData?,
    iamToken: IAMToken?,
    callback: IAMTokenCallback?
) {
    impl.sendTokenToApp(user, iamToken, callback)
}
