package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import java.util.Collections
import java.util.Locale
import unnamed.ShowErrorCommand as DetailMessageEvent
import unnamed.TransferState as FileTransferState
import unnamed.PermissionDeniedNotice as TransferMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

/**
 * Suspend block whose behaviour is selected by [kind]; [target] and [argument]
 * are the values it works on. Some kinds use the invocation receiver instead of [target].
 */
class EffectCoroutine(
    private val target: Any?,
    private val argument: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Unit {

    /**
     * This constructor leaves target null, so it only suits kinds that read just the receiver and
     * argument.
     */
    constructor(kind: Byte, argument: Any?) : this(null, argument, kind)

    /** The form the view models use, with the (unused) completion of a suspend lambda. */
    constructor(target: Any?, argument: Any?, completion: Continuation<*>?, kind: Byte) : this(target, argument, kind)

    /**
     * Each kind casts target, argument or receiver to fixed types. A mismatched pairing throws
     * ClassCastException when the block is invoked.
     */
    /** The form the file-transfer upload starts its timeout job with (no receiver). */
    suspend operator fun invoke() = invoke(null)

    override suspend fun invoke(receiver: Any?): Unit {
        return when (kind.toInt()) {
            4 -> {
                ViewModelEffects.send(target, argument)
                Unit
            }
            25 -> {
                val host = target as MessageHost
                val text = (argument as DetailMessageEvent).message
                UiMessages.showDetailMessage(host, text)
                Unit
            }
            else -> {
                val transferId = argument as String
                val viewModel = target as FileTransferViewModel
                // After 30 s the job removes itself from activeJobs whether or not it acts. Only
                // a transfer still PENDING is marked rejected, dropped from receiveStates and
                // reported as not accepted.
                delay(30000L)
                viewModel.activeJobs.remove(transferId)
                val transfer = (viewModel.currentState() as FileTransferState).transfers
                    .firstOrNull { it.id == transferId }
                if (transfer != null && transfer.status == TransferStatus.PENDING) {
                    viewModel.updateState { copy(transfers = transfers.map { if (it.id == transferId) it.copy(status = TransferStatus.REJECTED) else it }) }
                    viewModel.receiveStates.remove(transferId)
                    val text = viewModel.application.getString(R.string.file_transfer_send_not_accepted)
                    val event = TransferMessage(text)
                    viewModel.viewModelScope.launch { EffectCoroutine(viewModel, event, 4)(this) }
                }
                Unit
            }
        }
    }
}
