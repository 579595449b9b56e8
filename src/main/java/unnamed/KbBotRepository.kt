/*
 * Submits queries: submitQuery and retry mark a message as LOADING in the shared message list,
 * then launch a DispatchingSuspendLambda in the repository's scope to run the request and return
 * at once without waiting for it. reportError writes a status and error into a message and passes
 * the error to onError.
 */
package unnamed

import com.zoho.assistlens.shared.kbbot.CredentialsProvider
import com.zoho.assistlens.shared.kbbot.KbBotError
import com.zoho.assistlens.shared.kbbot.ProfileProvider
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.KbBotState as StateHolder4
import unnamed.KbBotApi as ApiEndpoint
import unnamed.QueryRequest as SettingsCallback

/** The connectivity check the session passes (NetworkChecker.isOnline). */
private typealias OnlineFunctionRef = () -> Boolean

class KbBotRepository(
    val api: ApiEndpoint,
    val store: RegistryHolder,
    val stateHolder: StateHolder4,
    val credentials: CredentialsProvider,
    val logger: OnlineFunctionRef,
    val profiles: ProfileProvider,
    val clock: MultiRoleHolder,
    val scope: CoroutineScope,
    val onError: ProfileLookup,
    val maxRetries: Int,
    val timeoutMs: Long,
    val pageSize: Int
) : BotRepository {
    /**
     * Yields the send time; submitQuery casts the value to Number and converts it to Long.
     */
    val idGenerator: () -> Any? = TimestampSupplier.instance

    fun reportError(
        taskId: String,
        category: RequestStatus,
        message: KbBotError
    ) {
        // The message is selected by taskId inside stateHolder; the SwitchLambda carries the
        // status category and the error.
        stateHolder.updateMessage(
            taskId,
            SwitchLambda(
                category,
                message,
                21
            )
        )
        onError.invoke(message)
    }

    fun submitQuery(request: SettingsCallback): QueryResult {
        // A fresh random id per query ties the new message to the job launched below.
        val taskId = UUID.randomUUID().toString()
        val userId = request.query
        val userName = request.origin
        val sentAt = (idGenerator.invoke() as Number).toLong()
        val taskId2 = taskId
        val userId2 = userId
        val sentAt2 = sentAt
        val userName2 = userName

        val userMessage =
            MessageModel(
                taskId2,
                userId2,
                sentAt2,
                userName2,
                null,
                null,
                emptyList(),
                RequestStatus.LOADING,
                null
            )
        val stateFlow = stateHolder.messages as MutableStateFlow<Any?>
        // Appends with compare-and-set, retrying on a concurrent change so no other writer's
        // update is lost; the list is copied, not mutated.
        while (true) {
            val old = stateFlow.value
            val oldList = (old as List<MessageModel>)
            val newList = oldList + userMessage
            if (stateFlow.compareAndSet(
                    old,
                    newList
                )
            ) {
                break
            }
        }
        val block = DispatchingSuspendLambda(
            this,
            taskId,
            request,
            null,
            10
        )
        // The launch follows the append, so the message is already listed when the job starts.
        scope.launch(block = block as suspend CoroutineScope.() -> Unit)
        return QueryResult(Unit)
    }

    /**
     * Sends the message [conversationId] again under the same id: it goes back to LOADING and its
     * request job runs anew. An id no longer listed fails.
     */
    fun retry(conversationId: String): KbBotResult {
        val message = stateHolder.messages.value.firstOrNull { it.id == conversationId }
            ?: return KbBotFailure(KbBotError.InvalidQuery("No such conversation"))
        stateHolder.updateMessage(conversationId, SwitchLambda(RequestStatus.LOADING, null, 21))
        // The stored text is sent again with origin RETRY.
        val block = DispatchingSuspendLambda(this, conversationId, SettingsCallback(message.text, QueryOrigin.RETRY, null), null, 10)
        scope.launch(block = block as suspend CoroutineScope.() -> Unit)
        return QueryResult(Unit)
    }
}
