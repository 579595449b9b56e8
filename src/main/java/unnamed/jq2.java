package unnamed;

import java.util.Objects;

/** Null-safe equality the shrinker outlined from Kotlin's == on objects. */
public final class jq2 {
    private jq2() {
    }

    /** The CheckCircle icon (a completed file transfer). */
    public static androidx.compose.ui.graphics.vector.ImageVector V() {
        return TransferStatusIcons.getCheckCircle();
    }

    public static boolean u(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** A lateinit property read before it was set (Kotlin's own failure). */
    public static void t0(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
