/*
 * Enhances a token's scopes on the caller's coroutine context, then hands the resulting token and
 * callback to notifyEnhanceTokenToApp on the main thread.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IAMOAuth2SDKImpl.deviceVerifiedEnhanceScope(userData: UserData, token: IAMToken, newScopes: String, callback: EnhanceTokenCallback){
    // The enhancement runs without a dispatcher switch, and `mContext!!` throws a
    // NullPointerException if mContext is null.
    val enhanceToken: IAMToken = AccountsHandler.getInstance(mContext).internalEnhanceScope(mContext!!, userData, token, newScopes)
    withContext(Dispatchers.Main){
        notifyEnhanceTokenToApp(enhanceToken, callback)
    }

}
