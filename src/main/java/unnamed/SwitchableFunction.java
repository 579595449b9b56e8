/*
 * Kotlin one-argument lambda that reads its argument as a Number, converts it to long and passes
 * it with the stored index to source.handle. Both kinds behave the same.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SwitchableFunction extends Lambda implements Function1 {
    public final RetryHandler source;
    public final int index;
    public final byte kind;

    public SwitchableFunction(RetryHandler source, int index, byte kind) {
        super(1);
        this.kind = kind;
        this.source = source;
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
            default: {
                // longValue truncates fractions, so 2.9 arrives as 2. A non-Number argument throws
                // ClassCastException.
                return source.handle(index, ((Number) value).longValue());
            }
            case 1:
                return source.handle(index, ((Number) value).longValue());
        }
    }
}
