/*
 * Kotlin coroutine continuation for SuspendSteps.step whose fields carry values across suspension.
 * Each resume stores the result, sets the top bit of state, and re-enters step, passing itself as
 * the last argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationState extends ContinuationImpl {

    public AngularPickerState pending;

    public boolean finished;

    public Object result;

    public int state;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SuspendSteps.step(null, 0.0f, 0.0f, 0.0f, false, 0L, null, this);
    }
}
