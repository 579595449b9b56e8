/*
 * Forwards a possibly null user-info response, the SSO and login-flow flags, location, base URL
 * and fetch listener unchanged to setUserInfoFetched.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

internal fun IAMOAuth2SDKImpl.setUserInfoFetchedOnSuccess(
    response: IAMNetworkResponse?, isSSOAccount: Boolean,
    location: String, userFetchListener: UserData.UserFetchListener, baseURL: String, isLoginFlow: Boolean
){
    setUserInfoFetched(
        response, isSSOAccount, location, userFetchListener, baseURL, isLoginFlow
    )
}
