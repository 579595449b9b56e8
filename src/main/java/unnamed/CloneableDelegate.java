/*
 * Protobuf-lite builder that also serves as a ValueSupplier: get() returns the builder's
 * defaultInstance, and clone() returns a new builder made by copyBuilder().
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class CloneableDelegate extends GeneratedMessageLite.Builder implements ValueSupplier {
    @Override
    public final GeneratedMessageLite get() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return this.copyBuilder();
    }

    public CloneableDelegate(GeneratedMessageLite message) {
        super(message);
    }
}
