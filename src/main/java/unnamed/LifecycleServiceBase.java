/*
 * Android Service that is also a LifecycleOwner, passing each service callback as a lifecycle
 * event to its LifecycleDispatcher and exposing that dispatcher's Lifecycle from getLifecycle.
 * onCreate reports ON_CREATE, onBind and onStart report ON_START, and onDestroy reports ON_STOP
 * then ON_DESTROY.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import androidx.lifecycle.LifecycleOwner;

public abstract class LifecycleServiceBase extends Service implements LifecycleOwner {
    private final LifecycleDispatcher dispatcher = new LifecycleDispatcher(this);

    @Override
    public Lifecycle getLifecycle() {
        return dispatcher.a;
    }

    @Override
    public IBinder onBind(Intent intent) {
        intent.getClass();
        LifecycleDispatcher dispatcher = this.dispatcher;
        dispatcher.getClass();
        dispatcher.a(Lifecycle.Event.ON_START);
        return null;
    }

    @Override
    public void onCreate() {
        LifecycleDispatcher dispatcher = this.dispatcher;
        dispatcher.getClass();
        // The event is passed before super.onCreate runs; likewise in onDestroy both events go out
        // before super.onDestroy.
        dispatcher.a(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        LifecycleDispatcher dispatcher = this.dispatcher;
        dispatcher.getClass();
        dispatcher.a(Lifecycle.Event.ON_STOP);
        // ON_STOP goes first so observers see the stopped step before destroyed.
        dispatcher.a(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    @Deprecated
    public void onStart(Intent intent, int startId) {
        LifecycleDispatcher dispatcher = this.dispatcher;
        dispatcher.getClass();
        dispatcher.a(Lifecycle.Event.ON_START);
        super.onStart(intent, startId);
    }
}
