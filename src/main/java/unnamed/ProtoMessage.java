/*
 * Protocol-buffer lite message with a count, a mode enum and a oneof value holding a text, image
 * or blob payload. The static setters write fields directly: count and mode also set presence bits
 * in bitField0, and the oneof setters store the payload together with its case number.
 * handleOperation answers the runtime's requests for message info, new instances, builders and the
 * default instance, which the static block creates and registers.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage extends GeneratedMessageLite {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int count;
    private Object value;
    private int valueCase_ = 0;
    private int mode;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageLite.registerDefault(ProtoMessage.class, protoMessage);
    }

    public static void setCount(ProtoMessage protoMessage, int i) {
        protoMessage.bitField0 |= 1;
        // Stores one less than the argument, so setCount(p, 3) keeps 2, and presence bit 1 marks
        // the field as set.
        protoMessage.count = i - 1;
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setMode(ProtoMessage protoMessage, MessageMode messageMode) {
        protoMessage.mode = messageMode.number;
        // Mode keeps the enum's number and sets presence bit 2.
        protoMessage.bitField0 |= 2;
    }

    public static void setText(ProtoMessage protoMessage, TextPayload textPayload) {
        protoMessage.value = textPayload;
        // The oneof uses case 2 for text, 3 for image and 4 for blob, and setting any one of them
        // replaces the earlier payload.
        protoMessage.valueCase_ = 2;
    }

    public final BlobPayload getBlob() {
        // Returns the stored blob only when the case is 4, and the default blob otherwise.
        if (this.valueCase_ == 4) {
            return (BlobPayload) this.value;
        }
        return BlobPayload.getDefault();
    }

    public static void setBlob(ProtoMessage protoMessage, BlobPayload blobPayload) {
        protoMessage.value = blobPayload;
        protoMessage.valueCase_ = 4;
    }

    public static void setImage(ProtoMessage protoMessage, ImagePayload imagePayload) {
        protoMessage.value = imagePayload;
        protoMessage.valueCase_ = 3;
    }

    @Override
    public final Object handleOperation(int i) {
        // After 1 is subtracted from the code, 0 returns the byte 1, 2 the message info, 3 a new
        // instance, 4 a builder and 5 the default instance, while any other code throws a
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            default:
                throw null;
            case 2:
                // Message info is built from the default instance with the mode verifier, the
                // three oneof payload classes and the count verifier.
                return new ht7(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", FieldVerifiers.MODE, TextPayload.class, ImagePayload.class, BlobPayload.class, "", FieldVerifiers.COUNT});
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
