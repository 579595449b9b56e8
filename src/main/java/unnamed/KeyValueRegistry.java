/*
 * A single HashMap used in two ways: register maps each name to one listener, while put2 builds a
 * map of maps. build snapshots the nested form into a read-only KeyValueTable, and it casts every
 * value to Map, so it expects only put2 to have filled the table.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class KeyValueRegistry {
    public final HashMap table;

    public KeyValueRegistry(byte b) {
        // Both branches create an empty HashMap, so the byte argument does not change the initial
        // state.
        switch (b) {
            case 1:
                this.table = new HashMap();
                break;
            default:
                this.table = new HashMap();
                break;
        }
    }

    public void register(String[] strArr, MessageListener messageListener) {
        for (String str : strArr) {
            // A name that is already registered is overwritten by the later listener.
            this.table.put(str, messageListener);
        }
    }

    /**
     * The outer key is the second argument: put2("k", "g", "v") creates an inner map for "g" if it
     * is missing, then sets "k" to "v" in it.
     */
    public void put2(String str, String str2, String str3) {
        HashMap map2 = this.table;
        if (!map2.containsKey(str2)) {
            map2.put(str2, new HashMap());
        }
        ((Map) map2.get(str2)).put(str, str3);
    }

    public KeyValueTable build() {
        HashMap map = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) this.table.entrySet()) {
            // Each inner map is copied before it is wrapped, so later put2 calls do not alter a
            // table that has already been built.
            map.put((String) entry.getKey(), Collections.unmodifiableMap(new HashMap((Map) entry.getValue())));
        }
        return new KeyValueTable(Collections.unmodifiableMap(map));
    }
}
