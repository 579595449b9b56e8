/*
 * Continuation frame for a suspending execute method on BasePlaybackState. It stores the value
 * delivered on resumption and the state-machine label. On resume it re-enters owner.execute with
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public CapturedState captured;
    public NoOpHandler state;
    public final BasePlaybackState owner;

    public SuspendingContinuation(BasePlaybackState owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label, so execute can tell it is resuming this frame
        // rather than starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
