package unnamed;

/**
 * String building the shrinker outlined from Kotlin string templates and data-class toString().
 * Arguments come in the outlined helper's order; each member says the text it builds.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** a + x + b */
    public static String concat(String a, Object x, String b) {
        return a + x + b;
    }

    /** a + x + b + y + c */
    public static String concat(String a, Object x, String b, Object y, String c) {
        return a + x + b + y + c;
    }

    /** a + x + b */
    public static String wrap(String a, Object x, String b) {
        return a + x + b;
    }

    /** a + x + b + y */
    public static String join(String a, Object x, String b, Object y) {
        return a + x + b + y;
    }

    /** A builder holding a + x + b + y + c. */
    public static StringBuilder startBuilder(String a, Object x, String b, Object y, String c) {
        return new StringBuilder(a).append(x).append(b).append(y).append(c);
    }

    /** A builder holding a + x + b + y + c. */
    public static StringBuilder begin(String a, Object x, String b, Object y, String c) {
        return new StringBuilder(a).append(x).append(b).append(y).append(c);
    }

    /** Appends x + b + y + c to the builder. */
    public static void appendFields(StringBuilder builder, Object x, String b, Object y, String c) {
        builder.append(x).append(b).append(y).append(c);
    }

    /** Appends x + b + y + c to the builder. */
    public static void appendAll(StringBuilder builder, Object x, String b, Object y, String c) {
        builder.append(x).append(b).append(y).append(c);
    }

    /** builder + x + b + y + c, as a string. */
    public static String finish(StringBuilder builder, Object x, String b, Object y, String c) {
        return builder.append(x).append(b).append(y).append(c).toString();
    }
}
