/*
 * Key pairing a delegate with an integer index, where two keys are equal only when both parts
 * match.
 */
package unnamed;

public final class IndexedKey extends StreamUtilsKt {
    public final StreamUtilsKt delegate;
    public final int index;

    public IndexedKey(StreamUtilsKt selectionKey, int i) {
        this.delegate = selectionKey;
        this.index = i;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof IndexedKey) && ((IndexedKey) obj).delegate.equals(this.delegate) && ((IndexedKey) obj).index == this.index) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Adds index*31 to the delegate's hash, so delegate hash 10 with index 2 gives 72; int
        // overflow wraps.
        return this.delegate.hashCode() + (this.index * 31);
    }
}
