/*
 * Stand-in for the sign-in SDK's data-centre entry. The real SDK and its account servers can't be had
 * here; the entries are kept by the local stand-in (IAMOAuth2SDK in this folder) and no server is
 * called at these addresses.
 */
package com.zoho.accounts.zohoaccounts;

public final class ZIAMDC {

    public static final ZIAMDC COM = new ZIAMDC("https://accounts.portal.example", 0, CountryCode.COM);
    public static final ZIAMDC CN = new ZIAMDC("https://accounts.portal-cn.example", 0, CountryCode.CN);
    public static final ZIAMDC UAE = new ZIAMDC("https://accounts.portal-ae.example", 0, CountryCode.UAE);

    private final String url;
    private final int displayNameRes;
    private final CountryCode countryCode;

    public ZIAMDC(String url, int displayNameRes, CountryCode countryCode) {
        this.url = url;
        this.displayNameRes = displayNameRes;
        this.countryCode = countryCode;
    }

    public String getUrl() {
        return url;
    }
}
