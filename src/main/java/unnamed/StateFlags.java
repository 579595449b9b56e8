/*
 * Mutable holder for a priority number and three boolean flags; the no-argument constructor leaves
 * every flag false and priority zero.
 */
package unnamed;

public final class StateFlags {
    public boolean isActive;
    public boolean isVisible;
    public boolean isLocked;
    public int priority;

    public StateFlags(int priority, boolean isActive, boolean isVisible, boolean isLocked) {
        this.isActive = isActive;
        this.isVisible = isVisible;
        this.isLocked = isLocked;
        this.priority = priority;
    }

    public StateFlags() {}
}
