/*
 * Exposes the NodeValue held by NodeValueHolder through ValueSupplier; clone delegates to the
 * inherited copy.
 */
package unnamed;

public final class NodeHolder extends NodeValueHolder implements ValueSupplier {

    public NodeHolder(NodeValue node) {
        super(node);
    }

    @Override
    public NodeValue get() {
        return value;
    }

    @Override
    public Object clone() {
        return copy();
    }
}
