/*
 * Three shared no-argument suppliers selected by kind and created once in the static initializer.
 * The first yields Boolean.TRUE, the second a new OkHttpClient and the third Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

public final class SuppliedValue extends Lambda implements Function0 {
    public static final SuppliedValue CLIENT_FACTORY;
    public static final SuppliedValue DEFAULT_FLAG;
    public static final SuppliedValue UNIT_FACTORY;
    public final byte kind;

    static {
        SuppliedValue suppliedValue = new SuppliedValue((byte) 0, 0);
        DEFAULT_FLAG = suppliedValue;
        SuppliedValue suppliedValue2 = new SuppliedValue((byte) 1, 0);
        CLIENT_FACTORY = suppliedValue2;
        SuppliedValue suppliedValue3 = new SuppliedValue((byte) 2, 0);
        UNIT_FACTORY = suppliedValue3;
    }

    public SuppliedValue(byte kind, int i) {
        // Arity passed to Lambda; every instance here uses 0, which matches Function0.
        super(i);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.TRUE;
            case 1:
                // Builds a fresh client on each call; nothing is cached here.
                return new OkHttpClient();
            // Kind 2, and any other unmatched kind, returns Unit.
            default:
                return Unit.INSTANCE;
        }
    }
}
