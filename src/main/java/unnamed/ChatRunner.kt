package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Collects [flow] with a block bound to the given scope; [kind] selects
 * which collection path is used.
 */
internal class ChatRunner(
    private val kind: Byte,
    private val flow: ChatDispatcher,
    private val input: ChatInput,
) {
    /**
     * Any kind other than 0 requires flow to be a ChatChannelFlow; otherwise the cast throws
     * ClassCastException.
     */
    suspend fun runChat(scope: CoroutineScope) {
        if (kind == 0.toByte()) {
            collectFlow(this.flow, PollingStateJob(scope, input))
        } else {
            (this.flow as ChatChannelFlow).collectAll(MainDispatchCollector(scope, input))
        }
    }
}
