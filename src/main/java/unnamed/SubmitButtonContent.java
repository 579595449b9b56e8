package unnamed;

import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;

/**
 * Variant 0 draws the submit label. Any other variant draws the send button, which shows a
 * progress indicator instead while isEnabled is true.
 */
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
        UnitValue unitValue = UnitValue.INSTANCE;
        AssistColors colors = this.colors;
        boolean isEnabled = this.isEnabled;

        switch (flags) {
            case 0: {
                ContentScope scope = (ContentScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int stateMask = (Integer) flagsObj;
                scope.getClass();
                // changed is false only when masking with 0x11 leaves exactly 16, which means bit
                // 4 is set and bit 0 is clear.
                boolean changed = (stateMask & 0x11) != 16;
                int forceBit = stateMask & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(forceBit, changed)) {
                    String label = ComposeUiHelpers.getStringResource(composerImpl, R.string.contact_us_form_submit);
                    long textColor;
                    if (isEnabled) {
                        // Each branch opens and closes its own group under a distinct key. Keys
                        // must stay unique, and every startGroup needs its endGroup.
                        composerImpl.startGroup(-45940842);
                        // Enabled text uses the theme's primary color, and disabled text uses the
                        // secondary text color.
                        textColor = ((ColorScheme2) composerImpl.consume(LocalColorSchemeKey.current)).primary;
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(-45940196);
                        composerImpl.endGroup(false);
                        textColor = colors.getTextSecondary_0d7_KjU();
                    }

                    ButtonKt.text(label, null, textColor, 0L, ButtonDefaults.labelWeight, null, 0L, null, 0L, 0, false,
                            0, 0, null, composerImpl, 1572864, 0, 262074);
                } else {
                    // When there is nothing to recompose, the rest of this group is skipped
                    // unchanged.
                    composerImpl.skipToGroupEnd();
                }

                return unitValue;
            }
            default: {
                ContentScope scope = (ContentScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int stateMask = (Integer) flagsObj;
                scope.getClass();
                boolean changed = (stateMask & 0x11) != 16;
                int forceBit = stateMask & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(forceBit, changed)) {
                    if (isEnabled) {
                        // Sending: show a small progress indicator in place of the label
                        composerImpl.startGroup(-1879211442);
                        // The indicator is 20 dp with a 2 dp stroke, tinted in the onPrimary
                        // color.
                        MathUtilsHelper.circularIndicator(SizeKt.size(ColorDefaults.base, 20.0F),
                                colors.getOnPrimary_0d7_KjU(), 2.0F, 0L, 0, 0.0F, composerImpl, 390, 56);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(-1878988955);
                        ButtonKt.text(ComposeUiHelpers.getStringResource(composerImpl, R.string.deploy_email_send), null,
                                0L, DpKt.sp(14), ButtonDefaults.labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composerImpl, 1597440, 0, 262062);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return unitValue;
            }
        }
    }
}
