package unnamed;

import kotlin.text.StringsKt;

/** Text helpers the shrinker merged from the Kotlin standard library; each hands the work to it. */
public final class NumberParser {
    private NumberParser() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static Integer toIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }
}
