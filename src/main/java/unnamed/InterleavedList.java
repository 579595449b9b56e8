/*
 * Exposes every second slot of a backing array, starting at slot 0 or 1, as a read-only Guava list
 * of the given length.
 */
package unnamed;

import java.util.Objects;
import com.google.common.collect.ImmutableList;

public final class InterleavedList extends ImmutableList {
    public final transient Object[] array;

    public final transient boolean offsetByOne;

    public final transient int length;

    public InterleavedList(Object[] objArr, int i, int i7) {
        this.array = objArr;
        // Any nonzero start argument selects the odd slots.
        this.offsetByOne = i != 0;
        this.length = i7;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length before mapping, so with offset 1, index 2 reads slot
        // 5.
        AssistUiUtils.checkIndex(i, this.length);
        // Elements sit in every second slot, starting at 0 or 1
        Object o = this.array[(i + i) + (this.offsetByOne ? 1 : 0)];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(o);
        return o;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
