/*
 * Its create ignores the context it is given, and two factories are equal exactly when their
 * stored bytes match, with the hash being that signed byte itself.
 */
package unnamed;

/**
 * A factory producing {@link ByteValue}s for a fixed byte.
 */

public final class ByteValueFactory implements ValueFactory {
    public final byte value;

    public ByteValueFactory(int byteValue) {
        // The int is narrowed to its low eight bits, so 300 becomes 44 and 200 becomes -56.
        this.value = (byte)byteValue;
    }

   @Override
    public final Value create(CreationContext context) {
        return new ByteValue(value);
    }

    @Override
    public  boolean equals(Object o) {
        return o instanceof ByteValueFactory && ((ByteValueFactory)o).value == this.value;
    }

    @Override
    public  int hashCode() {
        return (int)value;
    }
}
