package unnamed;

import kotlin.text.StringsKt;

/** Number checks the shrinker inlined from the Kotlin standard library; each hands off to it. */
public final class NumberChecks {
    private NumberChecks() {
    }

    /** Whether text is a number Kotlin's toFloatOrNull accepts. */
    public static boolean isNumber(String text) {
        return StringsKt.toFloatOrNull(text) != null;
    }
}
