/*
 * Acts as a composable content lambda that hands eight captured swipe-dismiss settings to a
 * remembered `SwipeContentBody`, shown through `ContentHost`. It runs or skips according to the
 * changed flags Compose passes as its second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SwipeContentLambda implements Function2 {
    public final Function1 dismissState;
    public final boolean enableDismissFromEndToStart;
    public final float endItemOffset;
    public final Function1 endItemScaleUp;
    public final Function0 onDismiss;
    public final float startItemOffset;
    public final Function1 startItemScaleUp;
    public final Function0 updatedOnDismiss;

    public SwipeContentLambda(boolean enableDismissFromEndToStart, Function1 dismissState, float endItemOffset, Function1 endItemScaleUp, Function0 onDismiss, float startItemOffset, Function1 startItemScaleUp, Function0 updatedOnDismiss) {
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
        // The flags count as unchanged only when the low two bits equal 2, as with 2 or 6; any
        // other value sets `shouldRun`.
        boolean shouldRun = (intValue & 3) != 2;
        int changed = intValue & 1;
        Composer impl = (Composer) composer;
        // A new `SwipeContentBody` is built from all eight fields on every run, and
        // `rememberBlock` is given it under a fixed key.
        if (ComposeUiHelpers.shouldExecute(impl, changed, shouldRun)) {
            ContentHost.show(ComposableFactory.rememberBlock(-831402343, new SwipeContentBody(enableDismissFromEndToStart, dismissState, endItemOffset, endItemScaleUp, onDismiss, startItemOffset, startItemScaleUp, updatedOnDismiss), impl), impl, 6);
        } else {
            // When nothing needs recomposing, the composer skips the group and the body is not
            // built.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
