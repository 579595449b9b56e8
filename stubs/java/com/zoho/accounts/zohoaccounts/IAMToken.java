/*
 * Stand-in for the sign-in SDK's access token. The real SDK can't be had here; the local stand-in
 * (IAMOAuth2SDK in this folder) generates the token on the device and hands it out in this holder.
 */
package com.zoho.accounts.zohoaccounts;

public final class IAMToken {

    private final String token;

    public IAMToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
