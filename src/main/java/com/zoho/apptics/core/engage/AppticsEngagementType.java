package com.zoho.apptics.core.engage;

/**
 * Kinds of engagement data; each value is the key its list is sent under in the engagement payload.
 */
public enum AppticsEngagementType {
    SESSION("sessions"),
    EVENT("events"),
    SCREEN("screens"),
    API("apis"),
    APP_UPDATES_POPUP("popup"),
    RATE_US("rateus"),
    CROSS_PROMO("crosspromo"),
    RC("remoteconfig");

    private final String value;

    AppticsEngagementType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
