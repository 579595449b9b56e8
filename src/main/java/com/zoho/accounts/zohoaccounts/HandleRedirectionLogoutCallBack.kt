/*
 * Reports logout decisions to tokenCallback: logging out completes with close_account, while
 * retaining fails with the token's status.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack

internal class HandleRedirectionLogoutCallBack : CheckAndLogoutCallBack {
    override fun logoutUser() {
        // Nothing is reported when tokenCallback is null.
        IAMOAuth2SDKImpl.tokenCallback?.onTokenFetchComplete(
            IAMToken(
                IAMErrorCodes.close_account
            )
        )
    }

    override fun retainUser(iamToken: IAMToken) {
        IAMOAuth2SDKImpl.tokenCallback?.onTokenFetchFailed(
            iamToken.status
        )
    }
}
