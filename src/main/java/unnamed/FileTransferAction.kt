/*
 * Runs one of three file-transfer actions, chosen by the mode byte fixed at construction. Mode 0
 * updates the view model's state with a TaskStatusUpdater for the file. Mode 1 launches an effect
 * coroutine in the view model's scope that carries a notice that the file is empty or unreadable.
 * Any other mode sends a cancel command naming the file through the session's command processor.
 * The suspend invoke ignores its argument and runs the plain invoke.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

internal class FileTransferAction(
    private val mode: UByte,
    private val owner: FileTransferViewModel,
    private val fileName: String,
) : suspend (Any?) -> Unit {

    /** The forms the file-transfer view model and its upload coroutine build, as a suspend block. */
    constructor(owner: FileTransferViewModel, fileName: String, completion: Continuation<*>?, kind: Byte) :
        this(kind.toUByte(), owner, fileName)

    /**
     * The signed kind byte is read as unsigned, so a kind of -1 becomes 255 and falls to the else
     * branch of invoke, the same as kind 2.
     */
    constructor(owner: FileTransferViewModel, fileName: String, kind: Byte) : this(kind.toUByte(), owner, fileName)

    override suspend fun invoke(receiver: Any?) = invoke()

    operator fun invoke() {
        when (mode.toUInt()) {
            0u -> {
                @Suppress("UNCHECKED_CAST")
                owner.updateState(TaskStatusUpdater(fileName, 2) as TransferState.() -> TransferState)
            }
            1u -> {
                val event = PermissionDeniedNotice(HttpRequestFactory.concat("Cannot send \"", fileName, "\": file is empty or unreadable"))

                owner.viewModelScope.launch(block = EffectCoroutine(owner, event, 4))
            }
            else -> {
                val session = owner.session

                val s = HashUtils.concat("FWD FT PERMIT CANCEL ", fileName)

                val processor = session.cmdProcessor

                processor.send(s)
            }
        }
    }
}
