package com.zoho.assistlens.shared.feedback;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * The sentiment options offered on the feedback sheet.
 */
public enum FeedbackSentiment {
    /**
     * Declaration order is the order of values() and so of getEntries().
     */
    UNHAPPY,
    MODERATE,
    AWESOME;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
