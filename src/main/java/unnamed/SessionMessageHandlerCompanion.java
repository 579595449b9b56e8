package unnamed;

/** Companion of SessionMessageHandler (no members are used). */
final class SessionMessageHandlerCompanion {
}
