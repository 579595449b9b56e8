package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Decodes the JSON payloads KB BOT receives over the session channel (inference answers, screen
 * analyser replies) into their DTO classes. Throws SerializationException or
 * IllegalArgumentException on bad input, as Json does.
 */
class ObjectStore {
    private val json = Json { ignoreUnknownKeys = true }

    fun decode(type: Class<*>, payload: String): Any? = json.decodeFromString(serializer(type), payload)
}
