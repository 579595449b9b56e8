package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * kotlin.text string steps under the name the Java callers use. A trailing int is the
 * default-argument mask of the flattened Kotlin call: its set bits take the defaults.
 */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static CharSequence trim(String s) {
        return StringsKt.trim((CharSequence) s);
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static String substringBefore(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static String substringAfter(String s, String delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    /** split(delimiters, ignoreCase = false, limit = 0) when the mask takes the defaults. */
    public static List<String> split(CharSequence s, String[] delimiters, int limit, int mask) {
        return StringsKt.split(s, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** split(chars) with ignoreCase = false, limit = 0. */
    public static List<String> split(CharSequence s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /** indexOf(c, startIndex, ignoreCase = false); the mask (6) takes the default start index 0. */
    public static int indexOfChar(String s, char c, int startIndex, int mask) {
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean contains(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static String removePrefix(String s, String prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static String trimEnd(String s, char c) {
        return StringsKt.trimEnd(s, new char[]{c});
    }

    /** trim(c): the character removed from both ends. */
    public static String trimChar(String s, char c) {
        return StringsKt.trim(s, new char[]{c});
    }
}
