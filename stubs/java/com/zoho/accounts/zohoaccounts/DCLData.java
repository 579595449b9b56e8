/*
 * Stand-in for the sign-in SDK's data-centre record. The real SDK can't be had here; the local account
 * of the stand-in (IAMOAuth2SDK in this folder) has none, so none is ever made.
 */
package com.zoho.accounts.zohoaccounts;

public final class DCLData {

    private final String baseDomain;

    public DCLData(String baseDomain) {
        this.baseDomain = baseDomain;
    }

    public String getBaseDomain() {
        return baseDomain;
    }
}
