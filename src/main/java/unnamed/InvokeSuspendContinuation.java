/*
 * Saves the value that a suspended executeScoped call resumes with, then calls back into it with
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class InvokeSuspendContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final DelegatingHolder holder;

    public InvokeSuspendContinuation(DelegatingHolder dsVar, Continuation continuationVar) {
        super(continuationVar);
        this.holder = dsVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resumption, following the standard Kotlin coroutine
        // pattern.
        this.label |= Integer.MIN_VALUE;
        return this.holder.executeScoped(null, this);
    }
}
