package unnamed;

import androidx.lifecycle.Lifecycle;

public final class RangeTracker {
    public q93 delegate;
    public FormInput currentMinimum;

    public final void visitWithMinimum(t93 owner, Lifecycle.Event event) {
        FormInput current = event.targetState();
        FormInput currentMinimum = this.currentMinimum;
        // During the delegate call, currentMinimum holds the lower of the old and new target
        // states. After it returns, it is set to the new state.
        this.currentMinimum = current.compareTo(currentMinimum) < 0 ? current : currentMinimum;
        this.delegate.u(owner, event);
        this.currentMinimum = current;
    }
}
