package unnamed;

public final class FunctionAdapter implements ValueSource, FunctionDelegateProvider {
    public final ValueFunction function;

    public FunctionAdapter(ValueFunction function) {
        this.function = function;
    }

    /**
     * Invokes the function on every call; nothing is cached.
     */
    @Override
    public final long getTimestamp() {
        return ((ColorValue) function.invoke()).value;
    }

    @Override
    public final PageCallback getFunctionDelegate() {
        return function;
    }

    /**
     * Equal to any ValueSource that is also a delegate provider with an equal function. hashCode
     * uses the same function, so equality and hashing agree.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ValueSource && obj instanceof FunctionDelegateProvider) {
            PageCallback spark = ((FunctionDelegateProvider) obj).getFunctionDelegate();
            return this.function.equals(spark);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
