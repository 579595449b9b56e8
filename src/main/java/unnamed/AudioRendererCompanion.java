package unnamed;

/** Companion of {@link AudioRenderer}; it has no members. */
public final class AudioRendererCompanion {
}
