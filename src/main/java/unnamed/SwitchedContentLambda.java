/*
 * Content lambda that renders one of three screens, chosen by kind, from the stored content
 * callback and modifier; it ignores its second argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class SwitchedContentLambda implements Function2 {
    public final byte kind;
    public final Function0 content;
    public final Modifier modifier;

    /**
     * flags is accepted but not stored; each render call passes BitmaskUtils.updateFlags(1)
     * instead.
     */
    public SwitchedContentLambda(Function0 content, Modifier modifier, int flags, byte b) {
        kind = b;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ConfirmDialog.render(this.content, this.modifier, (Composer) obj, BitmaskUtils.updateFlags(1));
                break;
            case 1:
                FileErrorKt.render(this.content, this.modifier, (Composer) obj, BitmaskUtils.updateFlags(1));
                break;
            // Any kind other than 0 or 1 renders GuidedTourScreen.
            default:
                GuidedTourScreen.render(this.content, this.modifier, (Composer) obj, BitmaskUtils.updateFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
