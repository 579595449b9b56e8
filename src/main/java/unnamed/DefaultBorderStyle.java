/*
 * Holds one shared text selection color set, built from a fixed color and that same color at alpha
 * 0.4.
 */
package unnamed;
import androidx.compose.foundation.text.selection.TextSelectionColors;

public abstract class DefaultBorderStyle {
    public static final TextSelectionColors DEFAULT;

    static {
        long primaryColor = AssistUiUtils2.shiftToHighBits(4282550004L);

        DEFAULT = ComposeUiHelpers.textSelectionColors(primaryColor, ColorPalette.withAlpha(0.4f, primaryColor));
    }
}
