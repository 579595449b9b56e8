package unnamed;

/** Settings intent: turn the setting on or off. */
public final class SetAutoAnswer extends SettingsIntent {
    public final boolean enabled;

    public SetAutoAnswer(boolean enabled) {
        this.enabled = enabled;
    }
}
