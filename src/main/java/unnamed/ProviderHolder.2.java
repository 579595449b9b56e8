package unnamed;

import androidx.compose.runtime.MutableState;

public final class ProviderHolder implements ProviderSource {

    public final ComposeLayout provider;
    public final MutableState delayedValue;
    public final DragState state;

    public ProviderHolder(ComposeLayout provider) {
        this.provider = provider;
        // The state holder starts from a zero TimeDelay, and each holder gets its own DragState.
        this.delayedValue = ComposeUiHelpers.createStateHolder(new TimeDelay(0L));
        this.state = new DragState();
    }

    @Override
    public final ComposeLayout getProvider() {
        return this.provider;
    }
}
