/*
 * Sends a push-based recovery response and its callback to handleRecoveryIAMNetworkResponse
 * unchanged.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.listener.AccountRecoveryCallback
import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

internal fun IAMOAuth2SDKImpl.verifyPushRecovery(iamNetworkResponse: IAMNetworkResponse,accountRecoveryCallback: AccountRecoveryCallback){
    handleRecoveryIAMNetworkResponse(iamNetworkResponse,  accountRecoveryCallback)
}
