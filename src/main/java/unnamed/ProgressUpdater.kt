/*
 * Rebuilds a TransferState with progress applied to the one item whose id matches targetId,
 * leaving every other item as it was.
 */
package unnamed

import kotlinx.coroutines.launch

class ProgressUpdater(
    private val targetId: String?,
    private val transferred: Long,
    private val finished: Boolean,
    private val coordinator: TransferCoordinator,
) : Function1<Any?, Any?> {
    override fun invoke(q: Any?): Any {
        val kvp = q as TransferState
        val result = kvp.items
        val results = ArrayList<Any?>(CollectionUtils.sizeOrDefault(result, 10))
        for (entry in result) {
            var item = entry as TransferItem
            val sq = item.id
            val si: TransferStatus = item.status
            if (Equality.areEqualNullable(sq, targetId)) {
                // The fraction is transferred divided by totalBytes, clamped to 0..1, and stays 0
                // when totalBytes is not positive; e.g. 50 of 200 gives 0.25, and 300 of 200 is
                // capped at 1.0.
                var float = 0.0f
                val fl: Long = item.totalBytes
                if (fl > 0L) {
                    val previousBox = this.transferred
                    float = (previousBox.toFloat() / fl.toFloat()).coerceIn(0.0f, 1.0f)
                }
                // The copy carries COMPLETED when finished is set and IN_PROGRESS otherwise, plus
                // the fraction and the transferred byte count.
                val updated = TransferItem.copyWith(item, 0L, if (finished) {
                    TransferStatus.COMPLETED
                } else {
                    TransferStatus.IN_PROGRESS
                }, float, transferred, null, 143)
                // The completion event is launched only when the item is neither settled nor
                // already completed.
                if (finished && si != TransferStatus.COMPLETED && !TransferStatuses.isSettled(si)) {
                    val event = ProgressEvent(updated.key)
                    // The event is launched on the coordinator's scope, and invoke does not wait
                    // for it before returning the new state.
                    ScopeUtils.scopeOf(coordinator).launch(block = EventDispatch(coordinator, event, null, 4))
                }
                // A settled item only takes the update when its status stays the same.
                if (!TransferStatuses.isSettled(si) || updated.status == si) {
                    item = updated
                }
            }
            results.add(item)
        }
        return TransferState.copyWith(kvp, results, 2)
    }
}
