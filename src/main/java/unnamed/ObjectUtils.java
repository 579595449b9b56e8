/*
 * Three static methods each return Kotlin's null-safe equality of two objects, so all give the
 * same result; e.g. (null, null) is true, (null, "x") false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Equality helpers the shrinker merged out of kotlin.jvm.internal.Intrinsics. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean areEqualNullable(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
