package unnamed;

/**
 * Shared constants fixed by the static initializer: thickness 3.0, icon size 48.0 and the
 * TitleSmall text style.
 */
public abstract class ButtonDefaults2 {
    public static final ColorRole colorRole = ColorRole.Primary;
    public static final float dividerThickness;
    public static final float iconSize;
    public static final TextStyleToken textStyleToken;

    static {
        dividerThickness = 3.0F;
        ModifierType modifierType = ModifierCompanion.INSTANCE;
        iconSize = 48.0F;
        textStyleToken = TextStyleToken.TitleSmall;
    }
}
