/*
 * Sends the given profile JSON through accountsHandler.updateTimeZone, then resolves the response
 * and callback through handleProfileUpdateResponse on the main thread.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun IAMOAuth2SDKImpl.updateTimeZoneCoroutine(
    accountsHandler: AccountsHandler,
    context: Context,
    currentUser: UserData,
    iamToken: IAMToken,
    profile: JSONObject,
    timeZone:String,
    callback: IAMTokenCallback
) {
    // This call runs on the caller's dispatcher, and timeZone is not sent here.
    val networkResponse = accountsHandler.updateTimeZone(context, currentUser, iamToken, profile)
    withContext(Dispatchers.Main){
        // timeZone goes only to the response handler.
        handleProfileUpdateResponse(iamToken, currentUser, timeZone,  callback, networkResponse)
    }
}
