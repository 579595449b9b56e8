package unnamed;

/** What a two-finger gesture turned out to be; the first one seen holds until the gesture ends. */
public enum GestureMode {
    VERTICAL_SCROLLING,
    HORIZONTAL_SCROLLING,
    ZOOMING
}
