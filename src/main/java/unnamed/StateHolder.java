/*
 * Wraps one SessionStartHolder reference, fixed at construction.
 */
package unnamed;

public final class StateHolder {
    public final SessionStartHolder source;

    public StateHolder(SessionStartHolder source) {
        this.source = source;
    }
}
