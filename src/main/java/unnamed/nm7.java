/*
 * Present-value case of Guava's Optional that holds one value. a() returns the value and b()
 * always reports true. equals, hashCode and toString all delegate to the held value.
 */
package unnamed;

public final class nm7 extends com.google.common.base.Optional {
    public final Value value;

    public nm7(Value value) {
        this.value = value;
    }

    @Override
    public Object a() {
        return this.value;
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another nm7 whose value is equal, so it never equals a different Optional
        // subclass.
        return other instanceof nm7 ? value.equals(((nm7) other).value) : false;
    }

    @Override
    public int hashCode() {
        int valueHash = this.value.hashCode();
        // Adds a fixed constant to the value's hash, so wrappers of equal values hash equally.
        return valueHash + 1502476572;
    }

    @Override
    public String toString() {
        String valueText = value.toString();
        return "Optional.of(" + valueText + ")";
    }
}
