/*
 * Forwards lifecycle events to a delegate observer and records the state each event leads to.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class RangeTracker {
    public LifecycleEventObserver delegate;
    public Lifecycle.State currentMinimum;

    public final void visitWithMinimum(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.State current = event.getTargetState();
        Lifecycle.State currentMinimum = this.currentMinimum;
        // During the delegate call, currentMinimum is the lower of the old value and the event's
        // target. For example, CREATED followed by ON_START keeps CREATED until the call returns,
        // then becomes STARTED. currentMinimum must be non-null before the first call, since
        // compareTo(null) throws.
        this.currentMinimum = current.compareTo(currentMinimum) < 0 ? current : currentMinimum;
        this.delegate.onStateChanged(owner, event);
        this.currentMinimum = current;
    }
}
