/*
 * Holds an integer window flag set plus an inherit flag, built from a secure-flag policy and a
 * focus choice, with value equality. The focusable, touchable, dimmable and windowType fields are
 * constants, so only flags and inherit can tell two instances apart.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class WindowFlags {
    public final int flags;
    public final boolean inherit;
    public final boolean focusable = true;
    public final boolean touchable = true;
    public final boolean dimmable = true;
    public final short windowType = 1002;

    public WindowFlags(boolean secureFlagEnabled, SecureFlagPolicy type, boolean canFocus, int visible) {
        // The base is 262144, or 262152 when secureFlagEnabled is false. SecureOn adds 8192, and
        // canFocus false adds 512. For example, false, SecureOn, true gives 262152 | 8192 =
        // 270344. inherit is true only for the Inherit policy, and visible is not read.
        this(!canFocus ? (secureFlagEnabled ? 262144 : 262152) | (type == SecureFlagPolicy.SecureOn ? 8192 : 0) | 512 : (secureFlagEnabled ? 262144 : 262152) | (type == SecureFlagPolicy.SecureOn ? 8192 : 0), type == SecureFlagPolicy.Inherit);
    }

    public WindowFlags(boolean secureFlagEnabled, int visible) {
        // Bit 0 of visible replaces secureFlagEnabled with false. The policy is Inherit and focus
        // stays on.
        this(((visible & 1) != 0) ? false : secureFlagEnabled, SecureFlagPolicy.Inherit, true, 0);
    }

    public WindowFlags(boolean secureFlagEnabled) {
        this(secureFlagEnabled, SecureFlagPolicy.Inherit, true, 0);
    }

    public WindowFlags(int flags, boolean inherit) {
        this.flags = flags;
        this.inherit = inherit;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowFlags)) {
            return false;
        }
        WindowFlags flags = (WindowFlags) o;
        if (this.flags != flags.flags) {
            return false;
        }
        return this.inherit == flags.inherit && this.focusable == flags.focusable && this.touchable == flags.touchable && this.dimmable == flags.dimmable && this.windowType == flags.windowType;
    }

    public final int hashCode() {
        // The false and 0 terms are fixed, so equal flags and inherit always give equal hashes,
        // consistent with equals.
        return ((HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(this.flags * 31, 31, this.inherit), 31, this.focusable), 31, this.touchable), 31, this.dimmable), 31, false) + this.windowType) * 31) + 0;
    }
}
