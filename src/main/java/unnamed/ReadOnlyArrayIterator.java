/*
 * Base for iterators that walk an array slice from index up to size; subclasses supply next.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

public abstract class ReadOnlyArrayIterator implements Iterator, KMappedMarker {
    public Object[] elements;
    public int index;
    public int size;

    public ReadOnlyArrayIterator() {
        // Starts on the empty trie buffer with size 0, so hasNext is false until reset supplies
        // data.
        this.elements = TrieNode.Companion.getEMPTY$runtime().getBuffer$runtime();
    }

    /**
     * Replaces the buffer, bound and cursor together; an index at or past size makes hasNext false
     * at once.
     */
    public final void reset(Object[] elements, int size, int index) {
        this.elements = elements;
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
