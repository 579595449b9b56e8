/*
 * Continuation used with ConnectionKt.continueFlow. Each resume stores the result, marks the
 * label, and calls continueFlow again with this instance as its last argument. The fields carry
 * values between those calls.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.coroutines.Continuation;

public final class ToolRenderContinuation extends ContinuationImpl {
    public DensityContinuation savedDensity;
    public ConnectionState savedConnectionState;
    public LongRef savedLongRef;
    public ContinuationState savedContinuationState;
    public int savedIndex;
    public float savedScale;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return ConnectionKt.continueFlow(null, null, null, this);
    }

    public ToolRenderContinuation(Continuation continuation) {
        super(continuation);
    }
}
