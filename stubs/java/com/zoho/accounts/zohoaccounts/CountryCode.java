/*
 * Stand-in for the sign-in SDK's data-centre country codes. The real SDK can't be had here; these are
 * the codes of the data-centre entries in ZIAMDC (a stand-in too).
 */
package com.zoho.accounts.zohoaccounts;

public enum CountryCode {
    COM,
    CN,
    UAE
}
