/*
 * Supplies the AppticsDataProcessor configuration values as fixed string literals: placeholder
 * text for identifiers and keys, a base URL, and short codes and flags. Nothing is computed or
 * looked up, so every call of a given getter returns the same string.
 */
package com.zoho.apptics.core;

public class AppticsResourceProcessor implements AppticsDataProcessor {
    @Override
    public String getAppticsAaid() {
        return "YOUR_APPTICS_AAID";
    }

    @Override
    public String getAppticsAnonymityType() {
        // Numeric settings come back as strings, not ints, so any arithmetic on them needs parsing
        // first.
        return "1";
    }

    @Override
    public String getAppticsApid() {
        return "YOUR_APPTICS_APID";
    }

    @Override
    public String getAppticsAppId() {
        return "YOUR_APPTICS_APP_ID";
    }

    @Override
    public String getAppticsAppReleaseVersionId() {
        return "YOUR_APPTICS_APP_RELEASE_VERSION_ID";
    }

    @Override
    public String getAppticsAppVersionId() {
        return "YOUR_APPTICS_APP_VERSION_ID";
    }

    @Override
    public String getAppticsBaseUrl() {
        return "https://apptics.zoho.in";
    }

    @Override
    public String getAppticsBgSync() {
        // Boolean settings are text as well, "true" here and "false" for getAppticsShowLogs.
        return "true";
    }

    @Override
    public String getAppticsDefaultState() {
        return "1";
    }

    @Override
    public String getAppticsFrameworkId() {
        return "YOUR_APPTICS_FRAMEWORK_ID";
    }

    @Override
    public String getAppticsMapId() {
        return "YOUR_APPTICS_MAP_ID";
    }

    @Override
    public String getAppticsMode() {
        return "1";
    }

    @Override
    public String getAppticsPlatformId() {
        return "4";
    }

    @Override
    public String getAppticsPortalId() {
        return "YOUR_APPTICS_PORTAL_ID";
    }

    @Override
    public String getAppticsProjectId() {
        return "YOUR_APPTICS_PROJECT_ID";
    }

    @Override
    public String getAppticsRsaKey() {
        // Returns the placeholder text itself, not key material.
        return "YOUR_APPTICS_RSA_KEY";
    }

    @Override
    public String getAppticsShowLogs() {
        return "false";
    }

    @Override
    public String getAppticsZak() {
        return "YOUR_APPTICS_ZAK";
    }
}
