/*
 * Composable text content chosen by variant. Variants 0 and 2 draw the text as a label using the
 * consumed Typography's titleStyle, together with titleWeight and colors.titleColor. Variant 1 and
 * any other value draw it through TextComposables.text with bodyStyle and colors.bodyColor. Each
 * branch decodes the change bits the same way and either draws or skips to the end of its group.
 * The Typography comes from the MaterialColorKey composition local, so a new value there changes
 * the style on the next composition.
 */
package unnamed;

import androidx.compose.material3.Typography;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class TextStyleContent implements ComposableLambda {
    public final byte variant ;
    public final TextStyleColors colors;
    public final String text;

    public TextStyleContent(byte variant, TextStyleColors colors, String text) {
        this.variant = variant;
        this.colors = colors;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // defaultDirty stays false, so dirty is true only when the masked change bits differ from
        // 2.
        boolean defaultDirty = false;
        TextStyleColors colors = this.colors;
        switch (variant) {
            case 0:
                Composer composerArg = (Composer) composer;
                int changedBits = (Integer) changed;
                // Example: changed 2 makes dirty false, so drawing may be skipped, while 0, 1 or 3
                // make it true; bit 1 is passed on as force.
                boolean dirty = (changedBits & 3) != 2 ? true : defaultDirty;
                int force = changedBits & 1;
                Composer composerImpl = (Composer) composerArg;
                if (ComposeUiHelpers.shouldExecute(composerImpl, force, dirty)) {
                    // The value under MaterialColorKey.local must be a Typography, or the cast
                    // throws ClassCastException.
                    ColorFilter3 style = ((Typography) composerImpl.consume(MaterialColorKey.local)).titleStyle;
                    FontWeights weight = FontWeights.titleWeight;
                    long color = colors.titleColor;
                    // The title text passes titleWeight as an explicit font weight on top of
                    // titleStyle.
                    TextComposables.label(this.text, null, color, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 196608, 0, 65498);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                composerArg = (Composer) composer;
                changedBits = (Integer) changed;
                dirty = (changedBits & 3) != 2 ? true : defaultDirty;
                force = changedBits & 1;
                composerImpl = (Composer) composerArg;
                if (ComposeUiHelpers.shouldExecute(composerImpl, force, dirty)) {
                    ColorFilter3 style = ((Typography) composerImpl.consume(MaterialColorKey.local)).bodyStyle;
                    long color = colors.bodyColor;
                    // The body text gets no explicit weight, unlike the title branches.
                    TextComposables.text(this.text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 65530);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 2:
                composerArg = (Composer) composer;
                changedBits = (Integer) changed;
                dirty = (changedBits & 3) != 2 ? true : defaultDirty;
                force = changedBits & 1;
                composerImpl = (Composer) composerArg;
                if (ComposeUiHelpers.shouldExecute(composerImpl, force, dirty)) {
                    ColorFilter3 style = ((Typography) composerImpl.consume(MaterialColorKey.local)).titleStyle;
                    FontWeights weight = FontWeights.titleWeight;
                    long color = colors.titleColor;
                    // Variant 2 draws exactly what variant 0 draws.
                    TextComposables.label(text, null, color, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 196608, 0, 65498);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            // Any variant other than 0, 1 or 2 takes the body path of variant 1.
            default:
                composerArg = (Composer) composer;
                changedBits = (Integer) changed;
                dirty = (changedBits & 3) != 2 ? true : defaultDirty;
                force = changedBits & 1;
                composerImpl = (Composer) composerArg;
                if (ComposeUiHelpers.shouldExecute(composerImpl, force, dirty)) {
                    ColorFilter3 style = ((Typography) composerImpl.consume(MaterialColorKey.local)).bodyStyle;
                    long color = colors.bodyColor;
                    TextComposables.text(text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composerImpl, 0, 0, 65530);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
        }
    }
}
