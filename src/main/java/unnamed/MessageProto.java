package unnamed;

public final class MessageProto extends ProtoBase {
    private static final MessageProto DEFAULT_INSTANCE;
    private int flags_;
    private String title_ = "";
    private String subtitle_ = "";

    static {
        MessageProto messageProto = new MessageProto();
        DEFAULT_INSTANCE = messageProto;
        ProtoBase.registerDefaultInstance(MessageProto.class, messageProto);
    }

    public static MessageProto parseFrom(byte[] bArr) throws ProtoParseException {
        return (MessageProto) ProtoBase.parsePartialFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override // unnamed.ProtoBase
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageProtoBuilder(DEFAULT_INSTANCE);
                }
                return new MessageProto();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getSubtitle() {
        return this.subtitle_;
    }
}
