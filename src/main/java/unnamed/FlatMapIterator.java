/*
 * Flattens a FlatteningSequence into one iterator. Each outer element goes through transformer,
 * the result goes through iteratorOf, and the inner iterators are drained one after another.
 * hasNext and next share the state byte, and both call advance to find the next non-empty inner
 * iterator. Removal always throws.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.FlatteningSequence;

public final class FlatMapIterator implements Iterator, KMappedMarker {
    public Iterator innerIterator;
    public final FlatteningSequence flattenSource;
    public final Iterator outerIterator;
    // 0 = not computed, 1 = next element ready, 2 = exhausted
    public byte state;

    public FlatMapIterator(FlatteningSequence source) {
        this.flattenSource = source;
        this.outerIterator = source.source.iterator();
    }

    public final boolean advance() {
        Iterator it = this.innerIterator;
        // Stays on the current inner iterator while it still has elements.
        if (it != null && it.hasNext()) {
            this.state = (byte) 1;
            return true;
        }
        // Inner iterators that are empty are skipped. For example, outer elements a and b mapping
        // to [] and [1] leave innerIterator on b's iterator.
        while (this.outerIterator.hasNext()) {
            FlatteningSequence source = this.flattenSource;
            Iterator candidate = (Iterator) source.iteratorOf.invoke(source.transformer.invoke(this.outerIterator.next()));
            if (candidate.hasNext()) {
                this.innerIterator = candidate;
                this.state = (byte) 1;
                return true;
            }
        }
        // Exhaustion is sticky: once state is 2, hasNext returns false without touching the outer
        // iterator again.
        this.state = (byte) 2;
        this.innerIterator = null;
        return false;
    }

    @Override
    public final boolean hasNext() {
        byte b = this.state;
        if (b == 1) {
            return true;
        }
        if (b == 2) {
            return false;
        }
        return advance();
    }

    @Override
    public final Object next() {
        byte b = this.state;
        if (b != 2) {
            // When next is called without a prior hasNext, advance runs first; if nothing remains,
            // it signals that no element exists.
            if (b == 0 && !advance()) {
                Errors2.noSuchElement();
                return null;
            }
            // Resetting to 0 makes the following hasNext or next call advance before reading
            // again.
            this.state = (byte) 0;
            Iterator it = this.innerIterator;
            it.getClass();
            return it.next();
        }
        Errors2.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
