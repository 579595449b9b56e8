/*
 * Value key pairing a Resources.Theme with an int id. Equality, hash code and text form are all
 * built from both fields, so equal pairs match as map keys.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
    public final int id;
    public final Resources.Theme theme;

    public ThemeKey(Resources.Theme theme, int id) {
        this.theme = theme;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeKey)) {
            return false;
        }
        ThemeKey themeKey = (ThemeKey) other;
        // Two keys are equal only when their themes match under areEqualNullable and their ids are
        // equal.
        if (SupportUiUtils.areEqualNullable(this.theme, themeKey.theme) && this.id == themeKey.id) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For id 5 and a theme hash h this gives 31·h + 5.
        return Integer.hashCode(this.id) + (this.theme.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Key(theme=" + this.theme + ", id=" + this.id + ')';
    }
}
