/*
 * Live entry view over one slot, index, of a Kotlin MapBuilder, reading keys and values straight
 * from the builder's arrays. It records modCount at creation. getKey, getValue and setValue throw
 * ConcurrentModificationException once the map's modCount has changed, so an entry stays usable
 * only until the map is modified. equals, hashCode and toString go through these getters and are
 * subject to the same check.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;
import kotlin.jvm.internal.markers.KMutableMap;
import kotlin.collections.builders.MapBuilder;

public final class MapEntryView implements Map.Entry, KMutableMap.Entry {
    public final MapBuilder map;
    public final int index;
    public final int expectedModCount;

    public MapEntryView(MapBuilder map, int index) {
        this.map = map;
        this.index = index;
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    public final boolean equals(Object other) {
        if (other instanceof Map.Entry that) {
            // Any Map.Entry with equal key and value matches, not only another MapEntryView.
            if (Equality.areEqual(that.getKey(), getKey()) && Equality.areEqual(that.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    public final Object getKey() {
        this.checkForComodification();
        return this.map.keys[this.index];
    }

    public final Object getValue() {
        this.checkForComodification();
        Object[] array = this.map.values;
        return array[this.index];
    }

    /**
     * Key hash XOR value hash, with null counted as 0, as Map.Entry requires: key hash 6 and value
     * hash 3 give 5.
     */
    public final int hashCode() {
        Object key = this.getKey();
        int keyHash = (key != null) ? key.hashCode() : 0;
        Object value = this.getValue();
        return keyHash ^ ((value != null) ? value.hashCode() : 0);
    }

    public final Object setValue(Object value) {
        this.checkForComodification();
        MapBuilder target = this.map;

        target.checkIsMutable();
        Object[] buffer =  target.values;
        // The values array is created lazily, sized to the keys array, on the first write through
        // an entry.
        if (buffer == null) {
            int size = target.keys.length;
            if (size < 0) {
                Errors2.argumentError("capacity must be non-negative.");
                return null;
            }
            Object[] newBuffer = new Object[size];
            target.values = newBuffer;
            buffer = newBuffer;
        }
        Object previous = buffer[this.index];
        buffer[this.index] = value;
        return previous;
    }

    public final String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
