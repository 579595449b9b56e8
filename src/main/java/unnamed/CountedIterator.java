/*
 * A read-only iterator over another iterator, with three modes fixed by the constructor chosen.
 * Mode 0, built from a CountedSequence, lazily skips the sequence's first count elements before
 * the first hasNext or next. Mode 1 wraps a plain iterator and pairs each element with a running
 * index in an IndexedValue. Mode 2, built with the extra byte argument, yields at most count
 * elements. The remaining field holds the skip count, the next index or the elements left,
 * depending on the mode.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.collections.IndexedValue;

public final class CountedIterator implements Iterator, KMappedMarker {

	public final byte mode;
	public final Iterator iterator;
	public int remaining;

	public CountedIterator (CountedSequence param, byte marker) {
		mode = 2;
		this.remaining = param.count;
		this.iterator = param.source.iterator();
	}

	@Override public final boolean hasNext () {
		byte mode = this.mode;
		Iterator iter = this.iterator;

		boolean iterHasNext;
		
		if (mode == (byte) 0) {
			while (remaining > 0 && iter.hasNext()) {
				// skip elements until a count reaches zero or the iterator ends
				iter.next();
				remaining--;
			}
			return iter.hasNext();
		}
		if (mode == (byte) 1) {
			return iter.hasNext();
		} else {
			// Mode 2 reads from the source only while budget remains, so with a count of 0 it
			// reports no elements even if the source has more.
			if (remaining > 0) {
				iterHasNext = iter.hasNext();
			} else {
				iterHasNext = false;
			}

			return iterHasNext;
		}
	}

	@Override public final Object next () {
		Object o;
		int count;
		byte mode = this.mode;
		Iterator iterator = this.iterator;

		if (mode == 0) {
			while (remaining > 0 && iterator.hasNext()) {
				iterator.next();     // skip elements until a count reaches zero or the iterator ends
				remaining--;
			}
			return iterator.next();
		} else if (mode == 1) {
			count = remaining;
			// The index is bumped before the check, so after Integer.MAX_VALUE elements the stored
			// count wraps negative and the following call reaches throwIndexOverflow.
			remaining = count + 1;
			if (count < 0) {
				CollectionHelpers.throwIndexOverflow();
				throw null;
			}

			Object item = iterator.next();
			o = new IndexedValue(count, item);

			return o;
		} else {
			count = remaining;
		
			// With a count of 3, three calls return elements and remaining goes 2, 1, 0; a fourth
			// call goes to Errors2.throwNoSuchElement.
			if (count != 0) {

				remaining = --count;
				o = iterator.next();
			} else {
				Errors2.throwNoSuchElement();

				o = null;
			}

			return o;
		}
	}

	@Override public final void remove () {
		byte currentMode = this.mode;
		if (currentMode == (byte) 0) {
			// Removal is rejected the same way in every mode.
			throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		} else if (currentMode == (byte) 1) {
			throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		} else {
			throw new UnsupportedOperationException("Operation is not supported for read-only collection");
		}
	}

	public CountedIterator (Iterator sourceIterator) {
		mode = 1;
		sourceIterator.getClass();

		super();
		this.iterator = sourceIterator;
	}

	public CountedIterator (CountedSequence param) {
		Iterator iter;

		mode = 0;
		iter = param.source.iterator();

		super();
		this.iterator = iter;
		this.remaining = param.count;
	}

}
