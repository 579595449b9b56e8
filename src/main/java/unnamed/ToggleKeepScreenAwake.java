/*
 * Immutable subtype of qi5 holding a single enabled flag. Two instances are equal exactly when
 * their flags match, and hashCode and toString depend on that one field alone.
 */
package unnamed;

public final class ToggleKeepScreenAwake extends qi5 {
    public final boolean enabled;

    public ToggleKeepScreenAwake(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleKeepScreenAwake)) {
            return false;
        }
        return this.enabled == ((ToggleKeepScreenAwake) other).enabled;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, which matches equals comparing
        // only this flag.
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return ToStringUtils.format("ToggleKeepScreenAwake(enabled=", ")", this.enabled);
    }
}
