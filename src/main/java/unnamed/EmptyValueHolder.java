/*
 * Provides one shared ValueHolder, EMPTY, wrapping a new plain Object that is equal only to
 * itself.
 */
package unnamed;

public final class EmptyValueHolder extends ValueHolder {
    public static final EmptyValueHolder EMPTY;

    static {
        EMPTY = new EmptyValueHolder(new Object());
    }

    public EmptyValueHolder(Object object) {
        super(object);
    }
}
