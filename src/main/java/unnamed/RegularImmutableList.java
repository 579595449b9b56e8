/*
 * A Guava ImmutableList backed by an array in which only the first length slots belong to the
 * list, with offset always 0. Reads check indices against length rather than the array size, and
 * copying moves exactly that prefix. EMPTY pairs a zero length with an empty array.
 */
package unnamed;

import java.util.Objects;
import com.google.common.collect.ImmutableList;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new java.lang.Object[0]);
    public final transient java.lang.Object[] elements;
    public final transient int length;

    /**
     * The array is kept as given, not copied, and may be longer than length.
     */
    public RegularImmutableList(int length, java.lang.Object[] elements) {
        super((byte) 1);
        this.elements = elements;
        this.length = length;
    }

    @java.lang.Override
    public int copyInto(java.lang.Object[] dst) {
        java.lang.System.arraycopy(this.elements, 0, dst, 0, this.length);
        // Returns the count written, which is also the next free slot in dst.
        return this.length + 0;
    }

    @java.lang.Override
    public int length() {
        return this.length;
    }

    @java.lang.Override
    public java.lang.Object get(int index) {
        // Indices at or past length are rejected even when the array has more slots.
        ActivityUtil.checkIndexBounds(index, this.length);
        java.lang.Object element = this.elements[index];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @java.lang.Override
    public int offset() {
        return 0;
    }

    @java.lang.Override
    public java.lang.Object[] internalArray() {
        return this.elements;
    }

    @java.lang.Override
    public int size() {
        return this.length;
    }
}
