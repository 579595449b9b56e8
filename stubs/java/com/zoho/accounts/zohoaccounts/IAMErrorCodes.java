/*
 * Stand-in for the sign-in SDK's error codes. The real SDK can't be had here; this holds the codes
 * the app tests for, which the local stand-in (IAMOAuth2SDK in this folder) reports.
 */
package com.zoho.accounts.zohoaccounts;

public enum IAMErrorCodes {

    invalid_mobile_code("Invalid mobile code"),
    no_user("No signed-in user"),
    inactive_refreshtoken("Inactive refresh token"),
    user_cancelled("User cancelled");

    private final String description;

    IAMErrorCodes(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
