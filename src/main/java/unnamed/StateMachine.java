/*
 * Kotlin continuation that stores the resume result of a suspended SuspendOperation and re-enters
 * its run method.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class StateMachine extends ContinuationImpl {
    public ContinuationState continuation;

    public Object result;
    public int label;
    public final SuspendOperation owner;

    public StateMachine(SuspendOperation owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks the call, so run can tell a resumption apart from a
        // fresh call.
        this.label |= 0x80000000;
        return this.owner.run(this);
    }
}
