package unnamed;

import java.util.Objects;

/** Null-safe equality the shrinker outlined from Kotlin's == on objects. */
public final class jq2 {
    private jq2() {
    }

    public static boolean u(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
