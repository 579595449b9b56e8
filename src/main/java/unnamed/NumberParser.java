package unnamed;

import kotlin.text.StringsKt;

/** Text helpers the shrinker merged from the Kotlin standard library; each hands the work to it. */
public final class NumberParser {
    private NumberParser() {
    }

    /** The request paths' placeholder filled in ("api/v2/session/schedule/{id}" with the id). */
    public static String replacePlaceholder(String text, String placeholder, String value) {
        return StringsKt.replace(text, placeholder, value, false);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static Integer toIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    /** The same, under the name the schedule form and the meeting parser call. */
    public static Integer parseIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** The same as toIntOrNull, under the names the session client's parsers call. */
    public static Integer parseInteger(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer parseIntegerRadix(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    /** Kotlin's String.equals(other, ignoreCase), null-safe on both sides. */
    public static boolean equalsIgnoreCase(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean textEquals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
