/*
 * A Runnable with two modes chosen by the constructor. Kind 0 unregisters a RegistryCallback from
 * a CallbackRegistry at most once. Kind 1 drives a SwipeDismissBehavior's settle animation frame
 * by frame, then may tell its dismiss listener. The done flag has a different role in each mode: a
 * once-guard in kind 0, and in kind 1 the caller's request to notify.
 */
package unnamed;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;
import androidx.customview.widget.ViewDragHelper;
import com.google.android.material.behavior.SwipeDismissBehavior.OnDismissListener;

public final class DismissRunnable implements Runnable {
    public final byte kind;
    public final Object behavior;
    public final Object view;
    public boolean done;

    /**
     * Kind 0 starts with done false, so the first run unregisters and later runs do nothing.
     */
    public DismissRunnable(CallbackRegistry bottomSheet, RegistryCallback state) {
        this.kind = (byte) 0;
        this.view = bottomSheet;
        this.behavior = state;
    }

    public DismissRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean activity) {
        this.kind = (byte) 1;
        this.behavior = swipeDismissBehavior;
        this.view = view;
        this.done = activity;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object behavior = this.behavior;
        Object view = this.view;
        switch (kind) {
            case 0:
                if (!this.done) {
                    ((CallbackRegistry) view).unregister((RegistryCallback) behavior);
                    this.done = true;
                }
                return;
            default:
                // Keeps running while the drag helper settles, then reports the dismissal if requested.
                View target = (View) view;
                SwipeDismissBehavior paint = (SwipeDismissBehavior) behavior;
                ViewDragHelper animator = paint.viewDragHelper;
                if (animator != null && animator.continueSettling()) {
                    // Reposts this same instance for the next animation frame while
                    // continueSettling reports more movement.
                    target.postOnAnimation(this);
                    return;
                }
                // A null helper or a finished settle falls through to here. If done is false, no
                // listener is called.
                if (!this.done) {
                    return;
                }
                OnDismissListener explosion = paint.listener;
                if (explosion != null) {
                    explosion.onDismiss(target);
                    return;
                }
                return;
        }
    }
}
