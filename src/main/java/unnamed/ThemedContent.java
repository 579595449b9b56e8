/*
 * Acts as a composable lambda with two behaviours chosen by which constructor built it. Kind 0
 * checks the changed flags and shows `ThemedLayout` with the content's layout config inside a
 * replace group. Kind 1 calls `content.render` directly. Both return `Unit`.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ThemedContent implements Function2 {
    public final byte kind;
    public final ScreenContent content;
    public final ComposableLambdaImpl params;
    public final AndroidComposeView theme;

    /**
     * Sets `kind` 0, which selects the flag-checked `ThemedLayout` path.
     */
    public ThemedContent(AndroidComposeView theme, ScreenContent content, ComposableLambdaImpl params) {
        kind = 0;
        this.theme = theme;
        this.content = content;
        this.params = params;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte flag = kind;
        Unit unitValue = Unit.INSTANCE;
        ComposableLambdaImpl p = params;
        AndroidComposeView theme = this.theme;
        ScreenContent content = this.content;
        Composer composer = (Composer) p1;
        Integer num2 = (Integer) p2;
        // The cases are the two `kind` values set by the constructors; any other value takes the
        // `render` path.
        switch (flag) {
            case 0:
                int changed = num2.intValue();
                boolean shouldRun = (changed & 3) != 2;
                Composer impl = (Composer) composer;
                // The layout runs only when the low two bits of the flags are not 2 or the helper
                // asks for execution. Otherwise the group is skipped.
                if (ComposeUiHelpers.shouldExecute(impl, changed & 1, shouldRun)) {
                    impl.startReplaceGroup(866651995);
                    ThemedLayout.show(theme, content.layoutConfig, p, impl, 0);
                    impl.endReplaceGroup();
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            default:
                // The incoming flags are only null-checked here; `render` always receives
                // `changedFlags(1)` instead.
                num2.getClass();
                content.render(theme, p, composer, BitmaskUtils.changedFlags(1));
                break;
        }
        return unitValue;
    }

    /**
     * Sets `kind` 1, which selects the direct `render` path.
     */
    public ThemedContent(ScreenContent content, AndroidComposeView theme, ComposableLambdaImpl params, int i) {
        kind = 1;
        this.content = content;
        this.theme = theme;
        this.params = params;
    }
}
