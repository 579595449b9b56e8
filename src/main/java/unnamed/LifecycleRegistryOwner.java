/*
 * A LifecycleOwner whose registry follows two states kept on this object, currentState and
 * targetState, both starting at INITIALIZED. Callers set either field and then call updateState to
 * push the resulting state to the registry.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleRegistryOwner implements LifecycleOwner {
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public Lifecycle.State targetState;

    public LifecycleRegistryOwner() {
        Lifecycle.State formInput = Lifecycle.State.INITIALIZED;
        this.currentState = formInput;
        this.targetState = formInput;
    }

    public Lifecycle.State currentState;

    // moves the registry to the lower of the two states
    public final void updateState() {
        Lifecycle.State state;
        // States are compared by ordinal, so the one earlier in the lifecycle wins. If both are
        // equal, targetState is taken, which is the same value.
        if (this.currentState.ordinal() < this.targetState.ordinal()) {
            state = this.currentState;
        } else {
            state = this.targetState;
        }
        LifecycleRegistry lifecycleRegistry = this.registry;
        // A registry still at INITIALIZED is not moved straight to DESTROYED; that one transition
        // is skipped and every other result is applied.
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.INITIALIZED || state != Lifecycle.State.DESTROYED) {
            lifecycleRegistry.setCurrentState(state);
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }
}
