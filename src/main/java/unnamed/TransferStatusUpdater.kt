/*
 * Produces the next TransferState from the previous one for a single progress update: the item
 * whose id equals taskId is copied with the new status, progress, time, size and path, and all
 * other items pass through unchanged. Completing an item not yet in a terminal status also
 * launches an EffectCoroutine carrying a ProgressEvent in the view model's scope.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.launch

class TransferStatusUpdater(
    val taskId: String,
    val completed: Boolean,
    val settings: FileInfo,
    val localFile: ResultHolder2<Uri?>,
    val progress: Float,
    val updatedAt: Long,
    val repository: FileTransferViewModel
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any =
        when (p1) {
            else -> {
                // The input must be a TransferState; anything else fails the cast.
                val old = p1 as TransferState
                val items = old.items
                val mappedList0 = ArrayList<TransferItem>(
                    CollectionUtils.collectionSizeOrDefault(
                        items,
                        10
                    )
                )
                val it = items.iterator()
                while (it.hasNext()) {
                    val t = it.next()
                    val t2 = (t.id)
                    val prevStatus = t.status

                    val chosen = if (t2 == taskId) {
                        val newStatus =
                            if (completed) {
                                TransferStatus.COMPLETED
                            } else {
                                TransferStatus.IN_PROGRESS
                            }

                        // fallback for bytes
                        val sizeVal = if (t.bytes != 0L) {
                            t.bytes
                        } else {
                            settings.size
                        }

                        // fallback for localPath
                        val uri = (localFile.value)
                        // A non-null local URI replaces the stored path; null keeps the item's
                        // path.
                        val fallbackPath: String = uri?.toString() ?: t.path

                        val newItem = t.copy(
                            bytes = sizeVal,
                            status = newStatus,
                            progress = progress,
                            updatedAt = updatedAt,
                            path = fallbackPath
                        )

                        val safeName = newItem.fileName
                        // The event is launched only when the item is not already in a terminal
                        // status (completed, cancelled, rejected or failed).
                        if (completed && !isTerminalState(prevStatus)) {
                            val evt = ProgressEvent(
                                name = safeName
                            )
                            val vm = repository
                            vm.viewModelScope.launch(
                                block = EffectCoroutine(
                                    vm,
                                    evt,
                                    null,
                                    4
                                )
                            )
                        }

                        // A terminal status is only replaced by an update carrying the same status.
                        if (isTerminalState(prevStatus) && newItem.status != prevStatus) {
                            // For example, a CANCELLED item keeps its old copy whole, since the
                            // new status is COMPLETED or IN_PROGRESS; a COMPLETED item updated
                            // with completed true takes the new progress and time.
                            t
                        } else {
                            newItem
                        }
                    } else {
                        t
                    }
                    mappedList0.add(chosen)
                }
                val newState =
                    old.copy(
                        items = mappedList0
                    )
                // Only items is replaced, and the list keeps its original order.
                newState
            }
        }
}
