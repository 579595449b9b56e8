/*
 * Lazily skips or keeps a leading count of another sequence's elements. Further drop and take
 * calls are folded into a single sequence or slice where possible, instead of stacking wrappers.
 * The count is fixed at construction and must be non-negative. The mode chooses the folding rules
 * and which CountedIterator constructor iteration uses.
 */
package unnamed;

import kotlin.sequences.SubSequence;
import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.DropTakeSequence;

// Mode 0 skips the first count elements of the source; mode 1 keeps only the first count.
public final class CountedSequence implements Sequence, DropTakeSequence {

public final int count;

public final byte mode;

public final Sequence source;

public CountedSequence(Sequence sequence, int count, byte mode) {
        this.mode = mode;
        // Every mode other than 1 null-checks the source through getClass before storing it, and
        // mode 1 stores it as given. Both paths reject a negative count through
        // Errors.throwIllegalArgumentWithIndex.
        switch (mode) {
            default:
                sequence.getClass();
                this.source = sequence;
                this.count = count;
                if (count < 0) {
                    Errors.throwIllegalArgumentWithIndex(count, "count must be non-negative, but was ");
                    throw null;
                }
                return;
            case 1:
                this.source = sequence;
                this.count = count;
                if (count < 0) {
                    Errors.throwIllegalArgumentWithIndex(count, "count must be non-negative, but was ");
                    throw null;
                }
                return;
        }
    }

@Override
public final Sequence drop(int n) {
        switch (this.mode) {
            case 0:
                // A drop after a drop adds the counts: count 3 then drop(2) is one drop of 5 from
                // the source. If the int sum overflows to negative, as with count
                // Integer.MAX_VALUE and n 1, this sequence is wrapped instead.
                int total = this.count + n;
                if (total < 0) {
                    return new CountedSequence(this, n, (byte) 0);
                }
                return new CountedSequence(this.source, total, (byte) 0);
            default:
                // A drop after a take keeps elements n up to count. If n reaches count, nothing is
                // left. Otherwise the result is a source slice, so take 5 then drop 2 keeps
                // indices 2, 3 and 4.
                if (n >= this.count) {
                    return NoElementsSequence.INSTANCE;
                }
                return new SubSequence(this.source, n, this.count);
        }
    }

@Override
public final Sequence take(int n) {
        switch (this.mode) {
            case 0:
                // A take after a drop is the source slice from count to count + n, so drop 3 then
                // take 4 covers indices 3 to 6. If that sum overflows, the take wraps this
                // sequence.
                int total = this.count + n;
                if (total < 0) {
                    return new CountedSequence(this, n, (byte) 1);
                }
                return new SubSequence(this.source, this.count, total);
            default:
                // A take no smaller than the current count changes nothing, so this same sequence
                // is returned.
                return n < this.count ? new CountedSequence(this.source, n, (byte) 1) : this;
        }
    }

@Override
public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return new CountedIterator(this);
            default:
                return new CountedIterator(this, (byte) 0);
        }
    }
}
