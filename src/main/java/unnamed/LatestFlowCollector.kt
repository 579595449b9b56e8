/*
 * Collects the view model's event flow and cancels the running handler whenever a new event
 * arrives. Each run is a CollectorLambda over the handler, the state and the mode.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class LatestFlowCollector(
    private val viewModel: LanguageSettingsViewModel,
    private val handler: () -> Unit,
    private val state: RequestGate,
    private val mode: Byte
) {

    suspend fun collect(scope: CoroutineScope) {
        viewModel.eventFlow.collectLatest(
            CollectorLambda(handler, state, null, mode) as suspend (Any?) -> Unit
        )
    }
}
