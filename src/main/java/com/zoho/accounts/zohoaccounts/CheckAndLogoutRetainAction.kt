/*
 * Tells the callback to keep the user, passing a new token whose status is OK.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack

class CheckAndLogoutRetainAction(private val callBack: CheckAndLogoutCallBack) {

    suspend fun invoke() {
        callBack.retainUser(IAMToken(IAMErrorCodes.OK))
    }
}
