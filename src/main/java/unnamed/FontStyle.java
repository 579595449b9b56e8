/*
 * Wraps an integer font style, compared and hashed only by that integer; toString names 0 Normal,
 * 1 Italic and any other value Invalid.
 */
package unnamed;

public final class FontStyle {
    public final int style;

    public FontStyle(int i) {
        this.style = i;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof FontStyle) && this.style == ((FontStyle) other).style;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.style);
    }

    @Override
    public final String toString() {
        int i = this.style;
        if (i == 0) {
            return "Normal";
        }
        return i == 1 ? "Italic" : "Invalid";
    }
}
