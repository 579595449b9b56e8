package unnamed;

/**
 * Passes intrinsic measurements straight through to the wrapped measurable.
 */
public abstract class AbstractIntrinsicNode extends ModifierNode implements LayoutModifierNode {

    /**
     * All four are final and pass size through unchanged, so subclasses can alter layout but not
     * intrinsic sizes.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, ValueReader reader, int size) {
        return reader.readCount(size);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, ValueReader reader, int size) {
        return reader.readFirst(size);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, ValueReader reader, int size) {
        return reader.readQuick(size);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, ValueReader reader, int size) {
        return reader.readOffset(size);
    }
}
