/*
 * The table is built once when the class loads, and its length follows ScreenState.values(), so
 * every constant has a slot.
 */
package unnamed;

/**
 * Maps ScreenState ordinals to switch cases 1 to 3; other constants stay 0.
 */
public abstract class ModeOrdinalMap {
    public static final int[] $SwitchMap$unnamed$DisplaySettingsPage;

    static {
        int[] ordinals = new int[ScreenState.values().length];
        // Each assignment is guarded separately, so a constant missing at run time leaves only its
        // own slot at 0 instead of failing class initialization.
        try {
            ordinals[ScreenState.MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenState.COLOR_QUALITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ScreenState.RESOLUTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DisplaySettingsPage = ordinals;
    }
}
