/*
 * Stores the current time as the "close_account" refresh time, but only when the token status is
 * OK. It then passes the token to sendTokenToAppForCheckAndLogout, whatever its status.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack

class CheckAndLogoutRefreshAction(private val token: IAMToken, private val sdkImpl: IAMOAuth2SDKImpl, private val user: UserData, private val callBack: CheckAndLogoutCallBack) {

    suspend fun invoke() {
        if(token.status == IAMErrorCodes.OK){
            DBHelper.getInstance(sdkImpl.mContext).updateLastTokenRefreshTime(user.zuid, "close_account", System.currentTimeMillis())
        }
        sdkImpl.sendTokenToAppForCheckAndLogout(user, token, callBack, "close_account")
    }
}
