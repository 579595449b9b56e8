package unnamed;

/**
 * String building the shrinker outlined from data-class toString(). Arguments come in the outlined
 * helper's order; each member says the text it builds.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** A builder holding a + x + b + y + c. */
    public static StringBuilder builderOf(String a, Object x, String b, Object y, String c) {
        return new StringBuilder(a).append(x).append(b).append(y).append(c);
    }

    /** builder + x + c, as a string. */
    public static String appendAndBuild(StringBuilder builder, Object x, String c) {
        return builder.append(x).append(c).toString();
    }

    /** builder + x + c, as a string. */
    public static String appendAndClose(StringBuilder builder, Object x, char c) {
        return builder.append(x).append(c).toString();
    }
}
