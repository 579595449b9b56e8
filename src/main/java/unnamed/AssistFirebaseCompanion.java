package unnamed;

/** Companion of AssistFirebaseService (no members are used). */
public final class AssistFirebaseCompanion {
}
