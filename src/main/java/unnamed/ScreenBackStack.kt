package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.StateObject

/**
 * The app's back stack: a snapshot-state list of screen keys, so the navigation host recomposes
 * when it changes. The last key is the screen shown.
 */
class ScreenBackStack(
    private val base: SnapshotStateList<ScreenKey>,
) : MutableList<ScreenKey> by base, StateObject by base, RandomAccess, Navigator {

    constructor(vararg keys: ScreenKey) : this(SnapshotStateList<ScreenKey>().apply { addAll(keys) })

    override fun navigate(key: ScreenKey) {
        base.add(key)
    }

    override fun popBack(): Boolean {
        if (base.size <= 1) return false
        base.removeAt(base.lastIndex)
        return true
    }
}
