/*
 * Base for suspend lambdas that are also continuations and report a fixed arity supplied at
 * construction.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class CoroutineLambda extends ContinuationImpl implements FunctionBase {
    private final int arity;

    public CoroutineLambda(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // Without a completion continuation, the lambda renders through
        // Reflection.renderLambdaToString; otherwise the continuation's own text is used.
        if (getCompletion() == null) {
            return Reflection.renderLambdaToString(this);
        }
        return super.toString();
    }
}
