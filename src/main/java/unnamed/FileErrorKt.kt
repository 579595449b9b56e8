package unnamed

import androidx.compose.runtime.snapshots.Snapshot

/** Back-stack helpers of the merged file facade FileErrorKt (its settings read is in KeepAwakeSettings). */
object FileErrorKt {
    /** Makes [key] the only screen on the back stack. */
    @JvmStatic
    fun resetStack(navigator: Navigator, key: ScreenKey) = replaceStackWith(navigator, key)

    /** Replaces the whole back stack with [keys], the last one shown. */
    @JvmStatic
    fun replaceStackWith(navigator: Navigator, vararg keys: ScreenKey) {
        val stack = navigator as MutableList<ScreenKey>
        Snapshot.withMutableSnapshot {
            stack.clear()
            stack.addAll(keys)
        }
    }

    /** Opens [key] on top of the current screen, whatever that screen is. */
    @JvmStatic
    fun pushScreen(navigator: Navigator, key: ScreenKey) = navigator.navigate(key)

    /** Empties the back stack; the caller opens the next screen right after. */
    @JvmStatic
    fun clearBackStack(navigator: Navigator) = (navigator as MutableList<ScreenKey>).clear()
}
