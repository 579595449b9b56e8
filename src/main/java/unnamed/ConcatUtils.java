package unnamed;

/** A string template of three parts that the shrinker outlined, e.g. type + ":" + body. */
public final class ConcatUtils {
    private ConcatUtils() {
    }

    public static String concat(Object first, Object second, Object third) {
        return "" + first + second + third;
    }
}
