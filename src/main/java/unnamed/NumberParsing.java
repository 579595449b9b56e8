package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text number parsing under the name the Java callers use. */
public final class NumberParsing {
    private NumberParsing() {
    }

    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Double parseDoubleOrNull(String s) {
        return StringsKt.toDoubleOrNull(s);
    }
}
