package unnamed;

/** Outlined StringBuilder steps of a data class's toString (the shrinker merged them under this name). */
public final class StringBuilderSupport {
    private StringBuilderSupport() {
    }

    /** A new builder holding the five parts in order. */
    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    /** Appends the four parts in order. */
    public static void appendStrings(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }
}
