package unnamed

/** Moves the app between screens by changing its back stack of screen keys. */
interface Navigator {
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
}
