package unnamed

/**
 * Moves the app between screens by changing its back stack of screen keys; the navigator is
 * that stack, read as a list with the shown screen last.
 */
interface Navigator : List<ScreenKey> {
    /** Opens [key] on top of the current screen. */
    fun navigate(key: ScreenKey)

    /** Same as [navigate]. */
    fun push(key: ScreenKey) = navigate(key)

    /** Closes the top screen; false when only the first screen is left. */
    fun popBack(): Boolean

    /** Closes the top screen (a sheet, dialog or page). */
    fun dismiss() {
        popBack()
    }

    /** Same as [popBack]. */
    fun pop() {
        popBack()
    }

    /**
     * Shows [key]: nothing changes when it is already on top, a top screen of the same kind is
     * replaced by it, and otherwise it is opened on top.
     */
    fun navigateTo(key: ScreenKey)

    /**
     * For a [key] already on the stack: puts [key] in the place of its last occurrence and closes
     * the screens above it.
     */
    fun navigateReplacing(key: ScreenKey)

    /**
     * Closes the screens above the last occurrence of [anchor] (none when it is not on the
     * stack), then opens [key] on top.
     */
    fun navigateAfter(anchor: ScreenKey, key: ScreenKey)
}
