package com.zoho.assistlens.shared.feedback;

import unnamed.ComposeHelpers;
import unnamed.EnumEntryList;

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

    private static final EnumEntryList $ENTRIES = ComposeHelpers.createEnumSerializer(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
