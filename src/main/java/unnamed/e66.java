package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text string tests under the names the shrinker gave them; each hands the work to
 * kotlin.text.StringsKt.
 */
public final class e66 {
    private e66() {}

    /** endsWith(suffix, ignoreCase) */
    public static boolean g0(String s, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(s, suffix, ignoreCase);
    }

    /** equals(other, ignoreCase) */
    public static boolean h0(String s, String other, boolean ignoreCase) {
        return StringsKt.equals(s, other, ignoreCase);
    }

    /** toIntOrNull() */
    public static Integer q0(String s) {
        return StringsKt.toIntOrNull(s);
    }

    /** toIntOrNull(radix) */
    public static Integer p0(int radix, String s) {
        return StringsKt.toIntOrNull(s, radix);
    }

    /** toLongOrNull() */
    public static Long r0(String s) {
        return StringsKt.toLongOrNull(s);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean n0(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
