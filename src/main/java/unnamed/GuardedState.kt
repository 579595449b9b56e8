/*
 * Pairs a coroutine Mutex with a ValueStore seeded from initialValue.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class GuardedState(
    initialValue: InitialValueSource
) {
    @JvmField
    val lock: Mutex = Mutex()

    @JvmField
    val store: ValueStore = ValueStore(initialValue)
}
