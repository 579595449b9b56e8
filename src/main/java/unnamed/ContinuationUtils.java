package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * Shared outlined helpers. Only the members the app's callers reach are here; each hands the work
 * to the Kotlin standard library.
 */
public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    /** The standard library's shared empty map (kotlin.collections.emptyMap()). */
    public static <K, V> Map<K, V> emptyMap() {
        return MapsKt.emptyMap();
    }
}
