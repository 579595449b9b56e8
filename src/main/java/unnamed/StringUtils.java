package unnamed;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * String helpers the shrinker merged out of kotlin.text (StringsKt); each hands the work to the
 * standard library. The trailing int of the split/indexOf forms is the default-argument mask of the
 * original call: a set bit means that argument took its default.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isBlankText(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    /** Kotlin's CharSequence.isBlank(): empty or whitespace only. */
    public static boolean isEmptyOrBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Kotlin's CharSequence?.isNullOrEmpty(). */
    public static boolean isEmptyOrNull(CharSequence text) {
        // isNullOrEmpty is inline-only in the stdlib, so it is spelled out here.
        return text == null || text.length() == 0;
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean textEquals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** A string template of three parts, e.g. "Screen(id=" + id + ")". */
    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static List split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOf(CharSequence text, String other, int mask) {
        return StringsKt.indexOf(text, other, 0, false);
    }

    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String stripPrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String substring(String text, IntRange range) {
        return StringsKt.substring(text, range);
    }

    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** At most the first n characters of text. */
    public static String limit(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** text without leading and trailing whitespace. */
    public static String trimmed(String text) {
        return StringsKt.trim((CharSequence) text).toString();
    }

    public static String substringBefore(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringBeforeChar(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String cutAtChar(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String beforeChar(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String afterCharOrDefault(char delimiter, String text, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringAfterLast(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** Appends the character unless the text already ends with it. */
    public static String ensureSuffix(String text, char suffix) {
        return StringsKt.endsWith(text, suffix, false) ? text : text + suffix;
    }
}
