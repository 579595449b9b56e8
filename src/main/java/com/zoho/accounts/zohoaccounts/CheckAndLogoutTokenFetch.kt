/*
 * Gets the user's token through internalGetToken with the flags true, false.
 */
package com.zoho.accounts.zohoaccounts

class CheckAndLogoutTokenFetch(private val accountsHandler: AccountsHandler, private val user: UserData) {

    suspend fun invoke(): IAMToken {
        return accountsHandler.internalGetToken(user, true, false)
    }
}
