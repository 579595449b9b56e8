package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that passes its captured swipe settings into a new SwipeContentBody on each run.
 */
public final class SwipeContentLambda implements Function2 {
    public final OneArgFunction dismissState;
    public final boolean enableDismissFromEndToStart;
    public final float endItemOffset;
    public final OneArgFunction endItemScaleUp;
    public final NoArgFunction onDismiss;
    public final float startItemOffset;
    public final OneArgFunction startItemScaleUp;
    public final NoArgFunction updatedOnDismiss;

    public SwipeContentLambda(boolean enableDismissFromEndToStart, OneArgFunction dismissState, float endItemOffset, OneArgFunction endItemScaleUp, NoArgFunction onDismiss, float startItemOffset, OneArgFunction startItemScaleUp, NoArgFunction updatedOnDismiss) {
        this.enableDismissFromEndToStart = enableDismissFromEndToStart;
        this.dismissState = dismissState;
        this.endItemOffset = endItemOffset;
        this.endItemScaleUp = endItemScaleUp;
        this.onDismiss = onDismiss;
        this.startItemOffset = startItemOffset;
        this.startItemScaleUp = startItemScaleUp;
        this.updatedOnDismiss = updatedOnDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Runs unless the low two bits equal 2. For example, flags 6 (binary 110) give 2 and may
        // skip, while flags 1 give 1 and run.
        boolean shouldRun = (intValue & 3) != 2;
        int changed = intValue & 1;
        Composer impl = (Composer) composer;
        // When shouldExecute returns false, the whole group is skipped and the earlier output
        // stays.
        if (ComposeUiHelpers.shouldExecute(impl, changed, shouldRun)) {
            ContentHost.show(ComposableFactory.rememberBlock(-831402343, new SwipeContentBody(enableDismissFromEndToStart, dismissState, endItemOffset, endItemScaleUp, onDismiss, startItemOffset, startItemScaleUp, updatedOnDismiss), impl), impl, 6);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
