/*
 * Continuation that on resume records the result, sets the top bit of resultFlags, and calls
 * owner.f again with 0, null and itself; it also holds labelState and an AnimationTarget field.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation extends ContinuationImpl {
    public int labelState;
    public AnimationTarget flow;
    public Object result;
    public int resultFlags;
    public final ComposeStateHolder owner;

    public SuspendContinuation(ComposeStateHolder owner, Continuation up) {
        super(up);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resultFlags |= 0x80000000;
        return owner.f(0, null, this);
    }
}
