package com.zoho.apptics.core;

/**
 * The Apptics configuration of this app (ids, keys, server and flags), each value as a string.
 */
public interface AppticsDataProcessor {
    String getAppticsAaid();
    String getAppticsAnonymityType();
    String getAppticsApid();
    String getAppticsAppId();
    String getAppticsAppReleaseVersionId();
    String getAppticsAppVersionId();
    String getAppticsBaseUrl();
    String getAppticsBgSync();
    String getAppticsDefaultState();
    String getAppticsFrameworkId();
    String getAppticsMapId();
    String getAppticsMode();
    String getAppticsPlatformId();
    String getAppticsPortalId();
    String getAppticsProjectId();
    String getAppticsRsaKey();
    String getAppticsShowLogs();
    String getAppticsZak();
}
