/*
 * Accumulates bytes in a growable buffer whose first size entries are valid, and build wraps a
 * trimmed copy of just those entries in a ByteArrayValue.
 */
package unnamed;

import java.util.Arrays;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class ByteArrayBuilder extends PrimitiveArrayBuilder {
    public byte[] buffer;
    public int size;

    @Override
    public final Object build() {
        byte[] bytes = Arrays.copyOf(buffer, size);
        return new ByteArrayValue(bytes);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        byte[] currentBuffer = this.buffer;
        if (currentBuffer.length < minCapacity) {
            // Growth takes the larger of double the length and minCapacity: length 8 asked for 20
            // grows to 20, asked for 10 grows to 16.
            int doubleBufferSize = currentBuffer.length * 2;
            this.buffer = Arrays.copyOf(currentBuffer, Math.max(doubleBufferSize, minCapacity));
        }
    }

    @Override
    public final int size() {
        return size;
    }
}
