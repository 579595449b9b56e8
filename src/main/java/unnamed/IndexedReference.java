/*
 * Pairs a ReferenceHolder, checked to be non-null in the constructor, with an int index.
 */
package unnamed;

public final class IndexedReference {
    public final ReferenceHolder reference;
    public final int index;

    public IndexedReference(ReferenceHolder reference, int index) {
        BitmaskUtils.checkNotNull(reference);
        this.reference = reference;
        this.index = index;
    }
}
