/*
 * Supplies a feedback theme to a composable subtree. The theme's colors and font family go into
 * two static composition locals, its primary text color becomes the content color, and a further
 * local is set to 1.0. The given content is then composed under those four values, and a restart
 * lambda lets the group recompose alone.
 */
package unnamed;

import com.zoho.assistlens.shared.feedback.FeedbackTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class FeedbackThemeWrapper {
    /**
     * Defaults come from ComponentFactory kinds 23 and 25 and apply only where no theme has been
     * provided above.
     */
    public static final ProvidableCompositionLocal colorsLocal = CompositionLocalKt.staticCompositionLocalOf(new ComponentFactory((byte) 23));
    public static final ProvidableCompositionLocal fontFamilyLocal = CompositionLocalKt.staticCompositionLocalOf(new ComponentFactory((byte) 25));

    public static final void applyTheme(FeedbackTheme feedbackTheme, ComposableLambda composableLambda2, Composer composer, int i) {
        int i2;
        Composer y = (Composer) composer;
        y.startRestartGroup(-1096554921);
        // When the caller gave no change information for the theme (bits 6 clear), it is compared
        // with the previous value and recorded as 4 for changed or 2 for same; bits 48 do the same
        // for the content lambda with 32 or 16.
        if ((i & 6) == 0) {
            i2 = i | (y.changed(feedbackTheme) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= y.changedInstance(composableLambda2) ? 32 : 16;
        }
        // (i2 & 19) == 18 means both parameters were reported unchanged, which lets the helper
        // choose to skip the body.
        if (ComposeUiHelpers.shouldExecute(y, i2 & 1, (i2 & 19) != 18)) {
            ProvidedValue[] composeNodeArr = new ProvidedValue[4];
            composeNodeArr[0] = colorsLocal.provides(feedbackTheme.getColors());
            composeNodeArr[1] = fontFamilyLocal.provides(feedbackTheme.getFontFamily());
            composeNodeArr[2] = HashUtils.provideColor(feedbackTheme.getColors().getTextPrimary_0d7_KjU(), ContentColorLocals.contentColor);
            composeNodeArr[3] = DefaultSettings.defaultJson.provides(1.0F);
            // Only the content lambda's flag bits (112) are forwarded to the provider, combined
            // with 8.
            LocalProviders.provideAll(composeNodeArr, composableLambda2, y, (i2 & 112) | 8);
        } else {
            y.skipToGroupEnd();
        }
        // The restart lambda captures the original flags and both arguments, so a later
        // recomposition repeats this call with the same inputs.
        ScopeUpdateScope u = y.endRestartGroup();
        if (u != null) {
            u.updateScope(new ComposeLambdaDispatcher2((byte) 19, i, feedbackTheme, composableLambda2));
        }
    }
}
