/*
 * Sends one knowledge-base inference request and waits for its answer. invoke checks
 * owner.logger() first, then builds a chat history from the state holder's successful, answered
 * messages. It maps that history to role-tagged DTOs and posts the request with both tokens and an
 * optional screenshot. A CompletableDeferred is placed in the store's cache under the request id
 * and awaited for up to owner.timeoutMs. The finally block removes it again. Each failure path
 * ends in owner.reportError with a status and an error kind, and a successful response goes to the
 * state holder's onResult.
 */
package unnamed

import com.zoho.assistlens.shared.api.kbbot.dto.ChatMessageDto
import com.zoho.assistlens.shared.api.kbbot.dto.FiltersDto
import com.zoho.assistlens.shared.api.kbbot.dto.InferenceRequestDto
import com.zoho.assistlens.shared.api.kbbot.dto.InferenceResponseDto
import com.zoho.assistlens.shared.kbbot.KbBotError
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.CollectionUtils as CollectionUtils2
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first

internal class InferenceRequestJob(private val owner: KbBotRepository, private val requestId: String, private val params: QueryRequest) :
    suspend (CoroutineScope) -> Any? {

    /** The form DispatchingSuspendLambda 10 builds it in (as KbServiceLambda); the completion is not kept. */
    constructor(owner: KbBotRepository, requestId: String, params: QueryRequest, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(owner, requestId, params)

    /** Run as withContext's block. */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        invoke()
        return Unit
    }

    suspend operator fun invoke() {
        val credentials = owner.credentials
        val stateHolder = owner.stateHolder
        val store = owner.store
        val status = RequestStatus.API_ERROR

        // A false result ends the job early with a network error, before any history is built or
        // any deferred is cached.
        if (!owner.logger()) {
            owner.reportError(requestId, status, KbBotError.Network)
            return
        }

        val value = stateHolder.stateFlow.value
        val maxRetries = owner.maxRetries

        val list = ArrayList<MessageModel>()

        for (message in value) {
            if (message.status == RequestStatus.SUCCESS && message.answer != null) {
                list.add(message)
            }
        }

        // Only the last maxRetries qualifying messages become history. For example, with five
        // answered messages and maxRetries 2, the last two give four turns: user then assistant
        // for each.
        val iterable = list.takeLast(maxRetries)
        val list1 = ArrayList<ChatTurn>()

        for (item in iterable) {
            val userTurn = ChatTurn(ChatRole.USER, item.question)
            val answer = item.answer

            if (answer != null) {
                list1.addAll(listOf(userTurn, ChatTurn(ChatRole.ASSISTANT, answer)))
            } else {
                Errors2.fail("Required value was null.")
                return
            }
        }

        val botId = params.query
        val h0 = CollectionUtils2.sizeOrDefault(list1, 10)
        val list2 = ArrayList<ChatMessageDto>(h0)

        for (turn in list1) {
            val role: String

            when (turn.role) {
                ChatRole.USER -> {
                    role = "user"
                }
                ChatRole.ASSISTANT -> {
                    role = "assistant"
                }
            }

            list2.add(ChatMessageDto(role, turn.content))
        }

        // An empty history or an empty filter list is sent as null rather than as an empty
        // collection.
        val messages = if (list2.isEmpty()) null else list2
        val filters = if (params.filters.isEmpty()) null else FiltersDto(params.filters)

        val request = InferenceRequestDto(requestId, botId, messages, filters)

        val deferred = CompletableDeferred<InferenceResponseDto>()

        // The deferred is registered before the API call, so it is in the cache for the whole time
        // the request is outstanding.
        store.cache[requestId] = deferred

        try {
            val api = owner.api
            val sessionToken = credentials.sessionToken()
            val clientToken = credentials.clientToken()
            val screenshot = params.screenshot

            val part = if (screenshot != null) {
                ScreenshotPart(screenshot.bytes, screenshot.fileName, screenshot.contentType)
            } else {
                null
            }

            val flow = api.sendInference(request, sessionToken, clientToken, part)
            // Only the first value of the response flow is used. An ApiFailure there is converted
            // by toKbError and reported with API_ERROR.
            val result = ResponseFlow(flow, 0u).first()

            if (result is ApiFailure) {
                owner.reportError(requestId, status, toKbError(result))
                return
            } else {
                // A null from withTimeoutOrNull means nothing arrived within owner.timeoutMs and
                // is reported as a timeout. An unsuccessful response is reported as
                // INFERENCE_ERROR with its message.
                val response = withTimeoutOrNull(owner.timeoutMs, AwaitResponse(deferred, 0u))

                if (response == null) {
                    owner.reportError(requestId, status, KbBotError.Timeout)
                } else if (response.isSuccess) {
                    stateHolder.onResult(requestId, SwitchLambda(response, owner, 22u))
                } else {
                    val inferenceStatus = RequestStatus.INFERENCE_ERROR
                    val message = response.message

                    owner.reportError(requestId, inferenceStatus, KbBotError.Inference(message))
                }
            }
        } finally {
            // Removing the entry here clears the cache whether the job returns, reports an error,
            // times out or is cancelled.
            store.cache.remove(requestId)
        }
    }
}
