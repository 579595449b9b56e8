package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections listOf under the name the Java callers use. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static <T> List<T> listOf(T[] items) {
        return CollectionsKt.listOf(items);
    }
}
