package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class FileTransferAction(
    private val mode: UByte,
    private val owner: FileTransferViewModel,
    private val fileName: String,
) {

    operator fun invoke() {
        // 0 updates the task status, 1 reports an empty or unreadable file, and any other mode
        // sends a cancel command for the file.
        when (mode.toUInt()) {
            0u -> {
                owner.updateState(TaskStatusUpdater(fileName, 2u))
            }
            1u -> {
                val event = PermissionDeniedNotice(HttpRequestFactory.concat("Cannot send \"", fileName, "\": file is empty or unreadable"))

                // The notice is launched in viewModelScope, so it is dropped if the view model is
                // cleared first.
                owner.viewModelScope.launch(block = EffectCoroutine(owner, event, 4u))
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
