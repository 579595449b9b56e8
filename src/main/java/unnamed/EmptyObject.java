/*
 * Singleton value whose instances all equal one another and share one hash code.
 */
package unnamed;

public final class EmptyObject extends ValueBase {
    public static final EmptyObject INSTANCE = new EmptyObject();

    public final boolean equals(Object obj) {
        return obj instanceof EmptyObject;
    }

    public final int hashCode() {
        return EmptyObject.class.hashCode();
    }
}
