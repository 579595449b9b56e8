package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.StateObject

/**
 * The app's back stack: a snapshot-state list of screen keys, so the navigation host recomposes
 * when it changes. The last key is the screen shown. Changes of more than one step are made in
 * one mutable snapshot, so no observer sees a half-done change.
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

    override fun navigateTo(key: ScreenKey) {
        val top = base.lastOrNull()
        if (top == key) return
        if (top != null && top::class == key::class) {
            Snapshot.withMutableSnapshot {
                base.removeAt(base.lastIndex)
                base.add(key)
            }
        } else {
            base.add(key)
        }
    }

    override fun navigateReplacing(key: ScreenKey) {
        val index = base.lastIndexOf(key)
        if (index < 0) return
        Snapshot.withMutableSnapshot {
            while (base.size > index + 1) base.removeAt(base.lastIndex)
            base[index] = key
        }
    }

    override fun navigateAfter(anchor: ScreenKey, key: ScreenKey) {
        val index = base.lastIndexOf(anchor)
        Snapshot.withMutableSnapshot {
            if (index >= 0) {
                while (base.size > index + 1) base.removeAt(base.lastIndex)
            }
            base.add(key)
        }
    }
}
