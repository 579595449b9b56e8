/*
 * Forwards a possibly null network response, with its token and optional user, to the SDK
 * implementation's handler.
 */
package com.zoho.accounts.zohoaccounts

import android.content.Context
import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

internal fun handleNetworkResponse(
    impl: IAMOAuth2SDKImpl,
    context: Context,
    response: IAMNetworkResponse?,
    token: IAMToken,
    user: UserData?
) {
    impl.handleIAMNetWorkResponse(context, response, token, user)
}
