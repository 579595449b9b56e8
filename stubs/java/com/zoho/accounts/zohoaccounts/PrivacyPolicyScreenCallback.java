/*
 * Stand-in for the sign-in SDK's privacy-policy screen callback. The real SDK can't be had here; the
 * local stand-in (IAMOAuth2SDK in this folder) has no policy page and reports it as dismissed.
 */
package com.zoho.accounts.zohoaccounts;

public interface PrivacyPolicyScreenCallback {
    void onAccepted();

    void onRejected();

    void onDismissed();
}
