package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The KB bot conversation: the messages in the order they were sent, as one state flow that the
 * repository appends to, the request jobs update by message id and KbBotSession.reset empties.
 * [kind] is the role index the session builds it with (11).
 */
class KbBotState(@JvmField val kind: Byte) {
    @JvmField
    val flow: MutableStateFlow<List<MessageModel>> = MutableStateFlow(emptyList())

    /** [flow] under the names the repository, the request job and the retry read it by. */
    val messages: MutableStateFlow<List<MessageModel>> get() = flow

    val stateFlow: MutableStateFlow<List<MessageModel>> get() = flow

    /** Replaces the message [id] by [transform] of it; a message no longer listed is left alone. */
    fun updateMessage(id: String, transform: (Any?) -> Any?) {
        flow.update { list -> list.map { if (it.id == id) transform(it) as MessageModel else it } }
    }

    /** The request job's name for [updateMessage] when the answer arrives. */
    fun onResult(id: String, transform: (Any?) -> Any?) = updateMessage(id, transform)
}
