/*
 * Wraps a ValueProvider2 so its value is cached after the first completed call and shared by later
 * callers. of avoids wrapping twice. get fills the cache under the instance lock and then drops
 * the delegate.
 */
package unnamed;

public final class SingletonProvider implements ValueProvider2 {
    /**
     * A private sentinel marks the empty cache instead of null, so a delegate that returns null is
     * cached too.
     */
    public static final Object UNINITIALIZED = new Object();
    /**
     * Both fields are volatile so that the unlocked first read in get sees a fully published
     * value.
     */
    public volatile Object instance;
    public volatile ValueProvider2 delegate;

    public static ValueProvider2 of(ValueProvider2 input) {
        if (input instanceof SingletonProvider) {
            return input;
        }
        SingletonProvider provider = new SingletonProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = input;
        return provider;
    }

    // Asks the delegate once and caches its result, with double-checked locking.
    @Override
    public final Object get() {
        Object obj = this.instance;
        if (obj == UNINITIALIZED) {
            synchronized (this) {
                Object obj2 = this.instance;
                if (obj2 == UNINITIALIZED) {
                    obj = this.delegate.get();
                    // If the delegate called back into get and stored a value, a different result
                    // here throws, while an identical one is accepted.
                    Object obj3 = this.instance;
                    if (obj3 != UNINITIALIZED && obj3 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.instance = obj;
                    // Clearing the delegate lets it be collected once the value is cached.
                    this.delegate = null;
                } else {
                    obj = obj2;
                }
            }
        }
        return obj;
    }
}
