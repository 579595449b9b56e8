/*
 * Holds the state of an AI-assisted support chat and turns user actions into state changes, sends
 * and AI requests. Messages arriving on the remote session are appended to one state flow, while
 * one-shot notices go out on a separate event flow. onAction is the single entry point: typing
 * stores the input, sending posts the trimmed input, rephrasing replaces the input with rewritten
 * text, and generating builds a role-tagged conversation whose JSON reply is parsed by
 * handleRawResponse. The isLoading flag is shared by rephrase and generate, so only one of those
 * requests runs at a time.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import androidx.lifecycle.ViewModel as BaseViewModel
import unnamed.AiAssistAction as UiHelpers
import unnamed.FeatureFlags2 as FeatureFlags
import unnamed.ScopeUtils as ViewModelScopes

class AiAssistViewModel(
    private val remoteSession: WssWebSocketClient,
    private val settings: HttpClientWrapper,
    private val analytics: AnalyticsTracker?
) : BaseViewModel() {

    private companion object

    /**
     * Starts with no messages, empty input and all three flags false.
     */
    private val _state = MutableStateFlow(ChatState(emptyList(), "", false, false, false))
    val state: StateFlow<ChatState> = _state.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until every current collector has taken the event,
     * and an event emitted while nothing collects is dropped.
     */
    private val _events = MutableSharedFlow<AiAssistEvent>()
    val events: SharedFlow<AiAssistEvent> = _events.asSharedFlow()

    init {
        // Runs for the lifetime of the scope returned for this view model and appends every
        // incoming message as received, with no de-duplication.
        ViewModelScopes.scope(this).launch {
            remoteSession.aiAssistMessages.collect { message ->
                _state.update { it.copy(messages = it.messages + message) }
            }
        }

        // The flag is read once at construction, so a later change to it is not reflected in the
        // state.
        _state.update { it.copy(isFeatureEnabled = FeatureFlags.isEnabled) }
    }

    /**
     * Expects
     * {"representation":{"map":{"error":…,"data":{"my_array_list":[{"map":{"data":"…"}}]}}}} and
     * reads only the first list element. Blank input, a missing level or any parse exception all
     * give no text and no error. For example, a data value of  "Hello"  with spaces is trimmed to
     * "Hello" with quotes, then the quotes are trimmed to Hello.
     */
    private suspend fun handleRawResponse(rawResponse: String, onSuccess: (String) -> Unit) {
        val parsed = if (rawResponse.isBlank()) {
            ParsedResponse(null, null)
        } else {
            runCatching {
                val json = JSONObject(rawResponse)
                val representation = json.optJSONObject("representation")
                val map = representation?.optJSONObject("map")
                if (representation == null || map == null) {
                    ParsedResponse(null, null)
                } else {
                    // optString returns an empty string for a missing key and "null" for a JSON
                    // null, so both cases count as no error.
                    val error = map.optString("error")
                        .takeIf { !it.isBlank() && it != "null" }
                    val data = map.optJSONObject("data")
                    val text = data
                        ?.optJSONArray("my_array_list")
                        ?.takeIf { it.length() > 0 }
                        ?.optJSONObject(0)
                        ?.optJSONObject("map")
                        ?.optString("data")
                        ?.trim()
                        ?.trim('"')
                        ?.takeIf { it.isNotBlank() }
                    ParsedResponse(text, error)
                }
            }.getOrElse {
                ParsedResponse(null, null)
            }
        }

        // Text wins: if both text and error are present, only onSuccess runs; with neither, the
        // generic unavailable notice is shown.
        val text = parsed.text
        if (text != null) {
            onSuccess(text)
        } else {
            emitMessage(parsed.error)
        }
    }

    private suspend fun emitMessage(messageResId: String?) {
        val translation = userFacingFallbackMessage(messageResId)
        _events.emit(AiAssistEvent.ShowMessage(translation ?: "AI assist is unavailable"))
    }

    /**
     * Returns null for null or blank input so the caller falls back to the generic notice. Any
     * message that mentions an API key, in any letter case, is replaced with a setup notice, and
     * every other message passes through unchanged.
     */
    private fun userFacingFallbackMessage(raw: String?): String? {
        val msg = raw?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val lower = msg.lowercase()
        return if (lower.contains("api key") || lower.contains("api_key") || lower.contains("invalid_api_key")) {
            "AI assist isn't set up correctly for your organization. Ask your admin to check the AI integration settings."
        } else {
            msg
        }
    }

    fun onAction(action: UiHelpers) {
        when (action) {
            is InputChanged -> {
                _state.update { it.copy(inputText = action.text) }
            }

            is SettingsScreen -> {
                // The send action carries no text and reads the current input instead, so it sends
                // whatever was last stored by an input change.
                val text = _state.value.inputText.trim()
                if (text.isEmpty()) return
                // Because the input is cleared before the coroutine starts, a repeated send finds
                // empty input and returns before sending the same text again.
                _state.update { it.copy(inputText = "", isSending = true) }
                ViewModelScopes.scope(this).launch {
                    // The sent message joins the list once it went out; either way sending ends.
                    val sent = runCatching { remoteSession.sendAiAssistMessage(text) }.isSuccess
                    // Messages sent locally get the SENT direction, which later maps them to the
                    // assistant role in a generated conversation.
                    _state.update { it.copy(messages = if (sent) it.messages + ChatMessage("You", text, System.currentTimeMillis(), MessageDirection.SENT) else it.messages, isSending = false) }
                }
            }

            is DeviceScreen -> {
                // Tracking happens before the guards, so taps ignored for empty input or a running
                // request are still counted.
                trackEvent("INSESSION_CHAT_REPHASE_TAPPED-FeatureCount")
                val query = _state.value.inputText.trim()
                if (query.isEmpty() || _state.value.isLoading) return

                _state.update { it.copy(isLoading = true) }
                ViewModelScopes.scope(this).launch {
                    // A null reply only ends loading and leaves the user's input as it was.
                    val response = settings.rephaseWithGPT(query)
                    if (response != null) {
                        _state.update { it.copy(isLoading = false, inputText = response) }
                    } else {
                        _state.update { it.copy(isLoading = false) }
                    }
                }
            }

            is HomeScreen -> {
                trackEvent("INSESSION_CHAT_GENERATE_RESPONSE_TAPPED-FeatureCount")
                if (!_state.value.isLoading) {
                    // The local user is the support assistant described in the system prompt, so
                    // SENT messages take the assistant role and received ones the user role.
                    val conversationBuilder = ListUtils.limit(20, _state.value.messages)
                        .map { message ->
                            mapOf(
                                "role" to if (message.direction == MessageDirection.SENT) "assistant" else "user",
                                "content" to message.text
                            )
                        }
                    // With no messages, nothing is requested and isLoading is never set.
                    if (conversationBuilder.isNotEmpty()) {
                        val systemMessage = mapOf(
                            "role" to "system",
                            "content" to "This is a conversation between a support assistant and a customer in a remote support session. " +
                                    "The support assistant can see the changes happening in the remote machine. " +
                                    "So make sure all the responses are relevant to the context and precise. " +
                                    "Provide the response such that a support assistant is responding to the customer query."
                        )
                        val conversation = ListUtils.concat(CollectionUtils.singleItemList(systemMessage), conversationBuilder)
                        _state.update { it.copy(isLoading = true) }
                        ViewModelScopes.scope(this).launch {
                            // Only the first element of the returned pair is used.
                            val responsePair = settings.generateSuggestedResponse(conversation)
                            val response = responsePair.first
                            handleRawResponse(response) { text ->
                                _state.update { it.copy(isLoading = false, inputText = text) }
                            }
                            // A failed suggestion ends the request too, or every later AI action would wait on it.
                            _state.update { it.copy(isLoading = false) }
                        }
                    }
                }
            }

        }
    }

    /**
     * The timestamp is milliseconds since the epoch as a string. A null tracker skips tracking,
     * and any throwable from the tracker is swallowed so analytics cannot interrupt the action.
     */
    private fun trackEvent(action: String) {
        val stamp = System.currentTimeMillis().toString()
        val props = mapOf(
            "TimeStamp" to stamp,
            "OS" to "Android"
        )

        try {
            analytics?.trackEvent(action, props)
        } catch (_: Throwable) {
        }
    }
}
