package unnamed;

/**
 * String building the shrinker outlined from Kotlin string templates and data-class toString().
 * Arguments come in the outlined helper's order; each member says the text it builds.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder holding a + x + b. */
    public static StringBuilder start(String a, Object x, String b) {
        return new StringBuilder(a).append(x).append(b);
    }

    /** A builder holding a + x + b + y + c. */
    public static StringBuilder start(String a, Object x, String b, Object y, String c) {
        return new StringBuilder(a).append(x).append(b).append(y).append(c);
    }

    /** A builder holding a + x + b + y + c. */
    public static StringBuilder builderOf(String a, Object x, String b, Object y, String c) {
        return new StringBuilder(a).append(x).append(b).append(y).append(c);
    }

    /** Appends x + b + y + c to the builder. */
    public static void appendPair(StringBuilder builder, Object x, String b, Object y, String c) {
        builder.append(x).append(b).append(y).append(c);
    }

    /** Appends x + b + y + c to the builder. */
    public static void appendAll(StringBuilder builder, Object x, String b, Object y, String c) {
        builder.append(x).append(b).append(y).append(c);
    }

    /** builder + x + b + y, as a string. */
    public static String appendAll(StringBuilder builder, Object x, String b, Object y) {
        return builder.append(x).append(b).append(y).toString();
    }

    /** builder + x + c, as a string. */
    public static String finish(StringBuilder builder, Object x, String c) {
        return builder.append(x).append(c).toString();
    }

    /** builder + x + c, as a string. */
    public static String appendAndFinish(StringBuilder builder, Object x, String c) {
        return builder.append(x).append(c).toString();
    }

    /** builder + x + b + y + c, as a string. */
    public static String appendAllAndFinish(StringBuilder builder, Object x, String b, Object y, String c) {
        return builder.append(x).append(b).append(y).append(c).toString();
    }
}
