/*
 * The empty coroutine context. It holds no elements, so fold returns the initial value untouched,
 * get yields null for any key and minusKey returns itself. Adding a context returns that context
 * unchanged, without building a combined one, and the single INSTANCE is shared.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @java.lang.Override
    public final java.lang.Object fold(java.lang.Object initial, Function2 operation) {
        return initial;
    }

    @java.lang.Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return null;
    }

    @java.lang.Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this;
    }

    @java.lang.Override
    public final CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @java.lang.Override
    public final int hashCode() {
        return 0;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "EmptyCoroutineContext";
    }
}
