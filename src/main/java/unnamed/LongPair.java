/*
 * Immutable holder of two long values, first and second.
 */
package unnamed;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long a, long b) {
        this.first = a;
        this.second = b;
    }
}
