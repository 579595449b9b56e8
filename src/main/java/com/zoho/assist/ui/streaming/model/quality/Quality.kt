/*
 * Converts between each screen quality level and its string form. It also holds the quality
 * currently in use in a shared, mutable companion field that starts at PERCENT_50.
 */
package com.zoho.assist.ui.streaming.model.quality

enum class Quality(val stringValue: String) {
    PERCENT_100("100_PERCENT"),
    PERCENT_75("75_PERCENT"),
    PERCENT_50("50_PERCENT"),
    PERCENT_25("25_PERCENT"),
    AUTOMATIC("AUTOMATIC");

    companion object {
        var currentQuality: Quality = PERCENT_50
        /**
         * Matches exactly on each stringValue, so case matters. Any string that matches no level
         * falls back to PERCENT_50, the same value currentQuality starts with.
         */
        fun findQualityForString(imageQuality: String): Quality {
            return when (imageQuality) {
                PERCENT_100.stringValue -> {
                    PERCENT_100
                }
                PERCENT_75.stringValue -> {
                    PERCENT_75
                }
                PERCENT_50.stringValue -> {
                    PERCENT_50
                }
                PERCENT_25.stringValue -> {
                    PERCENT_25
                }
                AUTOMATIC.stringValue -> {
                    AUTOMATIC
                }
                else -> {
                    PERCENT_50
                }
            }
        }
    }
}
