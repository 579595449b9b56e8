package unnamed;

/** Companion of {@link RemoteAudioPlayer}; it has no members. */
public final class RemoteAudioPlayerCompanion {
}
