package unnamed

import kotlinx.serialization.json.JsonPrimitive

/** JSON primitive builders (kotlinx.serialization's JsonPrimitive) under the names the app calls. */
object JsonElements {
    @JvmStatic
    fun primitive(value: String?): JsonPrimitive = JsonPrimitive(value)

    @JvmStatic
    fun stringOf(value: String?): JsonPrimitive = JsonPrimitive(value)

    @JvmStatic
    fun numberOf(value: Number?): JsonPrimitive = JsonPrimitive(value)
}
