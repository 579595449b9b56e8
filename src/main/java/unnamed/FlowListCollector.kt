/*
 * Collects the interaction source's flow into a fresh list through a ListAppendingCollector bound
 * to the tracker. Mode 0 selects collector kind 0 and any other mode selects kind 1, and the call
 * suspends until the flow completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.InteractionSource as ProbeSource

class FlowListCollector(
    private val source: ProbeSource,
    private val target: AnalyticsTracker,
    private val mode: Byte
) {
    suspend fun invoke(scope: CoroutineScope) {
        val items = mutableListOf<Any>()
        val flow = (source as ProbeSourceImpl).flow
        val collector = when (mode.toInt()) {
            0 -> ListAppendingCollector(items, target, 0.toByte())
            else -> ListAppendingCollector(items, target, 1.toByte())
        }
        flow.collect(collector)
    }
}
