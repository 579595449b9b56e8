package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Helpers the shrinker merged out of kotlin.jvm.internal.Intrinsics and
 * kotlinx.serialization.builtins; each hands the work to the library.
 */
public final class BoxingUtils {
    private BoxingUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean areEqualNullable(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
