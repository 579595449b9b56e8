/*
 * Value wrapper around a Map whose equality, hash and text all come from the wrapped map; EMPTY
 * wraps an unmodifiable empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ReadOnlyMap {
    public static final ReadOnlyMap EMPTY;
    public final Map entries;

    static {
        HashMap map = new HashMap<>();
        EMPTY = new ReadOnlyMap(Collections.unmodifiableMap(map));
    }

    /**
     * The map is stored as given, without a copy or wrapper, so it stays only as unmodifiable as
     * the caller's map.
     */
    public ReadOnlyMap(Map map) {
        this.entries = map;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another ReadOnlyMap can compare equal; a plain Map with the same entries does not.
        boolean isMap = obj instanceof ReadOnlyMap;
        boolean same = false;
        if (isMap) {
            same = this.entries.equals(((ReadOnlyMap) obj).entries);
        }
        return same;
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return this.entries.toString();
    }
}
