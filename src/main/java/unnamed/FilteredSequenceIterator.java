/*
 * Wraps a FilteringSequence's iterator as a java.util.Iterator of Object. The iterator is taken
 * once at construction, and hasNext and next hand off to it.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.FilteringSequence;

/** The iterator of a kotlin.sequences FilteringSequence. */
public final class FilteredSequenceIterator implements Iterator<Object> {
    private final Iterator<?> iterator;

    public FilteredSequenceIterator(FilteringSequence sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
