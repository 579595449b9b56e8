package unnamed;

/** The closing step of a data class's toString (the shrinker merged it under this name). */
public final class ToStringSupport {
    private ToStringSupport() {
    }

    /** Appends flag and end, and returns the built text. */
    public static String appendBooleanAndEnd(StringBuilder builder, boolean flag, String end) {
        builder.append(flag);
        builder.append(end);
        return builder.toString();
    }
}
