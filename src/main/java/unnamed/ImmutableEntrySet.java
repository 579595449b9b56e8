/*
 * Entry set view of an ImmutableMap whose entries live in an array, with the count taken from
 * length. Iteration and copyTo go through the list view built by createListView, while membership
 * is answered by looking up the map itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableList;

public final class ImmutableEntrySet extends ImmutableSet {
    public final transient Object[] entries;
    public final transient ImmutableMap map;
    public final transient int length;

    public ImmutableEntrySet(ImmutableMap map, Object[] array, int length) {
        this.map = map;
        this.entries = array;
        this.length = length;
    }

    @Override
    public final int copyTo(Object[] array) {

        return listView().copyTo(array);
    }

    @Override
    public final boolean contains(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only when its value is non-null and equals the map's value for its
            // key. A non-entry object is never contained.
            return value != null &&
                    value.equals(this.map.get(key));
        }

        return false;
    }

    @Override
    public final Iterator iterator() {

        return listView().listIterator(0);
    }

    @Override
    public final ImmutableList createListView() {

        return new EntryListView(this);
    }

    @Override
    public final int size() {

        // Returns the length given to the constructor, not entries.length.
        return this.length;
    }
}
