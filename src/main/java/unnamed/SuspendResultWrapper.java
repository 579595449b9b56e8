/*
 * Continuation frame used when IamManager.execute resumes. On resume it stores the result and sets
 * the sign bit of label, then calls execute again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultWrapper extends ContinuationImpl {
    public final IamManager owner;
    public Object result;
    public int label;

    public SuspendResultWrapper(IamManager manager, Continuation continuation) {
        super(continuation);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label and leaves the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.execute(null, this);
        // The suspension marker is passed through unchanged, and any other outcome is wrapped in
        // ResultUtils.
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : new ResultUtils(outcome);
    }
}
