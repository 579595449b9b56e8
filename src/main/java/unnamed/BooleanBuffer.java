/*
 * Growable boolean array used as a kotlinx serialization primitive builder. Values fill the
 * backing array up to size, and build returns a copy cut to size.
 */
package unnamed;

import java.util.Arrays;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class BooleanBuffer extends PrimitiveArrayBuilder {
    public boolean[] values;
    public int size;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void ensureCapacity(int n) {
        boolean[] arr = this.values;

        // Grows to the larger of the request and double the current length. For example, length 4
        // with n 5 gives 8, and n 20 gives 20.
        if (arr.length < n) {
            int capacity = arr.length * 2;

            if (n < capacity) {
                n = capacity;
            }

            this.values = Arrays.copyOf(arr, n);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
