/*
 * A FontFamily wrapping a single Typeface. Two instances are equal only when they hold the very
 * same Typeface object, and the hash comes from that object's hashCode, so equal instances always
 * hash alike.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.Typeface;

public final class LoadedFontFamily extends FontFamily {
    public final Typeface typeface;

    public LoadedFontFamily(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedFontFamily)) {
            return false;
        }
        Typeface otherTypeface = ((LoadedFontFamily) obj).typeface;
        return this.typeface == otherTypeface;
    }

    @Override
    public final int hashCode() {
        return this.typeface.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedFontFamily(typeface=" + this.typeface + ')';
    }
}
