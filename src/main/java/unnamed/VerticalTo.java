/*
 * Holds a single y coordinate and passes 3 to the tc4 constructor. Equality uses Float.compare, so
 * two NaN values match while 0.0 and -0.0 do not, consistent with Float.hashCode.
 */
package unnamed;

public final class VerticalTo extends tc4 {
    public final float y;

    public VerticalTo(float y) {
        super(3);
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalTo)) {
            return false;
        }
        return Float.compare(this.y, ((VerticalTo) obj).y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return "VerticalTo(y=" + this.y + ')';
    }
}
