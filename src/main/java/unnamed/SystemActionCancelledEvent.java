/*
 * Event carrying the name of a cancelled system action. Equality and the hash depend only on the
 * action string, so two events with the same string are equal. equals calls action.equals on this
 * object, so action is expected to be non-null.
 */
package unnamed;

public final class SystemActionCancelledEvent extends SystemActionEvent {
    public final String action;

    public SystemActionCancelledEvent(String action) {
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SystemActionCancelledEvent)) return false;
        SystemActionCancelledEvent that = (SystemActionCancelledEvent) other;
        return this.action.equals(that.action);
    }

    @Override
    public int hashCode() {
        return action.hashCode();
    }

    @Override
    public String toString() {
        return "SystemActionCancelled(action=" + action + ")";
    }
}
