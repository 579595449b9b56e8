/*
 * Merges the entries of one MutableMapBuilder into another and returns the result: either the
 * original target or, when the target was immutable, a mutable copy of it.
 */
package unnamed;

import java.util.AbstractMap;

public final class MutableMapHelper {
    public static MutableMapBuilder mergeMaps(Object target, Object source) {
        MutableMapBuilder map = (MutableMapBuilder) target;
        AbstractMap other = (MutableMapBuilder) source;
        // An empty source returns the target unchanged, even when it is immutable, and no copy is
        // made.
        if (!other.isEmpty()) {
            // An immutable target is replaced by a mutable copy before merging
            if (!map.isMutable) {
                map = map.mutableCopy();
            }
            map.ensureMutable();
            if (!other.isEmpty()) {
                map.putAll(other);
            }
        }
        return map;
    }
}
