package unnamed;

/**
 * String building the shrinker outlined from Kotlin string templates and data-class toString().
 * Arguments come in the outlined helper's order; each member says the text it builds.
 */
public final class TextConcat {
    private TextConcat() {
    }

    /** prefix + value */
    public static String join(Object value, String prefix) {
        return prefix + value;
    }

    /** a + x + b */
    public static String wrap(String a, Object x, String b) {
        return a + x + b;
    }

    /** a + x + b + y + c */
    public static String concat(String a, Object x, String b, Object y, String c) {
        return a + x + b + y + c;
    }

    /** A builder holding a + x + b + y + c. */
    public static StringBuilder startBuilder(String a, Object x, String b, Object y, String c) {
        return new StringBuilder(a).append(x).append(b).append(y).append(c);
    }

    /** builder + x + c, as a string. */
    public static String finishBuilder(StringBuilder builder, Object x, String c) {
        return builder.append(x).append(c).toString();
    }
}
