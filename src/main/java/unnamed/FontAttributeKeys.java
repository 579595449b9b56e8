package unnamed;

public abstract class FontAttributeKeys {
    /**
     * The four attribute names read for a font.
     */
    public static final Registry FONT_KEYS = Registry.of("fFamily", "fName", "fStyle", "ascent");
}
