package unnamed;

/** Companion of {@link RemoteAudioCn4Client}; it has no members. */
public final class Cn4ClientCompanion {
}
