package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class CharRange implements Iterable, KMappedMarker {
    public final char first;
    public final char last;

    static {
        new CharRange('\u0001', '\0');
    }

    public CharRange(char start, char endInclusive) {
        this.first = start;
        this.last = (char) BitmaskUtils.progressionLastElement(start, endInclusive, 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CharRange) {
            if (isEmpty() && ((CharRange) other).isEmpty()) {
                return true;
            }
            CharRange range = (CharRange) other;
            if (this.first != range.first || this.last != range.last) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final Iterator iterator() {
        return new CharRangeIterator(this.first, this.last);
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
