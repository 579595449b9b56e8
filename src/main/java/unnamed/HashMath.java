package unnamed;

/** A data-class hashCode step the shrinker outlined. */
public final class HashMath {
    private HashMath() {
    }

    /** (acc + value) * multiplier */
    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
