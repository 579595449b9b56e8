/*
 * Binds one ConnectionRecord's service through the owner's ConnectionTracker and relays connect
 * and disconnect events to every ServiceConnection in callbacks. bind builds the Intent, marks the
 * record as binding, and on success posts message 1 for this record on the owner's handler,
 * delayed by timeoutMillis. Both connection callbacks cancel that message under owner.lock before
 * updating binder and componentName. state is 2 when idle or disconnected, 3 while a bind is
 * pending and 1 once connected.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;
import com.google.android.gms.common.stats.ConnectionTracker;

public final class BoundServiceConnection implements ServiceConnection {
    public final BindingOwner owner;
    public byte state;
    public final ConnectionRecord connectionRecord;
    public final HashMap callbacks;
    public ComponentName componentName;
    public IBinder binder;
    public boolean isBound;

    public BoundServiceConnection(BindingOwner owner, ConnectionRecord connectionRecord) {
        this.owner = owner;
        this.connectionRecord = connectionRecord;
        callbacks = new HashMap();
        state = 2;
    }

    public final BindResult bind(String clientName, Executor executor) {
        Intent build;
        try {
            build = IntentBuilder.build(owner.context, connectionRecord);
        } catch (BindIntentException exception) {
            return exception.result;
        }

        state = 3;

        // On API 31 and later the VM policy is swapped for an adjusted copy only while binding;
        // the finally block restores the saved policy on every path, including an exception from
        // the tracker.
        StrictMode.VmPolicy prevVmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(VmPolicyHelper.adjust(new StrictMode.VmPolicy.Builder(prevVmPolicy)).build());
        }

        try {
            BindingOwner bindingOwner = owner;
            ConnectionTracker connector = bindingOwner.connector;
            Context context = bindingOwner.context;
            ConnectionRecord record = connectionRecord;
            isBound = connector.zza(context, clientName, build, this, 4225, executor);
            if (isBound) {
                // Keying the message by the record lets removeMessages in the callbacks cancel
                // exactly this one.
                Message message = bindingOwner.handler.obtainMessage(1, record);
                bindingOwner.handler.sendMessageDelayed(message, bindingOwner.timeoutMillis);
                return BindResult.SUCCESS;
            }
            // After a refused bind, state goes back to 2 and unbinding is still attempted; an
            // IllegalArgumentException from unbindService is ignored so result 16 is returned
            // regardless.
            state = 2;
            try {
                bindingOwner.connector.unbindService(bindingOwner.context, this);
            } catch (IllegalArgumentException unused) {
            }
            return new BindResult(16, null, null);
        } finally {
            StrictMode.setVmPolicy(prevVmPolicy);
        }
    }

    /**
     * A dead binding is treated as a disconnect: binder is cleared, callbacks are told and state
     * returns to 2.
     */
    @Override
    public final void onBindingDied(ComponentName componentName) {
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        BindingOwner owner = this.owner;
        synchronized (owner.lock) {
            // Removing message 1 first drops the pending delayed message from bind once the
            // service connects; the callbacks then run while owner.lock is still held.
            owner.handler.removeMessages(1, connectionRecord);
            this.binder = binder;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) callbacks.values()) {
                connection.onServiceConnected(componentName, binder);
            }
            state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        BindingOwner owner = this.owner;
        synchronized (owner.lock) {
            owner.handler.removeMessages(1, connectionRecord);
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) callbacks.values()) {
                connection.onServiceDisconnected(componentName);
            }
            state = 2;
        }
    }
}
