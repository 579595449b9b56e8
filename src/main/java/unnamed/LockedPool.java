/*
 * Makes a fixed-capacity object pool usable from several threads by wrapping each acquire and
 * release in one shared lock.
 */
package unnamed;

import androidx.core.util.Pools;

public final class LockedPool extends Pools.SimplePool {
    public final Object mLock = new Object();

    public LockedPool() {
        // At most 12 released objects are held; `SimplePool` decides what a release beyond that
        // returns.
        super(12);
    }

    @Override
    public final Object acquire() {
        Object acquired;
        // Both methods lock the same `mLock`, so an acquire and a release never change the pool's
        // storage at the same time.
        synchronized (mLock) {
            acquired = super.acquire();
        }
        return acquired;
    }

    @Override
    public final boolean release(Object object) {
        boolean released;
        synchronized (mLock) {
            released = super.release(object);
        }
        return released;
    }
}
