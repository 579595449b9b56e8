/*
 * Final IpcBinderProxy subclass that passes its binder, descriptor and kind through unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class IpcBinderClient extends IpcBinderProxy {

    public IpcBinderClient(IBinder binder, String descriptor, byte kind) {
        super(binder, descriptor, kind);
    }
}
