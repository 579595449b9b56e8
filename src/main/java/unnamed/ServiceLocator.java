/*
 * Registry that hands out one shared state source and one value store, both created at
 * construction and returned on every call.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ServiceLocator implements ServiceRegistry {
    public final SharedStateSource sharedState = new SharedStateSource();
    public final Canvas2 cache;

    public ServiceLocator() {
        new ConcurrentHashMap();
        this.cache = new Canvas2((byte) 10);
    }

    @Override
    public final ValueStore store() {
        return this.cache;
    }

    @Override
    public final StateSource state() {
        return this.sharedState;
    }

    @Override
    public final String scopeName() {
        // There is no scope name here; asking for one throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }
}
