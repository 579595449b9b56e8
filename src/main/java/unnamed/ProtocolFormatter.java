package unnamed;

/** The toString helper the data classes end with: appends a boolean and the closing text. */
public final class ProtocolFormatter {
    private ProtocolFormatter() {
    }

    public static String appendBoolean(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** A new MutableInteractionSource, remembered in the current slot (see ot5.g). */
    public static androidx.compose.foundation.interaction.MutableInteractionSource newInteractionSource(androidx.compose.runtime.Composer composer) {
        return ot5.g(composer);
    }
}
