package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Video quality of the live session, stored by ordinal under "video_quality" (default index 1).
 * The constant names are not given by the callers; three levels are assumed.
 */
public enum VideoQuality {
    LOW,
    MEDIUM,
    HIGH;

    /** The constants in declaration order (the Kotlin enum's entries). */
    public static final List<VideoQuality> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
