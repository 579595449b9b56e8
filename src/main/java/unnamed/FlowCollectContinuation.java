/*
 * Continuation that on resume stores the result, sets the top bit of label, and calls owner.i
 * again with 0L, null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DensityContinuation owner;

    public FlowCollectContinuation(DensityContinuation owner, Continuation up) {
        super(up);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 is the sign bit; OR-ing it leaves the lower label bits intact.
        label |= 0x80000000;
        return owner.i(0L, null, this);
    }
}
