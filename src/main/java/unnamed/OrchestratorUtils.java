package unnamed;

import kotlin.text.StringsKt;

/** String comparison as the Kotlin standard library does it, for the Java callers. */
public final class OrchestratorUtils {
    private OrchestratorUtils() {
    }

    /** True when both are null or equal, ignoring case when asked. */
    public static boolean textEquals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
