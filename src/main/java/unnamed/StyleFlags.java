/*
 * Three-field value built from an int bit mask, with field-wise equals and a hashCode that reads
 * the same fields.
 */
package unnamed;

public final class StyleFlags {
    public final boolean enabled;
    public final androidx.compose.ui.window.SecureFlagPolicy mode;
    public final boolean clipped;

    public StyleFlags(int i) {
        boolean z = true;
        // Bit 2 sets enabled and bit 4 sets clipped, and other bits are ignored. For example, 6
        // makes both true, while 2 makes only enabled true.
        int i2 = i & 2;
        boolean z2 = i2 != 0;
        int i3 = i & 4;
        if (i3 == 0) {
            z = false;
        }
        this.enabled = z2;
        // mode is always Inherit, whatever the mask holds.
        androidx.compose.ui.window.SecureFlagPolicy inheritMode = androidx.compose.ui.window.SecureFlagPolicy.Inherit;
        this.mode = inheritMode;
        this.clipped = z;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StyleFlags) {
                StyleFlags styleFlags = (StyleFlags) obj;
                if (this.enabled == styleFlags.enabled) {
                    if (this.mode == styleFlags.mode) {
                        if (this.clipped == styleFlags.clipped) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes enabled, mode and clipped through HashUtils.mix with fixed terms, so values that
        // are equal under equals hash the same.
        return ((Boolean.hashCode(true) + HashUtils.mix((this.mode.hashCode() + HashUtils.mix(Boolean.hashCode(true) * 31, 31, this.enabled)) * 31, 31, this.clipped)) * 31 + 2) * 31;
    }
}
