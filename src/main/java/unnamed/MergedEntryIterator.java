/*
 * One iterator class with two modes chosen by the constructor. Mode 0 drives a
 * PersistentHashMapBaseIterator over a TrieNode map, and mode 1 walks a PathData item list. Every
 * method switches on the mode byte and casts impl to match, and removal works only in mode 0.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeEntriesIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;

/**
 * Mode 0 wraps a PersistentHashMapBaseIterator over map entries; mode 1 walks PathData items read-only.
 */
public final class MergedEntryIterator implements Iterator, EntryIterable {
    public final byte mode;
    public final Iterator impl;

    public MergedEntryIterator(TrieNode mergedMap) {
        this.mode = (byte) 0;
        // Eight TrieNodeEntriesIterator readers are built, each handed this object, then passed
        // with the map to the base iterator.
        TrieNodeBaseIterator[] readers = new TrieNodeBaseIterator[8];
        for (int i = 0; i < 8; i++) {
            readers[i] = new TrieNodeEntriesIterator(this);
        }
        this.impl = new PersistentHashMapBaseIterator(mergedMap, readers);
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // Mode 0 reads the base iterator's hasMore field rather than calling its hasNext.
                return ((PersistentHashMapBaseIterator) this.impl).hasMore;
            default:
                return this.impl.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return (Map.Entry) ((PersistentHashMapBaseIterator) this.impl).next();
            default:
                // In mode 1, an element that is not a PathItem fails this cast.
                return (PathItem) this.impl.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                ((PersistentHashMapBaseIterator) this.impl).remove();
                return;
            default:
                // Mode 1 is read-only, so remove throws there on every call.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public MergedEntryIterator(PathData pathData) {
        this.mode = (byte) 1;
        this.impl = pathData.items.iterator();
    }
}
