/*
 * Wraps an IAMTokenCallback so that a fetched token feeds straight into a time zone update for the
 * stored user, and the original callback receives the outcome.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context

internal class UpdateTimeZoneTokenCallback(
        private val callback: IAMTokenCallback,
        private val impl: IAMOAuth2SDKImpl,
        private val context: Context,
        private val currentUserData: UserData,
        private val timezone: String): IAMTokenCallback(){

    /**
     * Wraps the error code in an IAMToken, runs handleInvalidToken, then reports the failure to
     * the wrapped callback.
     */
    override fun onTokenFetchFailed(iamErrorCodes: IAMErrorCodes) {
        val iamToken = IAMToken(iamErrorCodes)
        impl.handleInvalidToken(currentUserData, iamToken, callback)
        callback.onTokenFetchFailed(iamErrorCodes)
    }

    override fun onTokenFetchInitiated() {
        callback.onTokenFetchInitiated()
    }

    /**
     * The wrapped callback is not told of this token. The update reports its result to it instead.
     */
    override fun onTokenFetchComplete(iamToken: IAMToken) {
        impl.updateTimeZone(context , currentUserData ,timezone, iamToken,callback)
    }
}
