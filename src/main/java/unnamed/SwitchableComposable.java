/*
 * Implements a two-argument composable function that draws one fixed slot chosen at construction.
 * Id 26 draws a close icon in the onBackground color, and any other id draws invalid-email error
 * text in the error color. Each call first checks the change flags, then either skips its group or
 * draws, and returns Unit.
 */
package unnamed;

import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

// Small composable slots (icons, hints, titles) drawn in the theme colors; $contentId picks which one.
public final class SwitchableComposable implements kotlin.jvm.functions.Function2 {
    public final byte $contentId;
    public final AssistColors colors;

    public SwitchableComposable(AssistColors assistColors, byte b) {
        this.$contentId = b;
        this.colors = assistColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a non-null Integer. Another type throws ClassCastException, and null throws
        // NullPointerException on unboxing. Every branch also casts obj to Composer.
        int $changed = (Integer) obj2;
        byte b = this.$contentId;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (b) {
            case 26:
                Composer composer6 = (Composer) obj;
                // A $changed of 2 passes 0 and false to the helper, and 3 passes 1 and true. When
                // the helper reports no work, skipToGroupEnd moves the composer past this group's
                // contents.
                if (!ComposeUiHelpers.shouldExecute(composer6, $changed & 1, ($changed & 3) != 2)) {
                    composer6.skipToGroupEnd();
                } else {
                    String stringResource7 = StringResources_androidKt.stringResource(R.string.common_close, composer6, 0);
                    // The localized close string is the icon's description, passed with the
                    // painter and the tint.
                    ej2.b(PainterResources_androidKt.painterResource(R.drawable.ic_close_black, composer6, 0), stringResource7, null, this.colors.getOnBackground_0d7_KjU(), composer6, 8, 4);
                }
                return unitValue;
            default:
                Composer $composer16 = (Composer) obj;
                // Because this is the default case, any id that is not 26 reaches this branch
                // instead of failing.
                if (!ComposeUiHelpers.shouldExecute($composer16, $changed & 1, ($changed & 3) != 2)) {
                    $composer16.skipToGroupEnd();
                } else {
                    String stringResource8 = StringResources_androidKt.stringResource(R.string.deploy_email_invalid, $composer16, 0);
                    ph6.d(stringResource8, null, this.colors.getError_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer16, 0, 0, 262138);
                }
                return unitValue;
        }
    }
}
