/*
 * Lists three frame kinds and keeps a cached entries list built from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FrameKind {
    STILL_IMAGE,
    VIDEO_BITSTREAM,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    FrameKind() {}
}
