/*
 * Suspension state for a coroutine: on resume it records the result, marks its label, and calls
 * the suspend function again with itself so execution continues from the stored label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation that resumes {@link NavigationHelper#requestPermission}.
 */
public final class ResumableCall extends ContinuationImpl {
    public Object result;
    public int label;

    public ResumableCall(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so the callee can recognise this
        // continuation as its own state.
        this.label |= Integer.MIN_VALUE;
        return NavigationHelper.requestPermission(null, null, this);
    }
}
