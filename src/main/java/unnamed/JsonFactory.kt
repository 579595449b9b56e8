package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The JSON element casts the REST callers read response bodies with, handed to
 * kotlinx.serialization; each throws IllegalArgumentException when the element is of another kind.
 */
object JsonFactory {
    fun asObject(element: JsonElement): JsonObject = element.jsonObject

    fun parseObject(element: JsonElement): JsonObject = element.jsonObject

    fun asPrimitive(element: JsonElement): JsonPrimitive = element.jsonPrimitive

    fun asArray(element: JsonElement): JsonArray = element.jsonArray

    fun asBoolean(primitive: JsonPrimitive): Boolean = primitive.boolean
}

/** Parses [text] into a JSON element tree. */
fun Json.parse(text: String): JsonElement = parseToJsonElement(text)

fun JsonElement.asObject(): JsonObject = jsonObject

fun JsonElement.asPrimitive(): JsonPrimitive = jsonPrimitive

/** The primitive as an Int; throws when it is not a number. */
val JsonPrimitive.asInt: Int get() = int

/** The primitive's text, without quotes. */
val JsonPrimitive.asString: String get() = content

/** The primitive's text, without quotes, under the call form the invite resolver uses. */
fun JsonPrimitive.content(): String = content
