/*
 * Starts the implementation's sync for the user with a possibly null token.
 */
package com.zoho.accounts.zohoaccounts

internal fun launchSyncStep(
    impl: IAMOAuth2SDKImpl,
    user: UserData,
    iamToken: IAMToken?
) {
    impl.launchSync(user, iamToken)
}
