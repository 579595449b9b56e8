/*
 * Continues an OAuth login after the user's details are fetched. Success tags the user with the
 * location meta, adds and logs them in with the new tokens, then launches a sync with the access
 * token. Failures other than user_already_logged_in go to handleFailureTokenCallback for urlFor.
 */
package com.zoho.accounts.zohoaccounts

class OauthLoginUserFetchListener(
    private val locationMeta: String, private val impl: IAMOAuth2SDKImpl,
    private val refreshToken: String, private val accessToken: InternalIAMToken,
    private val clientSecret: String, private val urlFor: String,private val accountsBaseUrl:String
) : UserData.UserFetchListener {

    override fun onFailed(codes: IAMErrorCodes) {
        if (codes === IAMErrorCodes.user_already_logged_in) {
            // The user is already signed in: drop the new refresh token and reuse the existing account
            val accountsHandler = AccountsHandler.getInstance(impl.mContext)
            accountsHandler.revoke(accountsBaseUrl, refreshToken, null)
            val userData = impl.getUser(codes.zuid)
            // When no stored user has that zuid, this branch calls nothing further, so the
            // listener reports no result.
            userData?.let {
                impl.getToken(userData, oauthFailedTokenCallback(impl,userData, urlFor, codes))
            }
        } else {
            impl.handleFailureTokenCallback(urlFor, codes)
        }
    }

    override fun onSuccess(user: UserData) {
        user.setLocationMeta(locationMeta)
        impl.checkAddAndLoginUser(
            user, refreshToken, accessToken, clientSecret, IAMOAuth2SDKImpl.tokenCallback, urlFor
        )
        impl.launchSync(user, IAMToken(accessToken))
    }
}
