package unnamed;

/**
 * String building and hash folding the shrinker outlined from Kotlin string templates and
 * data-class toString()/hashCode(). Arguments come in the outlined helper's order; each member says
 * what it builds.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** context.getString(id, first, second) (the context is passed twice by the outlined call). */
    public static String format(android.content.Context context, int id, android.content.Context sameContext, Object first, Object second) {
        return context.getString(id, first, second);
    }

    /** prefix + value */
    public static String format(Object value, String prefix) {
        return prefix + value;
    }

    /** prefix + value + suffix */
    public static String format(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** a + x + b + y + c */
    public static String format(String a, Object x, String b, Object y, String c) {
        return a + x + b + y + c;
    }

    /** a + x + b + y + c */
    public static String concat(String a, Object x, String b, Object y, String c) {
        return a + x + b + y + c;
    }

    /** a + x + b + y + c */
    public static String join(String a, Object x, String b, Object y, String c) {
        return a + x + b + y + c;
    }

    /** a + x + b + y + c (both values come before their labels). */
    public static String formatPair(String a, Object x, Object y, String b, String c) {
        return a + x + b + y + c;
    }

    /** A builder holding a + x + b + y + c (both values come before their labels). */
    public static StringBuilder sizeBuilder(String a, Object x, Object y, String b, String c) {
        return new StringBuilder(a).append(x).append(b).append(y).append(c);
    }

    /** One data-class hashCode step: (acc + value) * multiplier. */
    public static int mixHash(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
