/*
 * Runnable that registers or removes a default-network callback for its owner, chosen by the byte:
 * 0 registers and any other value unregisters. The shared state lives on the owner: f holds the
 * ConnectivityManager, g the Handler given to registration, i the registered ov3 callback, and h
 * is cleared on removal. Because i is set only after a successful registration, a register run
 * that follows a failed attempt tries again, and an unregister run with i null does nothing.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.os.Handler;
import kotlin.Result;
import kotlin.Unit;

public final class DefaultNetworkCallbackTask implements Runnable {
    public final byte switching_field;
    public final nh owner;

    public DefaultNetworkCallbackTask(nh owner, byte action) {
        this.switching_field = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            case 0:
                // registers the default network callback once, keeping it only if registration succeeded
                if ((ov3) this.owner.i == null) {
                    ConnectivityManager manager = (ConnectivityManager) this.owner.f;
                    if (manager != null) {
                        ov3 callback = new ov3((byte) 0, this.owner);
                        Object result;
                        try {
                            manager.registerDefaultNetworkCallback(callback, (Handler) this.owner.g);
                            result = Unit.INSTANCE;
                        } catch (Throwable e) {
                            // A failed registration is captured instead of thrown, so the
                            // exception does not escape run and i stays null.
                            result = new Result.Failure(e);
                        }

                        if (!(result instanceof Result.Failure)) {
                            this.owner.i = callback;
                        }
                    }
                }
                return;
            default:
                ov3 callback = (ov3) this.owner.i;
                if (callback != null) {
                    // i is cleared before the manager call, so even when unregistering throws, a
                    // later register run starts from an empty slot.
                    this.owner.i = null;
                    try {
                        ConnectivityManager manager = (ConnectivityManager) this.owner.f;
                        if (manager != null) {
                            manager.unregisterNetworkCallback(callback);
                        }
                    } catch (Throwable ignored) {
                    }

                    // h is reset only when a callback was present; a run with i already null
                    // leaves h untouched.
                    this.owner.h = null;
                }
        }

    }
}
