package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends ContinuationImpl {
    public OperationContext L$0;
    public OperationHandle L$1;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed for the suspend function's state machine
        this.label |= 0x80000000;
        // Nulls are passed because the resumed state machine restores its locals from L$0 and L$1
        // rather than from its arguments.
        return SuspendOperations.run(null, null, this);
    }

    public SuspendCallContinuation(Continuation continuation) {
        super(continuation);
    }
}
