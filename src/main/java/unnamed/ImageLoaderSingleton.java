package unnamed;

import android.content.Context;

public final class ImageLoaderSingleton {
    public static final ImageLoaderSingleton INSTANCE;
    public SharedClient cache;

    static {
        ImageLoaderSingleton singleton = new ImageLoaderSingleton();
        singleton.cache = null;
        INSTANCE = singleton;
    }

    public static SharedClient get(Context context) {
        ImageLoaderSingleton instance = INSTANCE;
        synchronized (instance) {
            SharedClient cachedBitmap = instance.cache;

            if (cachedBitmap == null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = context.getApplicationContext();
                }

                cachedBitmap = new SharedClient(context, '\u0000');
                instance.cache = cachedBitmap;
            }

            return cachedBitmap;
        }
    }
}
