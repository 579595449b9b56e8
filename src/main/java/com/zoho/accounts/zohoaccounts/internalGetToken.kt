/*
 * Fetches a user's token on the IO dispatcher, runs the sync step, then delivers the result on the
 * main dispatcher; each withContext suspends until done, so this order is fixed.
 */
package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun internalGetToken(
    user: UserData?,
    accountsHandler: AccountsHandler,
    impl: IAMOAuth2SDKImpl,
    callback: IAMTokenCallback?
) {
    val token = withContext(Dispatchers.IO) {
        fetchIamToken(accountsHandler = accountsHandler, user = user)
    }

    // Skipped when user is null; the token, even if null, still reaches the callback below.
    user?.let { safeUser ->
        withContext(Dispatchers.IO) {
            launchSyncStep(
                impl = impl,
                user = safeUser,
                iamToken = token
            )
        }
    }
    withContext(Dispatchers.Main) {
        sendTokenStep(
            impl = impl,
            user = user,
            iamToken = token,
            callback = callback
        )
    }
}
