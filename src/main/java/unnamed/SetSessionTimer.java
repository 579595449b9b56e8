package unnamed;

/** Settings intent: turn the setting on or off. */
public final class SetSessionTimer extends SettingsIntent {
    public final boolean enabled;

    public SetSessionTimer(boolean enabled) {
        this.enabled = enabled;
    }
}
