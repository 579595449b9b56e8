/*
 * Forwards a token and base URL to callToFetchUserInfo, returning its possibly null network
 * response unchanged.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

internal suspend fun IAMOAuth2SDKImpl.fetchUserInfoResponse(iamToken: IAMToken, baseURL: String): IAMNetworkResponse? {
    return callToFetchUserInfo(
        iamToken, baseURL
    )
}
