/*
 * Alignment with no instance fields. Equality checks the type, hashCode returns one constant for
 * all instances, and toString shows the shared PolicyHolder.verticalAlignment.
 */
package unnamed;

public final class VerticalCrossAxisAlignment extends AxisAlignment {

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof VerticalCrossAxisAlignment) && PolicyHolder.verticalAlignment.equals(PolicyHolder.verticalAlignment);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1.0f);
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + PolicyHolder.verticalAlignment + ")";
    }
}
