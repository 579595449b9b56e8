package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/*
 * The session chat as AI assist's chat (AiAssistViewModel) sees it over the gateway client.
 */

/** The chat messages that come in over the session, as received messages named by their sender. */
val WssWebSocketClient.aiAssistMessages: Flow<ChatMessage>
    get() = events.filterIsInstance<ChatMessageReceived>().map { event ->
        ChatMessage(event.sender.name ?: event.sender.id, event.text, System.currentTimeMillis(), MessageDirection.RECEIVED)
    }

/** Sends [text] as a chat message of the session. */
fun WssWebSocketClient.sendAiAssistMessage(text: String) = sendChatMessage(text)
