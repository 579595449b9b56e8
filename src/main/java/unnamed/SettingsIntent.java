package unnamed;

/** A change the user makes on the live-session settings (SettingsStore.handle). */
public abstract class SettingsIntent implements UiIntent {
}
