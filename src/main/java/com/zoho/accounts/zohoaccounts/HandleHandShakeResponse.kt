/*
 * Routes a handshake response: a present response goes to sendHandshakeId, and a null one fails
 * the callback with iam_network_response_error.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

internal fun IAMOAuth2SDKImpl.handleHandShakeResponse(
    responce: IAMNetworkResponse?, callBack: HandShakeHandler?
) {
    if (responce != null) {
        sendHandshakeId(responce, callBack)
    } else {
        callBack?.onFailure(IAMErrorCodes.iam_network_response_error)
    }
}
