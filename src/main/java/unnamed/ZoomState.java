package unnamed;

/** What TouchImageView's touch handling is doing: nothing, dragging the image, or flinging it. */
public enum ZoomState {
    NONE,
    DRAG,
    FLING
}
