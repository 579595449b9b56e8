/*
 * Names the four states of a feedback submission; the feedback composables detect changes to it by
 * ordinal.
 */
package com.zoho.assistlens.shared.feedback;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum FeedbackSubmissionState {
    EDITING,
    SENDING,
    SENT,
    FAILED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
