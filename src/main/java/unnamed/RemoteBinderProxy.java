/*
 * Passes its binder, descriptor and byte unchanged to RemoteProxy.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends RemoteProxy {
    public RemoteBinderProxy(IBinder binder, String descriptor, byte b) {
        super(binder, descriptor, b);
    }
}
