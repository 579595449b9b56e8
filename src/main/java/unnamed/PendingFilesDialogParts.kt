@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.res.stringResource
import com.zoho.assist.R

/*
 * The incoming-files dialog's pieces (DateFormatter.ShowPendingRequests and ShowContentPair), under
 * the shrunk names it builds them by; each holds only the kinds that dialog builds.
 */

/** Kind 0 re-runs DateFormatter.LoadFileTransfers, kinds 1 and 2 DateFormatter.ShowPendingRequests, with the same view model. */
class fy1(private val viewModel: FileTransferViewModel, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = updateChangedFlags(changed or 1)
        if (kind.toInt() == 0) DateFormatter.LoadFileTransfers(viewModel, composer, flags)
        else DateFormatter.ShowPendingRequests(viewModel, composer, flags)
    }
}

/** Kind 0 accepts every pending incoming file, kind 1 rejects them. */
class hy1(private val pending: List<*>, private val viewModel: FileTransferViewModel, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        for (item in pending) {
            val id = (item as TransferItem).id
            viewModel.dispatch(if (kind.toInt() == 0) FileTransferEvent2.AcceptReceiveEvent(id) else FileTransferEvent2.RejectReceiveEvent(id))
        }
    }
}

/** Kind 18: the dialog's text, the name and size of each file offered. */
class ds1(private val kind: Byte, private val items: List<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ComposeContentRunner.invoke(composer) {
        check(kind.toInt() == 18) { "ds1 kind $kind is not built by the app" }
        Column {
            for (item in items) {
                Text((item as TransferItem).fileName)
                Text(DateFormatter.formatBytes(item.totalBytes))
            }
        }
    }
}

/** The dialog's title (ComposePieces.incomingFilesTitle). */
class IncomingFilesTitle : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ComposeContentRunner.invoke(composer) {
        Text(stringResource(R.string.file_transfer_notification_title))
    }
}

/** A dialog's text button with its label (ss kinds 5 and 6). */
object DialogTextButton {
    @JvmStatic
    fun show(onClick: Function0<*>, label: Int, composer: Composer) = ComposeContentRunner.invoke(composer) {
        TextButton(onClick = { onClick.invoke() }) { Text(stringResource(label)) }
    }
}
