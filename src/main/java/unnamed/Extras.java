/*
 * Wraps a map of extra data and compares, hashes and prints by that map; EMPTY is a shared
 * instance over an empty map passed through DeviceUiHelpers.toUnmodifiableMap.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Extras {
    public static final Extras EMPTY = new Extras(DeviceUiHelpers.toUnmodifiableMap(new LinkedHashMap()));
    public final Map data;

    public Extras(Map map) {
        this.data = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Extras)) {
            return false;
        }
        return SupportUiUtils.areEqualNullable(this.data, ((Extras) obj).data);
    }

    public final int hashCode() {
        // data must be non-null here, since hashCode calls it directly.
        return this.data.hashCode();
    }

    public final String toString() {
        return "Extras(data=" + this.data + ')';
    }
}
