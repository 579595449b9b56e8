package unnamed;

/** Settings intent: turn the setting on or off. */
public final class SetKeepScreenAwake extends SettingsIntent {
    public final boolean enabled;

    public SetKeepScreenAwake(boolean enabled) {
        this.enabled = enabled;
    }
}
