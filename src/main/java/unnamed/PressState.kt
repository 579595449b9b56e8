package unnamed

/** The phase of a press-and-drag on the remote screen: button down, moving while held, released. */
enum class PressState {
    DOWN,
    MOVE,
    UP,
}
