package unnamed

/**
 * One key of the remote keyboard's shortcut row (DateFormatter.ShowKeyboardShortcuts): its label,
 * which is also its key in the key-state map, and whether it is a modifier key (SHIFT, CONTROL ...).
 */
data class ShortcutKey @JvmOverloads constructor(
    @JvmField val label: String,
    @JvmField val isModifier: Boolean = false,
)

/** The state of a shortcut key: released, held down, or locked on. */
enum class KeyState { UP, DOWN, LOCK }
