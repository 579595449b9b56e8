package unnamed;

/**
 * Empty AnimationSpec implementation that declares no members of its own.
 */
public final class NoOpMarker implements AnimationSpec {
}
