/*
 * Wraps a caller's DeviceVerificationStatusCallback: a successful first check passes straight
 * through, while an error starts a second check through FCM using the configured FCM token. The
 * wrapped callback then receives the outcome of that second check.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.listener.DeviceVerificationStatusCallback
import com.zoho.accounts.zohoaccounts.pojo.SilentVerificationConfigs

class InternalDeviceVerificationCallback(
    private val deviceVerificationStatusCallback: DeviceVerificationStatusCallback,
    private val impl: IAMOAuth2SDKImpl, private val userData: UserData,
    private val silentVerificationConfigs: SilentVerificationConfigs,
    private val shouldVerifyOnlyIfSeamless: Boolean
) :
    DeviceVerificationStatusCallback {
    override fun deviceVerified() {
        deviceVerificationStatusCallback.deviceVerified()
    }

    // Falls back to FCM based verification when the first check fails
    override fun onError(codes: IAMErrorCodes) {
        // The original error code is not passed on, and shouldVerifyOnlyIfSeamless is forwarded
        // unchanged to the FCM check.
        impl.checkDeviceVerificationStatusUsingFcm(
            userData,
            silentVerificationConfigs.fcmToken,
            deviceVerificationStatusCallback,
            shouldVerifyOnlyIfSeamless
        )
    }
}
