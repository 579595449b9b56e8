package unnamed;

public final class ValueHolder2 extends ValueBase {
    public final FloatRect value;

    @Override
    public final FloatRect getValue() {
        return value;
    }

    /**
     * Equal when the other object is a ValueHolder2 with an equal value, which matches hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ValueHolder2) {
                FloatRect otherValue = ((ValueHolder2) other).value;
                if (this.value.equals(otherValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    public ValueHolder2(FloatRect value) {
        this.value = value;
    }
}
