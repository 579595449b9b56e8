/*
 * Fixed style defaults, all set once when the class loads: the primary color role, a divider
 * thickness of 3, an icon size of 48 and the title-small text style.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.ui.Modifier;

public abstract class ButtonDefaults2 {
    public static final ColorSchemeKeyTokens colorRole = ColorSchemeKeyTokens.Primary;
    public static final float dividerThickness;
    public static final float iconSize;
    public static final TypographyKeyTokens textStyleToken;

    static {
        dividerThickness = 3.0F;
        Modifier modifierType = ModifierCompanion.INSTANCE;
        iconSize = 48.0F;
        textStyleToken = TypographyKeyTokens.TitleSmall;
    }
}
