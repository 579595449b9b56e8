package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The shrinker's form of the lifecycle library's ServiceLifecycleDispatcher, as LifecycleServiceBase
 * calls it: a is the service's LifecycleRegistry, and a(event) posts the event to it at the front of
 * the main queue, first running an earlier event that has not run yet.
 */
public final class LifecycleDispatcher {
    public final LifecycleRegistry a;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    public LifecycleDispatcher(LifecycleOwner owner) {
        this.a = new LifecycleRegistry(owner);
    }

    public void a(Lifecycle.Event event) {
        if (this.pending != null) {
            this.pending.run();
        }
        Runnable dispatch = new Runnable() {
            private boolean done;

            @Override
            public void run() {
                if (!this.done) {
                    a.handleLifecycleEvent(event);
                    this.done = true;
                }
            }
        };
        this.pending = dispatch;
        this.handler.postAtFrontOfQueue(dispatch);
    }
}
