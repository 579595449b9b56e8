/*
 * A protobuf lite message with three fields: version_ (field 1), params_ (field 2, an sf2 message)
 * and keyValue_ (field 3, bytes). Static methods expose the default instance, a builder (lf2) and
 * parsing from a ByteString. j returns the object asked for by kind: new instances, builders,
 * field info, the default instance or the shared parser.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class mf2 extends GeneratedMessageLite {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Volatile so the lazily built parser is seen fully built by other threads after the locked
     * check in j.
     */
    private static volatile Parser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final mf2 DEFAULT_INSTANCE = new mf2();
    private sf2 params_;
    private int version_;
    /**
     * Starts as ByteString.f rather than null, so y never returns null unless D was given null.
     */
    private ByteString keyValue_ = ByteString.f;

    static {
        GeneratedMessageLite.u(mf2.class, DEFAULT_INSTANCE);
    }

    public static lf2 B() {
        return (lf2) DEFAULT_INSTANCE.i();
    }

    public static mf2 C(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (mf2) GeneratedMessageLite.s(DEFAULT_INSTANCE, bytes, registry);
    }

    public static mf2 x() {
        return DEFAULT_INSTANCE;
    }

    public final int A() {
        return version_;
    }

    public final void D(z50 keyValue_) {
        this.keyValue_ = keyValue_;
    }

    public final void E(sf2 params_) {
        // Rejects null with NullPointerException via getClass; D has no such check.
        params_.getClass();
        this.params_ = params_;
    }

    public final void F() {
        version_ = 0;
    }

    @Override
    public final Object j(int method) {
        switch (ot5.C(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    // Field names listed in field-number order, 1 to 3.
                    Object[] fieldNames = {"version_", "params_", "keyValue_"};
                    mf2 defaultInstance = DEFAULT_INSTANCE;
                    return new br4(defaultInstance, "", fieldNames);
                }
            case 3:
                return new mf2();
            case 4:
                return new lf2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // Double-checked locking: the parser is created at most once, under the class
                    // lock, and later calls take the unlocked read.
                    Parser parser = PARSER;
                    if (parser == null) {
                        Parser lockedParser;
                        synchronized (mf2.class) {
                            lockedParser = PARSER;
                            if (lockedParser == null) {
                                lockedParser = new l92();
                                PARSER = lockedParser;
                            }
                        }
                        return lockedParser;
                    }
                    return parser;
                }
            default:
                bv1.d();
                return null;
        }
    }

    public final ByteString y() {
        return keyValue_;
    }

    public final sf2 z() {
        sf2 params_ = this.params_;
        // An unset params_ reads as sf2's default instance, never null.
        return params_ == null ? sf2.x() : params_;
    }
}
