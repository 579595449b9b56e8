/*
 * Supplier that picks what to produce from its owner by the variant byte: 0 builds the initial
 * state, 1 wraps the current statePrimary value in a new MutableStateFlow, and any other value
 * returns getMutableState().
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.functions.Function0;

public final class StateProviderLambda implements Function0 {
    public final byte variant;
    public final StateViewModel owner;

    public StateProviderLambda(StateViewModel state, byte b) {
        this.variant = b;
        this.owner = state;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        StateViewModel state = this.owner;
        switch (b) {
            case 0:
                return state.createInitialState();
            case 1:
                return StateFlowKt.MutableStateFlow((KbBotUiState) state.statePrimary.getValue());
            default:
                return state.getMutableState();
        }
    }
}
