package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

private const val T0: Byte = 0
private const val T1: Byte = 1
private const val T2: Byte = 2

/** Coroutine bodies for [owner]: kinds 0-2 follow one of its flows, all others refresh it once. */
class FlowObserver(
    private val owner: PageManager,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // collectLatest cancels the action still running for an older value when a newer one
            // arrives, so only the newest is fully handled.
            T0 -> owner.viewState.collectLatest(ViewStateAction(4))
            T1 -> owner.selectionState.collectLatest(SelectionAction(20, owner))
            T2 -> owner.pageEvents.collectLatest(PageEventAction(12, owner))
            else -> owner.refresh()
        }
    }
}
