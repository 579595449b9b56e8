/*
 * Stand-in for the sign-in SDK's environment kind. The real SDK can't be had here; the local stand-in
 * (IAMOAuth2SDK in this folder) keeps the value it is given.
 */
package com.zoho.accounts.zohoaccounts;

public enum EnvironmentType {
    LIVE,
    LOCAL
}
