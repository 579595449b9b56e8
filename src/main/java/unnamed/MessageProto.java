/*
 * Protocol buffer lite message with a title, a subtitle and an int flags field; both strings start
 * empty. A shared default instance, registered in the static block, backs parsing, builders and
 * the runtime's dynamicMethod requests.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class MessageProto extends GeneratedMessageLite {
    private static final MessageProto DEFAULT_INSTANCE;
    private int flags_;
    private String title_ = "";
    private String subtitle_ = "";

    static {
        MessageProto messageProto = new MessageProto();
        DEFAULT_INSTANCE = messageProto;
        GeneratedMessageLite.registerDefaultInstance(MessageProto.class, messageProto);
    }

    /**
     * Parses a possibly partial message from bytes; malformed input raises
     * InvalidProtocolBufferException.
     */
    public static MessageProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (MessageProto) GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, bArr);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one. Code 1 returns byte 1, 3 the message info, 4 a new
        // instance, 5 a builder and 6 the default instance. Any other code, including 2, throws a
        // NullPointerException.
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
