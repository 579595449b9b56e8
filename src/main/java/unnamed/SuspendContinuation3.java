/*
 * Suspension frame for ProgressController.execute that keeps label, result and a saved value
 * between suspensions; invokeSuspend records the resumed result, sets the sign bit of label as the
 * resumed-frame flag, and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ProgressController owner;
    public Object value;

    public SuspendContinuation3(ProgressController progressController, Continuation continuation) {
        super(continuation);
        owner = progressController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
