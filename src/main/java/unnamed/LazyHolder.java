/*
 * Keeps a source beside two volatile slots whose writes other threads see immediately.
 */
package unnamed;

public final class LazyHolder {
    public final LazySource immutableSource;
    public volatile DrawNode firstValue;
    public volatile ApiEndpoint cachedValue;

    public LazyHolder(LazySource immutableSource) {
        this.immutableSource = immutableSource;
    }
}
