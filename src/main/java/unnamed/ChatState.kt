package unnamed

/** Whether a chat message was sent from this side or received. */
enum class MessageDirection { SENT, RECEIVED }

/** One chat message of the session: the sender's name ([id]), its text and when it arrived. */
data class ChatMessage(
    val id: String,
    val text: String,
    val timestamp: Long,
    val direction: MessageDirection,
)

/**
 * State of the in-session chat with AI assist (AiAssistViewModel): the messages, the text being
 * typed, and whether a message is being sent, an AI request is running and AI assist is on.
 */
data class ChatState(
    val messages: List<ChatMessage>,
    val inputText: String,
    val isSending: Boolean,
    val isLoading: Boolean,
    val isFeatureEnabled: Boolean,
)

/** A user action on the AI assist chat. */
sealed class AiAssistAction

/** The typed text changed to [text]. */
data class InputChanged(val text: String) : AiAssistAction()

/** Sends the typed text as a chat message. */
object SettingsScreen : AiAssistAction()

/** Asks AI assist to rephrase the typed text. */
object DeviceScreen : AiAssistAction()

/** Asks AI assist to suggest a reply to the conversation. */
object HomeScreen : AiAssistAction()

/** One-off events of the AI assist chat. */
sealed class AiAssistEvent {
    /** Shows [message] to the user. */
    data class ShowMessage(val message: String) : AiAssistEvent()
}

/** The reply text and the error read from an AI assist response; either may be missing. */
data class ParsedResponse(val text: String?, val error: String?)
