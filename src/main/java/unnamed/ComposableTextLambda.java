package unnamed;

import kotlin.Unit;

/**
 * Shows text in the theme color. Every variant renders the same way.
 */
public final class ComposableTextLambda implements Action3 {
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
                ContentScope contentScopeVal = (ContentScope) obj;
                ComposerApi composerApiVal = (ComposerApi) obj2;
                int i = (Integer) obj3;
                // Bit 0 and whether bits 0 and 4 equal exactly 16 decide, through shouldExecute,
                // whether the text is emitted or the group is skipped.
                boolean shouldRun = (i & 17) != 16;
                ComposerRuntime composerVal = (ComposerRuntime) composerApiVal;
                if (composerVal.shouldExecute(i & 1, shouldRun)) {
                    long color = this.theme.color;
                    EventDispatchLifecycle.text(this.text, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerVal, 0, 0, 131066);
                } else {
                    composerVal.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ContentScope contentScopeVal2 = (ContentScope) obj;
                ComposerApi composerApiVal2 = (ComposerApi) obj2;
                int i2 = (Integer) obj3;
                boolean shouldRun2 = (i2 & 17) != 16;
                ComposerRuntime composerVal2 = (ComposerRuntime) composerApiVal2;
                if (composerVal2.shouldExecute(i2 & 1, shouldRun2)) {
                    long color2 = this.theme.color;
                    EventDispatchLifecycle.text(this.text, null, color2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerVal2, 0, 0, 131066);
                } else {
                    composerVal2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
