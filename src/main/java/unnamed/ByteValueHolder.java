/*
 * An immutable pair of a ValueHolder and a byte kind that can be used as a TraversableElement.
 */
package unnamed;

public final class ByteValueHolder implements TraversableElement {

    public final ValueHolder holder;
    public final byte kind;

    public ByteValueHolder(ValueHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
