/*
 * Picks a collector by kind. Kind 0 follows state.stateFlow, and any other kind collects the
 * non-null values of the session holder's flow. When mode is not DefaultContext.value,
 * DeviceFlowCollector runs the work inside withContext(mode) and gets 0 or 1 for the same choice.
 */
package unnamed

import kotlin.coroutines.CoroutineContext as CoroutineContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class ModeSwitchLambda(
    private val mode: CoroutineContextHolder,
    private val state: StateHolder,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0.toByte()) {
            if (mode == DefaultContext.value) {
                // With collectLatest, a newer value cancels the handler still running for the
                // older one.
                state.stateFlow.collectLatest(CoroutineTask(6, state, null))
            } else {
                withContext(mode, block = DeviceFlowCollector(state, null, 0))
            }
        } else {
            if (mode == DefaultContext.value) {
                state.sessionHolder.flow.filterNotNull().collect(DispatchingCollector(9, state))
            } else {
                withContext(mode, block = DeviceFlowCollector(state, null, 1))
            }
        }
    }
}
