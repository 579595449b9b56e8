package unnamed;

/** Companion of {@link StreamingProtocolHandler}; it has no members. */
public final class StreamingProtocolHandlerCompanion {
}
