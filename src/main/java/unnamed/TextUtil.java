package unnamed;

/** String building the shrinker outlined from Kotlin string templates. */
public final class TextUtil {
    private TextUtil() {
    }

    /** a + x + b */
    public static String concat(String a, Object x, String b) {
        return a + x + b;
    }
}
