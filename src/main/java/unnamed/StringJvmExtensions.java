package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text String.startsWith(prefix, ignoreCase) in the outlined form the shrunk code calls. */
public final class StringJvmExtensions {
    private StringJvmExtensions() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
