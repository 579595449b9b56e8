/*
 * Runs the accounts handler's push verification on a background thread, then reports the outcome
 * to the recovery callback on the main thread.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context

import com.zoho.accounts.zohoaccounts.listener.AccountRecoveryCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IAMOAuth2SDKImpl.verifyPushAndNotify(
    accountsHandler: AccountsHandler,
    context: Context,
    iamToken: IAMToken?,
    num: Int,
    sessionToken: String?,
    pushType: String?,
    user: UserData?,
    callback: AccountRecoveryCallback
) {
    val result = withContext(Dispatchers.IO) {
        accountsHandler.verifyPush(context, iamToken, num, sessionToken, pushType, user)
    }
    // The callback always runs on the main dispatcher, so listeners may touch UI; a failed result
    // hands its error codes along.
    withContext(Dispatchers.Main) {
        if (result.isSuccess) {
            callback.onPushVerifiedSuccessfully()
        } else {
            callback.onPushVerificationFailed(result.iamErrorCodes)
        }
    }
}
