package unnamed;

import android.Manifest;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import coil.RealImageLoader;
import coil.memory.RealMemoryCache;

/**
 * Trims the owner's memory cache on memory pressure and holds a network monitor for it.
 * Unregisters itself once the owner has been garbage collected.
 */
public final class MemoryTrimmer implements ComponentCallbacks2 {

    /**
     * Held weakly so this callback, once registered with the context, does not keep the loader
     * reachable; when the reference is cleared, the next callback calls release().
     */
    public final WeakReference<RealImageLoader> owner;
    public final NetworkMonitor networkMonitor;
    public final Context context;
    public final AtomicBoolean released;

    /** Network availability as reported by the monitor. */
    public volatile boolean connected;

    /**
     * Registers itself with the context before returning. It stays registered until release()
     * runs, either called directly or from a callback that finds the owner collected.
     */
    public MemoryTrimmer(RealImageLoader owner, Context context, boolean trackNetworkState) {
        this.context = context;
        this.owner   = new WeakReference<>(owner);

        // Use the connectivity-based monitor only when it is enabled and permitted.
        NetworkMonitor monitor;
        if (trackNetworkState) {
            ConnectivityManager cm =
                    context.getSystemService(ConnectivityManager.class);
            boolean canRead =
                    cm != null && SentinelValue.checkPermission(
                            context, Manifest.permission.ACCESS_NETWORK_STATE)
                            == PackageManager.PERMISSION_GRANTED;

            if (!canRead) {
                // No permission (or no connectivity manager): use the fallback monitor.
                monitor = new Shared((byte) 22);
            } else {
                try {
                    monitor = new ConnectivityNetworkMonitor(cm, this);
                } catch (Exception e) {
                    // If building the monitor throws, use the fallback monitor.
                    monitor = new Shared((byte) 22);
                }
            }
        } else {
            // Network monitoring is disabled: use the fallback monitor.
            monitor = new Shared((byte) 22);
        }
        this.networkMonitor = monitor;
        // This is a snapshot from whichever monitor was chosen above, including the fallback.
        this.connected      = monitor.isConnected();

        // Created before registration because a callback can arrive as soon as
        // registerComponentCallbacks returns, and that callback may call release().
        this.released = new AtomicBoolean(false);
        this.context.registerComponentCallbacks(this);
    }

    /**
     * Stops observing events and shuts the monitor down.
     */
    public final void release() {
        // Only release once.
        if (released.getAndSet(true)) return;

        context.unregisterComponentCallbacks(this);
        networkMonitor.shutdown();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        RealImageLoader imageLoader = owner.get();
        if (imageLoader == null) {
            // Release this trimmer if the image loader has already been garbage collected.
            release();
        }
    }

    @Override
    public final void onLowMemory() {
        // Low memory is handled as the most severe trim level, so the cache is trimmed and the
        // pool cleared.
        onTrimMemory(TRIM_MEMORY_COMPLETE);
    }

    @Override
    public final void onTrimMemory(int level) {
        RealImageLoader imageLoader = owner.get();
        if (imageLoader != null) {
            RealMemoryCache cacheEntry =
                    (RealMemoryCache) imageLoader.memoryCache.getValue();
            if (cacheEntry != null) {
                cacheEntry.cache.trimMemory(level);

                BitmapReferenceCounter pool = cacheEntry.referenceCounter;
                // Levels below TRIM_MEMORY_RUNNING_LOW, such as TRIM_MEMORY_RUNNING_MODERATE, only
                // trim the cache and leave the pool intact.
                synchronized (pool) {
                    // Clear the reference pool from TRIM_MEMORY_RUNNING_LOW upwards,
                    // except when only the UI was hidden.
                    if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
                            && level != ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
                        pool.clear();
                    }
                }
            }
        } else {
            // Release this trimmer if the image loader has already been garbage collected.
            release();
        }
    }
}
