package unnamed;

/** TouchImageView's companion object (TouchImageView.Companion); nothing reads a member of it. */
public final class TouchImageViewDefaults {
}
