/*
 * Continuation frame for a suspended emit of the switching collector. Resuming stores the result
 * and re-enters emit with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector flow;

    public CollectingContinuation(SwitchingFlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, the flag the Kotlin coroutine state machine uses to tell a
        // resumed frame from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
