/*
 * Fetches the user's token again through internalGetToken with flags true and false.
 */
package com.zoho.accounts.zohoaccounts

class CheckAndLogoutRetryTokenFetch(private val accountsHandler: AccountsHandler, private val user: UserData) {

    suspend fun invoke(): IAMToken {
        return accountsHandler.internalGetToken(user, true, false)
    }
}
