/*
 * A map from long keys to objects kept in parallel arrays sorted by key, searched by binary search
 * and grown only by building a new instance; withEntry skips null values when it rebuilds.
 */
package unnamed;

public final class LongObjectMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongObjectMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    // Binary search over the sorted keys.
    public final int indexOf(long key) {
        // A miss returns -(insertion point + 1); for example keys [10, 20, 30] and key 25 narrow
        // to low 2, giving -3.
        int high = this.size - 1;
        if (high == -1) {
            return -1;
        }
        long[] keys = this.keys;
        // With one key the result follows the same rule: 0 on a match, -1 to insert before it, -2
        // to insert after it.
        if (high == 0) {
            long onlyKey = keys[0];
            if (onlyKey == key) {
                return 0;
            }
            if (onlyKey < key) {
                return -2;
            }
            return -1;
        }
        int low = 0;
        while (low <= high) {
            int middle = (low + high) >>> 1;
            long difference = keys[middle] - key;
            if (difference < 0) {
                low = middle + 1;
            } else if (difference > 0) {
                high = middle - 1;
            } else {
                return middle;
            }
        }
        return -(low + 1);
    }

    // Returns a copy without the null entries and with the given entry inserted in key order.
    public final LongObjectMap withEntry(long key, Object value) {
        // Counts the non-null entries across the whole values array, and the new arrays are sized
        // as that count plus one.
        int count = 0;
        for (Object obj : this.values) {
            if (obj != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int target = 0;
            int source = 0;
            long[] keys;
            int size;
            while (true) {
                keys = this.keys;
                size = this.size;
                if (target >= newSize || source >= size) {
                    break;
                }
                long existingKey = keys[source];
                Object existingValue = this.values[source];
                // The new entry goes in at the first key greater than it; an existing equal key is
                // copied first and the new entry follows it.
                if (existingKey > key) {
                    newKeys[target] = key;
                    newValues[target] = value;
                    target++;
                    break;
                }
                if (existingValue != null) {
                    newKeys[target] = existingKey;
                    newValues[target] = existingValue;
                    target++;
                }
                source++;
            }
            // Reaching the end means no larger key was found, so the new entry goes last at index
            // count; otherwise the rest are copied after it, skipping nulls. For example keys [1,
            // 3, 5] with values [a, null, c] and key 4 give keys [1, 4, 5].
            if (source == size) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                while (target < newSize) {
                    long existingKey = keys[source];
                    Object existingValue = this.values[source];
                    if (existingValue != null) {
                        newKeys[target] = existingKey;
                        newValues[target] = existingValue;
                        target++;
                    }
                    source++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new LongObjectMap(newSize, newKeys, newValues);
    }
}
