/*
 * Runs as a suspend block that feeds every event from the view model's events into one
 * EventCollector, built from the constructor's callbacks, scope, gate and state holder.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Collects the view model's event flow into an [EventCollector] built from the given callbacks. */
class FlowCollectorJob(val source: InviteViewModel, val onStart: r72, val onStop: r72, val onError: r72, val scope: CoroutineScope, val onData: p72, val onRetry: r72, val onClose: r72, val options: RequestGate, val stateHolder: g82, val onConnect: p72, val onDisconnect: p72, val onTimeout: p72, val onCancel: p72, val onFinish: p72) : suspend (CoroutineScope) -> Unit {

    /**
     * The coroutineScope argument goes unused; the collector receives the scope passed to the
     * constructor instead.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Each invocation builds a fresh EventCollector, so collector state is not shared between
        // runs.
        source.events.collect(EventCollector(onStart, onStop, onError, scope, onData, onRetry, onClose, options, stateHolder, onConnect, onDisconnect, onTimeout, onCancel, onFinish))
    }
}
