/*
 * Ties a coil image loader's memory cache value to app activity. The constructor reads a scale
 * factor from the loader's default extras under key pj2.d, defaulting to 1.0. a registers this
 * object for activity callbacks and passes the scaled cache value to memoryCache.a. b unregisters
 * and passes the unscaled value. Only onActivityStarted acts, calling b, so the first activity
 * start after a runs b.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import coil3.Extras;
import coil3.RealImageLoader;

import java.lang.ref.WeakReference;

public final class mf implements Application.ActivityLifecycleCallbacks {
    
    public final of f;
    public final double e;
    
    // constructor
    public mf(of componentLifecycle, RealImageLoader imageLoaderEngine) {
        this.f = componentLifecycle;
        RealImageLoader.Options options = imageLoaderEngine.getOptions();
        Extras.Key defaultKey = pj2.a;
        Extras settings = options.getDefaults().getExtras();
        Extras.Key key = pj2.d;
        Object scaleFactorValue = settings.asMap().get(key);
        // A missing entry means factor 1.0; a stored value must be a Number or this cast fails.
        this.e = ((Number) (scaleFactorValue == null ? Double.valueOf(1.0) : scaleFactorValue)).doubleValue();
    }
    
    // scales the memory cache size by the configured factor and starts watching activities
    public final void a(Context context) {
        double scaleFactor = this.e;
        // A factor of exactly 1.0 skips everything, including callback registration, and b skips
        // likewise, so the pair stays balanced.
        if (scaleFactor != 1.0) {
            Application application = (Application) context.getApplicationContext();
            application.registerActivityLifecycleCallbacks(this);
            of holder = this.f;
            RealImageLoader imageLoaderEngine = (RealImageLoader) ((WeakReference) holder.b).get();
            // When the loader has been collected, holder.b() is called instead and the cache is
            // left alone.
            if (imageLoaderEngine == null) {
                holder.b();
            } else {
                ds4 memoryCache = imageLoaderEngine.getMemoryCache();
                if (memoryCache != null) {
                    long a;
                    // The current value is read under the cache's lock on memoryCache.c.
                    synchronized (memoryCache.c) {
                        a = memoryCache.a.a;
                    }
                    // Example: factor 0.5 and value 100000000 pass 50000000; the product is
                    // truncated to a long.
                    memoryCache.a((long) (scaleFactor * a));
                    return;
                }
            }
        }
    }
    
    // restores the memory cache size and stops watching activities
    public final void b(Context context) {
        if (e != 1.0) {
            Application application = (Application) context.getApplicationContext();
            application.unregisterActivityLifecycleCallbacks(this);
            of holder = this.f;
            RealImageLoader imageLoaderEngine = (RealImageLoader) ((WeakReference) holder.b).get();
            if (imageLoaderEngine == null) {
                holder.b();
            } else {
                ds4 memoryCache = imageLoaderEngine.getMemoryCache();
                if (memoryCache != null) {
                    long a;
                    synchronized (memoryCache.c) {
                        a = memoryCache.a.a;
                    }
                    // Passes the value just read, without the factor.
                    memoryCache.a(a);
                    return;
                }
            }
        }
    }
    
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }
    
    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
    
    @Override
    public final void onActivityPaused(Activity activity) {
    }
    
    @Override
    public final void onActivityResumed(Activity activity) {
    }
    
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
    
    @Override
    public final void onActivityStarted(Activity activity) {
        // Each activity start runs b, unregistering this callback when the factor is not 1.0.
        b(activity);
    }
    
    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
