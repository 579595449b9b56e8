/*
 * Continuation for IamManager.verifyCurrentUserEmail. When the coroutine resumes, invokeSuspend
 * stores the resumed value, marks the state, and calls the method again with itself so that it can
 * carry on.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResultWrapper2 extends ContinuationImpl {
    public Object result;
    public int suspendFlags;
    public final IamManager lifecycleTreeObserver;

    public SuspendResultWrapper2(IamManager iamManager, ContinuationImpl continuation) {
        super(continuation);
        this.lifecycleTreeObserver = iamManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as being resumed
        this.suspendFlags |= Integer.MIN_VALUE;
        Object focused = this.lifecycleTreeObserver.verifyCurrentUserEmail(this);
        // If the call suspends again, the suspension marker goes back to the caller; otherwise the
        // final value is wrapped in a Result.
        if (focused == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return focused;
        }
        return new Result(focused);
    }
}
