/*
 * Reports a fetched, possibly null token; does nothing without a callback.
 */
package com.zoho.accounts.zohoaccounts

internal fun handleSuccessTokenCallback(
    callback: IAMTokenCallback?,
    iamToken: IAMToken?
) {
    callback?.onTokenFetchComplete(iamToken)
}
