/*
 * Forwards a successful token to googleNativeSIgnInCallback and does nothing when it is unset.
 */
package com.zoho.accounts.zohoaccounts

internal fun handleSuccessTokenCallback(iamToken: IAMToken) {
    IAMOAuth2SDKImpl.googleNativeSIgnInCallback?.onTokenFetchComplete(iamToken)
}
