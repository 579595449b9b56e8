/*
 * Steps through every char from first to last inclusive, holding the value to return in next and
 * using hasNext to mark whether the end value is still due.
 */
package unnamed;

public final class CharRangeIterator extends kotlin.collections.CharIterator {
    public final int end;
    public boolean hasNext;
    public int next;

    public CharRangeIterator(char first, char last) {
        this.end = last;
        boolean z = false;
        if (first > last) {
            z = true;
        }
        this.hasNext = !z;
        // An empty range parks next on last with hasNext false, so the first nextChar call takes
        // the exhausted branch.
        this.next = this.hasNext ? first : last;
    }

    @Override
    public final char nextChar() {
        int i = this.next;
        // Reaching end clears hasNext instead of advancing, so 'a'..'c' yields a, b, c and a
        // fourth call goes to Errors2.throwNoSuchElement.
        if (i == this.end) {
            if (!this.hasNext) {
                Errors2.throwNoSuchElement();
                return (char) 0;
            }
            this.hasNext = false;
        } else {
            this.next = i + 1;
        }
        return (char) i;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }
}
