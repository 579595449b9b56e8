/*
 * Solid-colour TextForegroundStyle that wraps one packed long colour. Alpha is read from it
 * through ColorPalette, equality and hashing go by the packed value, and no Brush is supplied.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.style.TextForegroundStyle;

public final class ColorStyle implements TextForegroundStyle {
    public final long packedColor;

    public ColorStyle(long j) {
        this.packedColor = j;
        // A packed value of 16 makes the constructor call Preconditions.require with a message
        // pointing to TextForegroundStyle.Unspecified.
        boolean z = j != 16;
        if (!z) {
            Preconditions.require("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getAlpha() {
        return ColorPalette.getAlpha(this.packedColor);
    }

    @Override
    public final long getColor() {
        return this.packedColor;
    }

    @Override
    public final Brush getRenderer() {
        // A plain colour carries no Brush, so this returns null in every case.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ColorStyle) {
                long j = ((ColorStyle) obj).packedColor;
                int i = ColorPalette.UNUSED;
                // Two styles are equal only when UnsignedLong.areEqual accepts their packed
                // values.
                if (UnsignedLong.areEqual(this.packedColor, j)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ColorPalette.UNUSED;
        return Long.hashCode(this.packedColor);
    }

    @Override
    public final String toString() {
        // Builds "ColorStyle(value=" plus ColorPalette.describe of the packed value plus ")".
        return HttpRequestFactory.concat("ColorStyle(value=", ColorPalette.describe(this.packedColor), ")");
    }
}
