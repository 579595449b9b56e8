/*
 * Collects a StateHolder's state flow with collectLatest, dropping unfinished handling when a
 * newer value arrives, and collects its non-null store updates.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

public suspend fun StateHolder.collectLatestState() {
    stateFlow.collectLatest(LatestStateAction(6, this, null))
}

public suspend fun StateHolder.collectFilteredDevices() {
    store.updates.filterNotNull().collect(FlagsAction2(9, this))
}
