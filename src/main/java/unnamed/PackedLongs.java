package unnamed;

/** Equality of packed value-class longs (Color, TextUnit ...), as the data classes compare them. */
public final class PackedLongs {
    private PackedLongs() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean sameValue(long a, long b) {
        return a == b;
    }
}
