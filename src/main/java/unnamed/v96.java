package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The arity is fixed at construction and reported unchanged.
 */
public abstract class v96 extends Continuation2 implements ArityFunction {
    private final int arity;

    public v96(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // Without a completion this prints as lambda text. Otherwise it uses the continuation's
        // default text.
        if (getCompletion() == null) {
            ReflectionSupport.FACTORY.getClass();
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }
}
