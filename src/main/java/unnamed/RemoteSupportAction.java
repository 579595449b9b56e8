/*
 * Acts as a no-argument callback that sends one of two fixed intents to a view model, chosen by
 * the `kind` byte set at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RemoteSupportAction implements Function0 {
    public final byte kind;
    public final RemoteSupportViewModel remoteSupportViewModel;

    public RemoteSupportAction(RemoteSupportViewModel viewModel, byte b) {
        kind = b;
        remoteSupportViewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        byte flag = kind;
        PrimaryActionIntent primaryIntent = PrimaryActionIntent.INSTANCE;
        Unit unitValue = Unit.INSTANCE;
        StateViewModel viewModel = remoteSupportViewModel;
        // `kind` 1 sends `SecondaryActionIntent`; 0 and every other value send
        // `PrimaryActionIntent`.
        switch (flag) {
            case 0:
                viewModel.dispatch(primaryIntent);
                return unitValue;
            case 1:
                viewModel.dispatch(SecondaryActionIntent.INSTANCE);
                return unitValue;
            // An unexpected `kind` is treated like 0, not as an error.
            default:
                viewModel.dispatch(primaryIntent);
                return unitValue;
        }
    }
}
