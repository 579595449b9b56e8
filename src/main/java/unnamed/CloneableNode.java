/*
 * A NodeHolder whose getWidth returns the held data and whose clone delegates to duplicate.
 */
package unnamed;

public final class CloneableNode extends NodeHolder implements ValueSupplier {
    @Override
    public final NodeData getWidth() {
        return data;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    public CloneableNode(NodeData nodeData) {
        super(nodeData);
    }
}
