/*
 * Supplies the content lambda for two row-scoped buttons, with the variant byte choosing which.
 * Variant 0 shows the submit label, colored from the theme's color scheme when enabled and with
 * the secondary text color otherwise. Any other variant shows a small progress indicator while the
 * flag is set, and the send label when it is not. Both paths compose only when the composer says
 * the content must run, and skip to the group's end otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;

public final class SubmitButtonContent implements Function3 {
    public final AssistColors colors;
    public final boolean isEnabled;
    public final byte variant;

    public SubmitButtonContent(boolean isEnabled, AssistColors colors, byte variant) {
        this.variant = variant;
        this.isEnabled = isEnabled;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        byte flags = variant;
        Unit unitValue = Unit.INSTANCE;
        AssistColors colors = this.colors;
        boolean isEnabled = this.isEnabled;

        switch (flags) {
            case 0: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int stateMask = (Integer) flagsObj;
                // getClass here only rejects a null scope.
                scope.getClass();
                // False only when bit 4 is set and bit 0 is clear: a mask of 16 gives false, while
                // 0 or 17 give true.
                boolean changed = (stateMask & 0x11) != 16;
                int forceBit = stateMask & 1;
                Composer composerImpl = (Composer) composer;

                // The helper decides between composing now and skipping the group unchanged.
                if (ComposeUiHelpers.shouldExecute(composerImpl, forceBit, changed)) {
                    String label = StringResources_androidKt.stringResource(R.string.contact_us_form_submit, composerImpl, 0);
                    long textColor;
                    if (isEnabled) {
                        // Each branch sits in its own replace group with a distinct key, so
                        // flipping isEnabled swaps the group instead of reusing the other branch's
                        // slots. The disabled branch opens and closes an empty group to keep that
                        // pairing.
                        composerImpl.startReplaceGroup(-45940842);
                        textColor = ComposeTypeNamesKt.colorScheme_a((androidx.compose.material3.ColorScheme) composerImpl.consume(LocalColorSchemeKey.local));
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-45940196);
                        composerImpl.endReplaceGroup();
                        textColor = colors.getTextSecondary_0d7_KjU();
                    }

                    // The label is drawn with the chosen color and the shared label weight; the
                    // remaining arguments stay at their zero or null values.
                    ButtonKt.text(label, null, textColor, 0L, ButtonDefaults.labelWeight, null, 0L, null, 0L, 0, false,
                            0, 0, null, composerImpl, 1572864, 0, 262074);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return unitValue;
            }
            default: {
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int stateMask = (Integer) flagsObj;
                scope.getClass();
                boolean changed = (stateMask & 0x11) != 16;
                int forceBit = stateMask & 1;
                Composer composerImpl = (Composer) composer;

                if (ComposeUiHelpers.shouldExecute(composerImpl, forceBit, changed)) {
                    if (isEnabled) {
                        // Sending: show a small progress indicator in place of the label
                        composerImpl.startReplaceGroup(-1879211442);
                        // A 20 dp indicator with stroke width 2, in the onPrimary color, takes the
                        // label's place while sending.
                        MathUtilsHelper.circularIndicator(SizeKt.size(Modifier.Companion, 20.0F),
                                colors.getOnPrimary_0d7_KjU(), 2.0F, 0L, 0, 0.0F, composerImpl, 390, 56);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1878988955);
                        // Unlike variant 0, this label sets a 14 sp font size and passes no color.
                        ButtonKt.text(StringResources_androidKt.stringResource(R.string.deploy_email_send, composerImpl, 0), null,
                                0L, DpKt.sp(14), ButtonDefaults.labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composerImpl, 1597440, 0, 262062);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return unitValue;
            }
        }
    }
}
