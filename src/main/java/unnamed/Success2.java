/*
 * Success variant of Outcome holding one value. Equality, hash and toString all delegate to that
 * value.
 */
package unnamed;

public final class Success2 extends Outcome {

public final Object value;

public Success2(Object obj) {
        this.value = obj;
    }

@Override
public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success2)) {
            return false;
        }
        // Wrappers compare by their values' equals, so two Success2 objects holding 1 are equal,
        // and hashCode matches because it is the value's own hash.
        if (!this.value.equals(((Success2) obj).value)) {
            return false;
        }
        return true;
    }

@Override
public final int hashCode() {
        return this.value.hashCode();
    }

@Override
public final String toString() {
        return "Success(value=" + this.value + ')';
    }
}
