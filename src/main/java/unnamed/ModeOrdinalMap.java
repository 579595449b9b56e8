package unnamed;

/**
 * Maps DisplaySettingsPage ordinals to switch cases 1 to 3; other constants stay 0.
 */
public abstract class ModeOrdinalMap {
    public static final int[] $SwitchMap$unnamed$DisplaySettingsPage;

    static {
        int[] ordinals = new int[DisplaySettingsPage.values().length];
        // A constant missing at runtime is skipped instead of failing class initialization.
        try {
            ordinals[DisplaySettingsPage.MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DisplaySettingsPage.COLOR_QUALITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DisplaySettingsPage.RESOLUTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DisplaySettingsPage = ordinals;
    }
}
