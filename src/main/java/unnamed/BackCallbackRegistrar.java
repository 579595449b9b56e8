/*
 * Registers at most one back-invoked callback for a MaterialBackHandler, using the dispatcher
 * found from a view, and removes it later. The callback field is the shared state: register does
 * nothing while a callback is held, and unregister clears the field only after the dispatcher has
 * removed the callback.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;
import com.google.android.material.motion.MaterialBackHandler;

public class BackCallbackRegistrar {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(final MaterialBackHandler listener) {
        Objects.requireNonNull(listener);
        return new BackCallback((byte) 2, listener);
    }

    public void register(MaterialBackHandler listener, View view, boolean priority) {
        if (callback == null) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                // The callback is created only once a dispatcher has been found. If none is found,
                // the field stays null and a later register call can try again.
                callback = createCallback(listener);
                dispatcher.registerOnBackInvokedCallback(
                        priority ? OnBackInvokedDispatcher.PRIORITY_OVERLAY : OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                        callback
                );
            }
        }
    }

    public void unregister(View view) {
        if (callback != null) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(callback);
                callback = null;
            }
        }
    }
}
