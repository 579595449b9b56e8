package unnamed;

public final class LifecycleRegistryOwner implements LifecycleOwner {
    /**
     * The registry is created with this owner and with its flag argument set to true.
     */
    public final LifecycleRegistry registry = new LifecycleRegistry(this, true);
    public FormInput targetState;

    public LifecycleRegistryOwner() {
        FormInput formInput = FormInput.INITIALIZED;
        this.currentState = formInput;
        this.targetState = formInput;
    }

    public FormInput currentState;

    // moves the registry to the lower of the two states
    public final void updateState() {
        FormInput state;
        if (this.currentState.ordinal() < this.targetState.ordinal()) {
            state = this.currentState;
        } else {
            state = this.targetState;
        }
        LifecycleRegistry lifecycleRegistry = this.registry;
        // A move straight from INITIALIZED to DESTROYED is skipped. Every other pair of states is
        // applied.
        if (lifecycleRegistry.state != FormInput.INITIALIZED || state != FormInput.DESTROYED) {
            lifecycleRegistry.moveTo(state);
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.registry;
    }
}
