package unnamed

import android.content.Context
import androidx.compose.runtime.snapshots.Snapshot

/** Settings reads of the merged file facade FileErrorKt. */
object FileErrorKt {
    /** Whether the screen is kept awake during sessions (see DateFormatter.isKeepScreenAwakeEnabled). */
    @JvmStatic
    fun isKeepScreenAwake(context: Context): Boolean = DateFormatter.isKeepScreenAwakeEnabled(context)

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
