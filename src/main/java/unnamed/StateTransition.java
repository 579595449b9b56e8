/*
 * Transition listener whose kind byte picks its role. Kind 0 drops a cancelled child from a host
 * TransitionSet and ends the set when none remain. Kind 1 begins the set once and finishes it when
 * its pending children end, and kind 2 runs the host's actions on end. Callbacks that do not match
 * the kind do nothing.
 */
package unnamed;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionSet;

public final class StateTransition extends TransitionListenerAdapter {
    public final byte kind;

    public Transition host;

    public StateTransition(Transition container, byte tag) {
        super();
        this.kind = tag;
        this.host = container;
    }

    /**
     * Leaves host unset, so it must be assigned before any callback reads it.
     */
    public StateTransition() {
        super();
        this.kind = 1;
    }

    @Override
    public void onCancel(Transition container) {
        switch (this.kind) {
            case 0:
                TransitionSet provider = (TransitionSet) this.host;
                provider.children.remove(container);
                if (!provider.hasRemaining()) {
                    provider.notifyListeners(provider, Logger3.CANCEL, false);
                    provider.ended = true;
                    provider.notifyListeners(provider, Logger3.END, false);
                    return;
                }
                return;
            default:
        }
    }

    @Override
    public void onStart(Transition container) {
        switch (this.kind) {
            case 1:
                TransitionSet provider = (TransitionSet) this.host;
                // The started flag makes only the first child start begin the set.
                if (!provider.started) {
                    provider.begin();
                    provider.started = true;
                    return;
                }
                return;
            default:
        }
    }

    @Override
    public void onEnd(Transition container) {
        switch (this.kind) {
            case 1:
                TransitionSet provider = (TransitionSet) this.host;
                // Each child's end counts down pendingCount: with three pending, finish runs on
                // the third call, and started is cleared so the set can start again.
                int i = provider.pendingCount - 1;
                provider.pendingCount = i;
                if (i == 0) {
                    provider.started = false;
                    provider.finish();
                }
                // Detaching stops this transition from counting down again.
                container.removeListener(this);
                return;
            case 2:
                this.host.runActions();
                container.removeListener(this);
                return;
            default:
        }
    }
}
