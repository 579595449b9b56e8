/*
 * Collects one of the page manager's flows with collectLatest, so each new value cancels handling
 * of the previous one. Mode zero follows the event flow and any other mode follows the error flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.foundation.lazy.LazyListState as CommandSender

internal class NoteCollectorRoutine(
    private val mode: Byte,
    private val state: PageManager,
    private val repository: NoteStore,
    private val scope: CoroutineScope,
    private val handler: CommandSender
) {
    suspend operator fun invoke() {
        if (mode.toInt() == 0) {
            state.eventFlow.collectLatest(NoteStateCollectorLambda(scope, repository, handler, 10))
        } else {
            state.errorFlow.collectLatest(InnerTask(repository, state, scope, handler, 19))
        }
    }
}
