/*
 * Builds a FlowOwnerHolder from the tracker and the calling scope's coroutine context, then runs
 * the block with it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedInvokeWrapper(
    private val block: suspend (FlowOwnerHolder) -> Any?,
    private val flow: AnalyticsTracker,
    private val mode: Byte
) {
    internal suspend operator fun invoke(scopeValue: CoroutineScope) {
        val newScope = FlowOwnerHolder(flow, scopeValue.coroutineContext)
        block(newScope)
    }
}
