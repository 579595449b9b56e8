package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer

/**
 * The file-transfer panel's list (DateFormatter.ShowFileTransferScreen): one card per transfer of
 * the view model's state (ShowTransferCard), keyed by DispatchFunction kind 16. A card's action
 * cancels its transfer; a tap on a received file opens it.
 */
class TransferListContent(
    private val transferState: State<*>,
    private val viewModel: FileTransferViewModel,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val transfers = (transferState.value as TransferState).transfers
        val keyOf = DispatchFunction(16.toByte())
        scope.itemsIndexed(transfers, key = { index, item -> keyOf.invoke(index, item)!! }) { _, item ->
            DateFormatter.ShowTransferCard(
                item,
                { viewModel.dispatch(FileTransferEvent2.CancelTransferEvent(item.id)) },
                { viewModel.dispatch(FileTransferEvent2.OpenFileEvent(item.id)) },
                currentComposer, 0,
            )
        }
    }
}
