/*
 * Defines a protobuf-lite message with one mode field whose presence is tracked in a bit, and
 * registers its default instance. dynamicMethod returns the builder, instance and schema objects
 * the lite runtime asks for.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage2 extends GeneratedMessageLite {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    static {
        ProtoMessage2 instance = new ProtoMessage2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage2.class, instance);
    }
    private int bitField;
    private int mode;

    public static ProtoWrapper newBuilder() {
        return (ProtoWrapper) ProtoMessage2.DEFAULT_INSTANCE.createBuilder();
    }

    public static void setMode(ProtoMessage2 m, int modeProtoEnum) {
        // The stored value is the argument minus one, so 3 is stored as 2.
        m.mode = modeProtoEnum - 1;
        // Bit 0 of bitField records that mode has been set.
        m.bitField |= 1;
    }

    // Answers the generated-message operation selected by method.
    @Override
    public final Object dynamicMethod(int method) {
        // No case covers 1 after the shift, so that value and any unlisted one throw a
        // NullPointerException through throw null.
        switch (method - 1) {
            case 0: return (byte) 1;
            case 2: return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ModeVerifier.INSTANCE});
            case 3: return new ProtoMessage2();
            case 4: return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            default: throw null;
        }
    }
}
