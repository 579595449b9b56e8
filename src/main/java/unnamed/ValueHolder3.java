/*
 * Immutable wrapper around one SessionStartHolder, which the constructor rejects when null through
 * getClass.
 */
package unnamed;

public final class ValueHolder3 {
    public final SessionStartHolder value;

    public ValueHolder3(SessionStartHolder value) {
        value.getClass();
        this.value = value;
    }
}
