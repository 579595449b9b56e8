/*
 * Acts as a ComponentProvider that returns two stores, each built once in the constructor with the
 * argument 28, and a constant version string.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class VersionedComponents implements ComponentProvider {
    public final PolicyHolder primaryStore;
    public final StoreHolder secondaryStore;
    
    public VersionedComponents() {
        primaryStore = new PolicyHolder((byte) 28);
        new ConcurrentHashMap();
        secondaryStore = new StoreHolder((byte) 28);
    }
    
    @Override
    public final SecondaryStore getSecondaryStore() {
        return secondaryStore;
    }
    
    @Override
    public final PrimaryStore getPrimaryStore() {
        return primaryStore;
    }
    
    @Override
    public final String getVersion() {
        return "2.0.99";
    }
}
