/*
 * Holds the saved locals of a suspending call between suspension points, together with the resume
 * result and label. invokeSuspend stores the result, sets the sign bit of resumeLabel and
 * re-enters ConnectionKt.runSuspended with this object as its continuation.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.unit.Density;

public final class SuspendingCallState extends ContinuationImpl {
    public Object target;
    public Object content;
    public ValueConsumer state;
    public Object anchor;
    public Object source;
    public Object progress;
    public Object receiver;
    public Object scope;
    public Object previousValue;
    public Density density;
    public PointerInputChange connectionTimer;
    public LongRef dragState;
    public boolean visible;
    public float offsetFraction;
    public Object resultValue;
    public int resumeLabel;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        // Setting the Integer.MIN_VALUE bit marks the state as resumed, so the called function can
        // tell a resume apart from a fresh call.
        this.resumeLabel |= Integer.MIN_VALUE;
        return ConnectionKt.runSuspended(null, null, null, null, null, null, null, this);
    }

    public SuspendingCallState(Continuation continuation) {
        super(continuation);
    }
}
