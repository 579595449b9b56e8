package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Map helpers the shrinker merged from the Kotlin standard library; each hands the work to it. */
public final class MapUtils {
    private MapUtils() {
    }

    /** A read-only copy of the map, in its iteration order (Kotlin's Map.toMap()). */
    public static Map toMap(Map map) {
        return MapsKt.toMap(map);
    }
}
