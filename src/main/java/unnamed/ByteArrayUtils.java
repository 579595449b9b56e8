package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

/** kotlin.collections array helpers under the name the Java callers use. */
public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    public static <T> Set<T> toSet(T[] items) {
        return ArraysKt.toSet(items);
    }
}
