/*
 * KeyInterface value that wraps a Key2 and compares by the key's equals.
 */
package unnamed;

public final class KeyWrapper implements KeyInterface {
    public final Key2 key;

    public KeyWrapper(Key2 key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof KeyWrapper) {
            Key2 other = ((KeyWrapper) o).key;
            if (this.key.equals(other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a key hashing to 3 gives 93.
        return key.hashCode() * 31;
    }
}
