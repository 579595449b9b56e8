/*
 * Signs the current sign-in client out, then checks the SignInCallback registry. When it is empty,
 * CleanupHelper.cleanup runs; otherwise the first entry is fetched and Errors.report runs instead.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.Set;
import com.google.android.gms.common.logging.Logger;

public abstract class GoogleSignInHelper {
    public static final Logger logger = new Logger("GoogleSignInCommon", new String[0]);

    public static void clearSignInState(Context context) {
        StateHolder4.getClient(context).signOut();
        Set registry = SignInCallback.registry;
        synchronized (registry) {}
        Iterator iterator = registry.iterator();
        if (!iterator.hasNext()) {
            CleanupHelper.cleanup();
            return;
        }
        ((SignInCallback) iterator.next()).getClass();
        Errors.report();
    }
}
