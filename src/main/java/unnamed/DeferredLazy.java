package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The synchronized lazy of kotlin.LazyKt.lazy(initializer), built with a constructor as the
 * shrinker left it; the work is handed to LazyKt.
 */
public final class DeferredLazy<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public DeferredLazy(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
