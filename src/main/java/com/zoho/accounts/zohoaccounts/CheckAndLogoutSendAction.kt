/*
 * Passes the user and token to the app's check-and-logout handling, tagged with the forced-token
 * reason's constant name, without recording any refresh time.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.constants.ForceTokenReason
import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack

class CheckAndLogoutSendAction(private val sdkImpl: IAMOAuth2SDKImpl, private val user: UserData, private val token: IAMToken, private val callBack: CheckAndLogoutCallBack, private val forceTokenReason: ForceTokenReason) {

    suspend fun invoke() {
        sdkImpl.sendTokenToAppForCheckAndLogout(user, token, callBack, forceTokenReason.name)
    }
}
