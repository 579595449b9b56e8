package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Merged static helpers (ranges) under a lost name; each hands the work to the Kotlin standard library.
 * Only the members called so far: clamp = coerceIn; requireAppContext.
 */
public final class ContextUtil {
    private ContextUtil() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The application context of [context] (the null check Kotlin puts before a platform value). */
    public static android.content.Context requireAppContext(android.content.Context context) {
        return java.util.Objects.requireNonNull(context.getApplicationContext());
    }
}
