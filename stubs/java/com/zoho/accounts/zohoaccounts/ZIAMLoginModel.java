/*
 * Stand-in for the sign-in SDK's sign-in option (a data centre, its sign-up address and extra
 * parameters). The real SDK can't be had here; the local stand-in (IAMOAuth2SDK in this folder) keeps
 * the list it is given and signs in its local account whatever it holds.
 */
package com.zoho.accounts.zohoaccounts;

import java.util.Map;

public final class ZIAMLoginModel {

    private final ZIAMDC dc;
    private final String signUpUrl;
    private final Map<String, String> params;

    public ZIAMLoginModel(ZIAMDC dc, String signUpUrl, Map<String, String> params) {
        this.dc = dc;
        this.signUpUrl = signUpUrl;
        this.params = params;
    }
}
