/*
 * Holds the suspend state for ConnectionKt.flingNext: the fields keep its locals and its resume
 * label across suspension. invokeSuspend stores the resumed result and calls flingNext again,
 * passing this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class FlingContinuation extends ContinuationImpl {
    public int label;
    public Function2 block;
    public DensityContinuation owner;
    public Handler0 handler;
    public PointerInputChange state;
    public LongRef animation;
    public float progress;
    public Object result;

    public FlingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, so flingNext can take its
        // state from this object rather than from the null and zero arguments.
        this.label |= Integer.MIN_VALUE;
        return ConnectionKt.flingNext(null, 0L, null, this);
    }
}
