package unnamed

/**
 * The mouse event codes of the gateway's "M" command; toString gives the code, so a command can
 * put the value straight into its text.
 */
enum class MouseEventType(val value: Int) {
    MOUSE_LEFT_CLICK(16),
    MOUSE_RIGHT_CLICK(4),
    MOUSE_MOVE(0);

    override fun toString(): String = value.toString()
}
