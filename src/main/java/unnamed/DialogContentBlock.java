/*
 * Composable lambda that draws the sheet's dialog body by handing its modifier, container colour
 * and content to adaptiveDialogBody. It can be called with or without a leading scope argument,
 * and both forms run the same code.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * UiHelpers.AdaptiveSheet's dialog body: the sheet content on a surface of the container colour.
 * The scrim colour (contentColor) is the dialog window's own.
 */
public final class DialogContentBlock implements Function2<Composer, Integer, Unit>, Function3<Object, Composer, Integer, Unit> {
    private final long contentColor;
    private final Modifier modifier;
    private final long containerColor;
    private final Object content;

    public DialogContentBlock(long contentColor, Modifier modifier, long containerColor, Object content) {
        this.contentColor = contentColor;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.content = content;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // In Compose's changed-flag encoding, low bits equal to 2 mean no input changed; when the
        // composer is also skipping, the whole group is skipped and nothing is redrawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AdaptiveSheetPartsKt.adaptiveDialogBody(modifier, containerColor, (Function3) content, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * The scope is dropped, which lets the same block serve where a scoped content lambda is
     * expected.
     */
    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        return invoke(composer, changed);
    }
}
