/*
 * Stand-in for the sign-in SDK's token callback. The real SDK can't be had here; the local stand-in
 * (IAMOAuth2SDK in this folder) reports through this class when it hands out or refuses a token.
 */
package com.zoho.accounts.zohoaccounts;

public abstract class IAMTokenCallback {

    public IAMTokenCallback() {
    }

    public abstract void onTokenFetchInitiated();

    public abstract void onTokenFetchComplete(IAMToken token);

    public abstract void onTokenFetchFailed(IAMErrorCodes errorCode);
}
