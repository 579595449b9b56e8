/*
 * Gets the user's token from the handler with both flags false.
 */
package com.zoho.accounts.zohoaccounts

internal fun fetchIamToken(
    accountsHandler: AccountsHandler,
    user: UserData?
): IAMToken? =
    accountsHandler.internalGetToken(user, false, false)
