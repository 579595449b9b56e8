package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest

/**
 * Block for a collector-backed flow: feeds every value of [upstream] to an
 * [AccumulatingCollector] that starts from an empty accumulator and applies [action].
 */
internal fun accumulatingCollectBlock(
    upstream: Flow<Any?>,
    action: suspend (Any?, Any?) -> Any?
): suspend FlowCollector<Any?>.() -> Unit = {
    val accumulator = ValueHolder()
    accumulator.value = EmptySentinel.VALUE
    upstream.collect(AccumulatingCollector(accumulator, action, this, 3.toByte()))
}

/**
 * Block for a scope-backed flow: collects only the latest value of [upstream]
 * and hands it to [action] together with a collector that sends into this scope.
 */
internal fun latestCollectBlock(
    upstream: Flow<Any?>,
    action: suspend (Any?, Any?) -> Any?
): suspend EmitterScope.() -> Unit = {
    val collector = ScopeCollector(this)
    upstream.collectLatest { value -> action(value, collector) }
}
