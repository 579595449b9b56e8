package unnamed

import kotlinx.coroutines.flow.FlowCollector

private const val T0: Byte = 0

/** Forwards to [downstream] only the values whose page id matches [key]. */
class DistinctFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val key: PageItem,
    private val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0 expects AccessibleView values and any other kind expects PageEvent; a value
            // of the other type throws ClassCastException.
            T0 -> if ((value as AccessibleView).pageId == key.id) downstream.emit(value)
            else -> if ((value as PageEvent).pageId == key.id) downstream.emit(value)
        }
    }
}
