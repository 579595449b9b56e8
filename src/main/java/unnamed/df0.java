package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons the shrunk code builds once and keeps, under their lost names. */
public final class df0 {
    private df0() {
    }

    /** The AutoMirrored.Rounded.KeyboardArrowRight icon, once built (StreamSettingsUi.renderNavigationRow). */
    public static ImageVector d;
}
