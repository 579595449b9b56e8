/*
 * Routes one argument to an owner field chosen by kind: 0, and any value other than 1, take the
 * low 32 bits of a TimeDelay into frameIndex or secondaryFrameIndex, while 1 stores an Integer in
 * selectedValue; Unit is returned every time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TypedCallback implements Function1 {

    public final byte kind;

    public final SettingsState2 owner;

    public TypedCallback(SettingsState2 settingsState, byte code) {
        kind = code;
        owner = settingsState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = kind;
        Unit unitValue = Unit.INSTANCE;

        switch (b) {
            case 0:
                // Lower 32 bits of the packed value
                int cur = (int) (((TimeDelay) obj).packedValue & 0xffffffffL);
                owner.frameIndex.setIntValue(cur);
                return unitValue;

            case 1:
                owner.selectedValue.setValue((Integer) obj);
                return unitValue;

            // Every kind other than 0 or 1 lands here.
            default:
                int other = (int) (((TimeDelay) obj).packedValue & 0xffffffffL);
                owner.secondaryFrameIndex.setIntValue(other);
                return unitValue;
        }
    }
}
