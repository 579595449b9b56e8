/*
 * Turns a button press into a no-argument callback that hands one fixed event to the view model. A
 * byte fixed at construction selects the event, so a single class backs both buttons and each
 * instance always sends the same one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 sends PrimaryActionEvent, and any other variant sends SecondaryActionEvent. Both
 * return Unit.INSTANCE.
 */
public final class ActionClickHandler implements Function0 {
    public final byte variant;
    public final EmailVerificationViewModel eventSink;

    public ActionClickHandler(EmailVerificationViewModel eventSink, byte variant) {
        this.variant = variant;
        this.eventSink = eventSink;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        EmailVerificationViewModel viewModel = eventSink;

        switch (variant) {
            case 0:
                viewModel.onEvent(PrimaryActionEvent.INSTANCE);
                return unitValue;
            default:
                viewModel.onEvent(SecondaryActionEvent.INSTANCE);
                return unitValue;
        }
    }
}
