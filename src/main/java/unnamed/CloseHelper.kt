package unnamed

import java.io.Closeable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** Small outlined helpers the app calls under this name, each handing off to the library. */
object CloseHelper {

    /** A lazy value worked out by [initializer] (called with no argument) on first read. */
    @JvmStatic
    fun createLazy(initializer: Function1<Any?, Any?>): Lazy<Any?> = lazy { initializer.invoke(null) }

    /**
     * Closes [closeable] after a block ended with [cause]: a failure to close is added to
     * [cause] as suppressed (as kotlin.io's use does).
     */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }

    /** A Json instance configured by [builderAction] (kotlinx.serialization's Json { }). */
    @JvmStatic
    fun createJson(builderAction: Function1<Any?, Any?>): Json = Json { builderAction.invoke(this) }

    /** The same as [createJson], under the name InviteOrgResolver calls. */
    @JvmStatic
    fun wrap(builderAction: Function1<Any?, Any?>): Json = createJson(builderAction)
}

/** Parses [text] into a JSON element tree (Json.parseToJsonElement). */
fun Json.parseElement(text: String): JsonElement = parseToJsonElement(text)
