/*
 * Starts one shared Koin container on first use and returns it on every later call. The lock
 * serialises callers, so only the first caller builds the application with the app context and the
 * given modules and creates eager instances. Later calls ignore their arguments.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;

public abstract class KoinInitializer {
    public static volatile KoinApplication koinApplication;
    public static final Object lock = new Object();

    public static Koin getOrStartKoin(Context context, ArrayList modules) {
        Koin koin;
        synchronized (lock) {
            KoinApplication current = KoinInitializer.koinApplication;
            if (current != null) {
                koin = current.getKoin();
            } else {
                KoinApplication application = KoinApplication.Companion.init();
                Context applicationContext = context.getApplicationContext();
                KoinExtKt.androidContext(application, applicationContext);
                application.modules(modules);
                application.createEagerInstances();
                // Stored only after the modules and eager instances are set up, so a failed setup
                // leaves the field null.
                KoinInitializer.koinApplication = application;
                koin = application.getKoin();
            }
        }
        return koin;
    }
}
