/*
 * Suspends until sdkImpl.getToken yields the given user's token, then returns it.
 */
package com.zoho.accounts.zohoaccounts

class DeviceVerificationTokenFetch(private val sdkImpl: IAMOAuth2SDKImpl, private val userData: UserData) {

    suspend fun invoke(): IAMToken {
        return sdkImpl.getToken(userData)
    }
}
