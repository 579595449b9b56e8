package unnamed;

import java.io.IOException;

public interface MessageSerializer {
    void setValue(Object target, Object value);

    void clearField(Object message);

    boolean hasField(Object message);

    o92 getDefaultInstance();

    void writeTo(Object message, le0 context, WriterOptions writerOptions) throws IOException;

    boolean equalsMessage(o92 message, o92 other);

    int getSerializedSize(o92 message);

    void mergeFrom(Object message, MultiRoleHolder multiRoleHolder);

    int computeHash(o92 message);
}
