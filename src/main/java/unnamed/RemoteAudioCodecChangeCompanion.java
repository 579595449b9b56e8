package unnamed;

/** Companion of {@link RemoteAudioCodecChange}; it has no members. */
public final class RemoteAudioCodecChangeCompanion {
}
