/*
 * Composable body that shows ProgressIndicators.circular in the tint while its boolean argument is
 * true. Otherwise it shows a ComposeRemember.render icon bound to a remembered ClickHandler around
 * onClick. Each branch sits in its own replace group, so switching between them replaces the other
 * branch's slots.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposableRowIcon implements Function3 {
    public final long tint;
    public final FlowCollector3 onClick;

    public ComposableRowIcon(final long tint, final FlowCollector3 onClick) {
        this.tint = tint;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        final boolean booleanValue = (Boolean)object;
        Composer composer = (Composer)object2;
        int changed = ((Number)object3).intValue();
        // When the caller did not report the argument's state, the composer's comparison sets bit
        // 4 if the value changed and bit 2 if it did not.
        if ((changed & 6) == 0) {
            changed |= ((Composer)composer).g(booleanValue) ? 4 : 2;
        }
        // Skipping is offered only when the masked flags equal 18. For example, changed 18 gives
        // shouldRun false, while changed 0 becomes 2 or 4 and gives shouldRun true.
        boolean shouldRun = (changed & 0x13) != 18;
        Composer composerImpl = (Composer)composer;
        if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 0x1, shouldRun)) {
            if (booleanValue) {
                composerImpl.startReplaceGroup(-499784343);
                ProgressIndicators.circular(tp5.n(Modifier.Companion, 16.0f), this.tint, 2.5f, 0L, 0, 0.0f, composerImpl, 390, 56);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-499540745);
                FlowCollector3 onClick = this.onClick;
                boolean onClickChanged = composerImpl.changed(onClick);
                Object remembered = composerImpl.rememberedValue();
                // The handler is rebuilt only when onClick differs from the last composition or
                // nothing is stored yet; otherwise the render call gets the same instance.
                if (onClickChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ClickHandler(onClick);
                    composerImpl.updateRememberedValue(remembered);
                }
                ComposeRemember.render((ClickCallback)remembered, this.tint, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
