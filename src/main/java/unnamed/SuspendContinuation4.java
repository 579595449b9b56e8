/*
 * Continuation for ViewStateHolder.process, keeping the value it was resumed with and the state
 * word the call reads when re-entered.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation4 extends ContinuationImpl {
    public Object result;
    public int state;
    public final ViewStateHolder holder;

    // Stores the resumed result, flags the resumption and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, leaving the lower bits of state unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.holder.process(null, null, this);
    }

    public SuspendContinuation4(ViewStateHolder viewStateHolder, Continuation continuation2) {
        super(continuation2);
        this.holder = viewStateHolder;
    }
}
