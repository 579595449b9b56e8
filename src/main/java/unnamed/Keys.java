package unnamed;

import kotlin.Unit;

/** Constant effect keys the shrunk code passes (an effect keyed on Unit runs once). */
public final class Keys {
    private Keys() {
    }

    /** Unit. */
    public static final Unit unit = Unit.INSTANCE;
}
