package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Base of the hand-written suspend lambdas: arity and completion as kotlin's own suspend lambdas take
 * them; {@code create} builds a fresh copy bound to a new completion (subclasses override the form
 * they use).
 */
public abstract class SuspendLambdaBase extends SuspendLambdaCore {

    public SuspendLambdaBase(int arity, Continuation<?> completion) {
        super(arity, completion);
    }

    public Continuation<?> create(Object value, Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public Continuation<?> create(Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }
}
