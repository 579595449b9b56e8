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
        this.resumeLabel |= Integer.MIN_VALUE;
        // Reports suspension after calling suspendCall with this continuation, whatever that call
        // returns.
        SuspendHelpers.suspendCall(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
