/*
 * Each method passes its arguments to the matching kotlin.text StringsKt function and returns that
 * result. Some reorder the arguments, and the split and char indexOf forms fix ignoreCase to
 * false. Nothing is shared between calls, and no call depends on another, so any method can be
 * used alone.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Kotlin string functions (kotlin.text.StringsKt) under the name the shrinker gave its merged copy.
 * The trailing int of the split/indexOf forms is the default-argument mask of the $default call the
 * shrinker flattened; the arguments it marks hold their default values already.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        // Reads the length directly, so a null text throws NullPointerException rather than
        // counting as empty.
        return text.length() == 0;
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String substringAfter(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /**
     * The delimiter comes first here and is moved to StringsKt's order. For example, '=' on "a=b"
     * gives "b", and on "ab" gives missingDelimiterValue.
     */
    public static String substringAfter(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String substringAfterChar(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /**
     * Splits at the last occurrence: '.' on "a.b.c" gives "c".
     */
    public static String substringAfterLast(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** The part before the first delimiter, or the whole text when there is none. */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringBeforeChar(String text, char delimiter) {
        // Same result as substringBefore(String, char): ':' on "key:val" gives "key", and text
        // without ':' comes back whole.
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static List<String> split(CharSequence text, String[] delimiters, int limit, int defaultsMask) {
        // A limit of 0 means no limit. With limit 2, "a,b,c" split on "," gives ["a", "b,c"].
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        // Splits on any of the given chars, case-sensitively, with no limit.
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> splitLines(CharSequence text) {
        // Breaks at \n, \r\n and \r, so "a\r\nb" gives ["a", "b"].
        return StringsKt.lines(text);
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, int defaultsMask) {
        // Returns -1 when c does not occur at or after startIndex.
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int defaultsMask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static int indexOfText(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaultsMask) {
        // Unlike the char forms, the caller chooses ignoreCase here.
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}
