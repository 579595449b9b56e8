package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.zoho.assist.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose pieces the shrinker merged into one class: the file-transfer screens' button and title
 * contents, and layout steps that hand off to the library.
 */
object ComposePieces {
    /** The cancel button contents of a file-transfer row (DateFormatter.renderActions): in progress, pending send. */
    @JvmField val cancelInProgressContent: Function2<androidx.compose.runtime.Composer, Int, Unit> = CancelIconContent()
    @JvmField val cancelPendingSendContent: Function2<androidx.compose.runtime.Composer, Int, Unit> = CancelIconContent()
    /** The incoming-files dialog's title (DateFormatter.ShowContentPair). */
    @JvmField val incomingFilesTitle: Function2<androidx.compose.runtime.Composer, Int, Unit> = IncomingFilesTitle()
    /** The date picker dialog's confirm button content (ComposeLambdaContent kind 24): the OK label. */
    @JvmField val okLabelContent: Function3<RowScope, Composer, Int, Unit> = OkLabelContent()
    /** The file-transfer panel's buttons' contents (DateFormatter.ShowFileTransferScreen): send files, receive files. */
    @JvmField val sendFilesButtonContent: Function3<RowScope, Composer, Int, Unit> = TransferButtonContent(R.drawable.ic_upload, R.string.file_transfer_send_button)
    @JvmField val receiveFilesButtonContent: Function3<RowScope, Composer, Int, Unit> = TransferButtonContent(R.drawable.ic_download, R.string.file_transfer_receive_button)

    /** The window-insets padding the sheets and scrolling columns add: imePadding(). */
    @JvmField val imePadding: Modifier = Modifier.imePadding()

    /** The window-insets padding of full-screen content: systemBarsPadding(). */
    @JvmField val systemBarsPadding: Modifier = Modifier.systemBarsPadding()

    /** Arrangement.spacedBy(space) in dp. */
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** modifier then the insets padding ([imePadding] or [systemBarsPadding]). */
    @JvmStatic fun then(modifier: Modifier, insetsPadding: Modifier): Modifier = modifier.then(insetsPadding)
}

/** A text button's content: the OK label (ComposePieces.okLabelContent). */
class OkLabelContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = ComposeContentRunner.invoke(composer) {
        Text(stringResource(R.string.common_ok))
    }
}

/** A file-transfer button's content: its 18 dp icon, a 6 dp gap and its label. */
class TransferButtonContent(private val icon: Int, private val label: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = ComposeContentRunner.invoke(composer) {
        Icon(painterResource(icon), null, Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(stringResource(label), fontWeight = FontWeights.emphasized)
    }
}
