package unnamed

/**
 * The name the session shows for a participant (ParticipantInfo.name, the second slot where
 * SessionInfoScreen builds the viewer's own entry from its display name), under the name
 * SessionControlNotifier reads it by.
 */
val ParticipantInfo.displayName: String? get() = name
