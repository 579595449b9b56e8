/*
 * An immutable pixel size. Equality and the hash code use both width and height, so two instances
 * with the same size match as map keys or in comparisons.
 */
package unnamed;

/** One screen size a remote monitor offers (MONITOR_RESOLUTION_DETAILS), in pixels. */
public final class Resolution {
    private final int width;
    private final int height;

    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also rejects null, and because the class is final only Resolutions pass.
        if (!(other instanceof Resolution)) {
            return false;
        }
        Resolution that = (Resolution) other;
        return width == that.width && height == that.height;
    }

    @Override
    public int hashCode() {
        // For example, 1920x1080 gives 1920*31+1080 = 60600.
        return Integer.hashCode(width) * 31 + Integer.hashCode(height);
    }

    @Override
    public String toString() {
        return "Resolution(width=" + width + ", height=" + height + ")";
    }
}
