/*
 * Message builder that passes the given message instance straight to GeneratedMessageLite.Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoWrapper extends GeneratedMessageLite.Builder {
    public ProtoWrapper(GeneratedMessageLite protoBase) {
        super(protoBase);
    }
}
