/*
 * Converts a single callback value into a view-model event and dispatches it to the stored sink,
 * choosing the event type by opcode. Opcode 0 expects a SettingOption and dispatches
 * OptionSelected. Opcodes 1 and 2 expect a Boolean and dispatch SwitchChanged and
 * ToggleKeepScreenAwake. Any other opcode dispatches FlagChanged.
 */
package unnamed;

import kotlin.Unit;

public final class EventForwarder implements UnaryCallback {
    public final SettingsStore sink;
    public final byte opcode;

    public EventForwarder(SettingsStore sink, byte opcode) {
        this.opcode = opcode;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        byte opcode = this.opcode;
        BaseViewModel baseViewModel = this.sink;
        switch (opcode) {
            case 0:
                SettingOption option = (SettingOption) value;
                // A null option throws NullPointerException here, before anything is dispatched.
                option.getClass();
                baseViewModel.dispatch(new OptionSelected(option));
                break;
            case 1:
                boolean switchValue = ((Boolean) value).booleanValue();
                baseViewModel.dispatch(new SwitchChanged(switchValue));
                break;
            case 2:
                boolean keepAwake = ((Boolean) value).booleanValue();
                baseViewModel.dispatch(new ToggleKeepScreenAwake(keepAwake));
                break;
            default:
                // Unboxing throws on a null or non-Boolean value.
                boolean flagValue = ((Boolean) value).booleanValue();
                baseViewModel.dispatch(new FlagChanged(flagValue));
                break;
        }
        // Unit is returned whichever event was dispatched.
        return unit;
    }
}
