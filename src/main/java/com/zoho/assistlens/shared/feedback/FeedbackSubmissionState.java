package com.zoho.assistlens.shared.feedback;

import unnamed.ComposeHelpers;
import unnamed.EnumEntryList;

public enum FeedbackSubmissionState {
    /**
     * The sheets compare this by ordinal(), so adding or reordering constants changes those ints.
     */
    EDITING,
    SENDING,
    SENT,
    FAILED;

    private static final EnumEntryList $ENTRIES = ComposeHelpers.createEnumSerializer(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
