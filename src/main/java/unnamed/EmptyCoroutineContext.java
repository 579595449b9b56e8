package unnamed;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContextHolder, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @java.lang.Override
    public final java.lang.Object fold(java.lang.Object initial, FoldOperation operation) {
        // There are no elements, so nothing is folded and initial comes back as is.
        return initial;
    }

    @java.lang.Override
    public final ContextElement get(ContextKey key) {
        return null;
    }

    @java.lang.Override
    public final CoroutineContextHolder minusKey(ContextKey key) {
        // Nothing to remove, so the same empty context is returned.
        return this;
    }

    @java.lang.Override
    public final CoroutineContextHolder plus(CoroutineContextHolder context) {
        // Empty is the identity for plus: the other context is returned unchanged.
        return context;
    }

    @java.lang.Override
    public final int hashCode() {
        // equals is not overridden, so use the shared INSTANCE rather than new instances.
        return 0;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "EmptyCoroutineContext";
    }
}
