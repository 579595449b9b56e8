package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Holds one ProvidedValue, set once at construction; or, built from a ComposeLayout, that layout
 * with its own delayed-value state and DragState. The fields of the other constructor stay null.
 */
public final class ProviderHolder extends ComposeProvider implements ProviderSource {
    public final ProvidedValue provider;
    public final ComposeLayout layout;
    public final MutableState delayedValue;
    public final DragState state;

    public ProviderHolder(ProvidedValue provider) {
        this.provider = provider;
        this.layout = null;
        this.delayedValue = null;
        this.state = null;
    }

    public ProviderHolder(ComposeLayout provider) {
        this.provider = null;
        this.layout = provider;
        // The state holder starts from a zero TimeDelay, and each holder gets its own DragState.
        this.delayedValue = ComposeUiHelpers.createStateHolder(new TimeDelay(0L));
        this.state = new DragState();
    }

    @Override
    public final ComposeLayout getProvider() {
        return this.layout;
    }

}
