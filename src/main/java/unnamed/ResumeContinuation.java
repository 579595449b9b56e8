/*
 * Continuation object for SuspendHelpers.suspendCall. Each resume stores the delivered result,
 * sets the sign bit of resumeLabel, then re-enters suspendCall.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int resumeLabel;

    public ResumeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR only ever sets this bit, so it stays set on later resumes.
        this.resumeLabel |= Integer.MIN_VALUE;
        // Calls suspendCall with this continuation and returns what that call
        // returns.
        return SuspendHelpers.suspendCall(null, null, this);
    }
}
