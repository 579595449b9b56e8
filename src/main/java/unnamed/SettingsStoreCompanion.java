package unnamed;

/** Companion of SettingsStore (no members are used). */
final class SettingsStoreCompanion {
}
