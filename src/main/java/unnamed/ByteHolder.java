/*
 * Holds one immutable byte value, fixed at construction.
 */
package unnamed;

public final class ByteHolder {
    public final byte value;

    public ByteHolder(byte value) {
        this.value = value;
    }
}
