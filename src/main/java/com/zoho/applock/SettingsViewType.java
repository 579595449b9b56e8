package com.zoho.applock;

/**
 * How the app lock settings screen draws its rows: LineSeparated keeps the divider views,
 * RoundedCard hides them and puts the rows on a rounded card.
 */
public enum SettingsViewType {
    LineSeparated,
    RoundedCard
}
