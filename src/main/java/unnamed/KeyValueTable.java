package unnamed;

import java.util.Map;

/**
 * The read-only table KeyValueRegistry.build returns: group to (key to value), each inner map
 * unmodifiable.
 */
public final class KeyValueTable {
    public final Map table;

    public KeyValueTable(Map table) {
        this.table = table;
    }
}
