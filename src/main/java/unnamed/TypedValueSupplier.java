/*
 * Builds one value from the stored int, picked by type on each call. Type 0 gives a new
 * LazyGridState and type 1 a new LazyListState, each at that item index with offset 0. Type 2
 * gives the int as a Float, and any other type gives the boxed Integer.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import kotlin.jvm.functions.Function0;

public final class TypedValueSupplier implements Function0 {
    public final byte type;
    public final int value;

    public TypedValueSupplier(byte type, int value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                return new LazyGridState(this.value, 0);
            }
            case 1: {
                return new LazyListState(this.value, 0);
            }
            case 2: {
                return Float.valueOf((float) this.value);
            }
            // Every type other than 0, 1 and 2 lands here, negative bytes included. For example,
            // type 7 with value 3 returns Integer 3.
            default: {
                return Integer.valueOf(this.value);
            }
        }
    }
}
