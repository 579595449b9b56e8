/*
 * Declares a strategy for handling one kind of protobuf lite message, from field access through
 * serialization, merging, equality and hashing, with the default instance as a starting point.
 */
package unnamed;

import java.io.IOException;
import com.google.protobuf.MessageLite;

public interface MessageSerializer {
    void setValue(Object target, Object value);

    void clearField(Object message);

    boolean hasField(Object message);

    MessageLite getDefaultInstance();

    void writeTo(Object message, le0 context, WriterOptions writerOptions) throws IOException;

    boolean equalsMessage(MessageLite message, MessageLite other);

    int getSerializedSize(MessageLite message);

    void mergeFrom(Object message, MultiRoleHolder multiRoleHolder);

    int computeHash(MessageLite message);
}
