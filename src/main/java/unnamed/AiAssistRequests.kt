package unnamed

import kotlinx.coroutines.CancellationException
import org.json.JSONObject

/*
 * The AI assist calls of the in-session chat (AiAssistViewModel) over the app's REST client:
 * RephraseRequest (api/v2/ai_assistant/rephrase) and ChatCompletionCall
 * (api/v2/ai_assistant/chat_completion).
 */

/**
 * Rephrases [text]. Returns the rephrased text, or null when the request fails or the answer holds
 * no text (representation.map.data.my_array_list[0].map.data, quotes and blanks trimmed).
 */
suspend fun HttpClientWrapper.rephaseWithGPT(text: String): String? {
    val body = try {
        RephraseRequest(this, text).run()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return null
    }
    return runCatching {
        JSONObject(body).optJSONObject("representation")
            ?.optJSONObject("map")
            ?.optJSONObject("data")
            ?.optJSONArray("my_array_list")
            ?.takeIf { it.length() > 0 }
            ?.optJSONObject(0)
            ?.optJSONObject("map")
            ?.optString("data")
            ?.trim()
            ?.trim('"')
            ?.takeIf { it.isNotBlank() }
    }.getOrNull()
}

/**
 * Asks for a reply to [conversation] (role/content maps, the system prompt first). Returns the raw
 * response body and, when the request failed, its error message (the body is then empty).
 */
suspend fun HttpClientWrapper.generateSuggestedResponse(conversation: List<Map<String, String>>): Pair<String, String?> =
    try {
        Pair(ChatCompletionCall(this, ArrayList(conversation)).call(), null)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Pair("", e.message)
    }
