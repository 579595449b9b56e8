/*
 * Holds the option set of four font attribute names for Lottie's JSON reader.
 */
package unnamed;

public abstract class FontAttributeKeys {
    public static final com.airbnb.lottie.parser.moshi.JsonReader.Options FONT_KEYS = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");
}
