/*
 * Shows a text label in the colour held by a TextTheme, as the content lambda of a row-scoped
 * composable. The three invoke arguments are the row scope, the composer and the change flags.
 * Case 0 and the default case run the same steps, so every variant value gives the same label.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;

public final class ComposableTextLambda implements Function3 {
    public final byte variant;
    public final String text;
    public final TextTheme theme;

    public ComposableTextLambda(byte variant, TextTheme textThemeVal, String textVal) {
        this.variant = variant;
        this.text = textVal;
        this.theme = textThemeVal;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                RowScope contentScopeVal = (RowScope) obj;
                Composer composerApiVal = (Composer) obj2;
                int i = (Integer) obj3;
                // Masking with 17 keeps bits 16 and 1: flags of 16 give false, while 17 or 0 give
                // true. shouldExecute gets this result along with bit 1 and decides whether to
                // emit the label.
                boolean shouldRun = (i & 17) != 16;
                Composer composerVal = (Composer) composerApiVal;
                if (ComposeUiHelpers.shouldExecute(composerVal, i & 1, shouldRun)) {
                    long color = this.theme.color;
                    TextComposables.label(this.text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerVal, 0, 0, 131066);
                } else {
                    // When emission is not needed, skipToGroupEnd keeps the label emitted earlier
                    // instead of rebuilding it.
                    composerVal.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                RowScope contentScopeVal2 = (RowScope) obj;
                Composer composerApiVal2 = (Composer) obj2;
                int i2 = (Integer) obj3;
                boolean shouldRun2 = (i2 & 17) != 16;
                Composer composerVal2 = (Composer) composerApiVal2;
                if (ComposeUiHelpers.shouldExecute(composerVal2, i2 & 1, shouldRun2)) {
                    long color2 = this.theme.color;
                    TextComposables.label(this.text, null, color2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerVal2, 0, 0, 131066);
                } else {
                    composerVal2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
