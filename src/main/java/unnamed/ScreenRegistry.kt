package unnamed

import androidx.compose.runtime.Composer
import kotlin.reflect.KClass

/**
 * The screens of the app's navigation host, registered by the class of their key: for each, how
 * to get an entry's content key and metadata from a key, and the screen's body. Filled on every
 * pass of the host (NavHostContent) and read by its entry provider.
 */
class ScreenRegistry {
    val entriesByClass: MutableMap<KClass<*>, ScreenEntry> = LinkedHashMap()

    /** Entries registered for one key instance; none are registered by the app. */
    val arguments: MutableMap<Any, ScreenEntry> = LinkedHashMap()

    fun entry(
        keyClass: KClass<*>,
        contentKey: Function1<Any?, Any?>,
        metadata: Function1<Any?, Any?>,
        content: Function3<Any?, Composer, Int, Any?>,
    ) {
        entriesByClass[keyClass] = ScreenEntry(keyClass, contentKey, metadata, content)
    }
}

/**
 * One registered screen. [contentFactory] gives the content key of an entry for a key,
 * [stateFactory] its metadata map, and [transition] is the screen's composable body (key, composer,
 * changed flags).
 */
class ScreenEntry(
    val keyClass: KClass<*>,
    val contentFactory: Function1<Any?, Any?>,
    val stateFactory: Function1<Any?, Any?>,
    val transition: Function3<Any?, Composer, Int, Any?>,
)

/** The entry shown for one key of the back stack. */
class ScreenInstance(
    val key: Any,
    val contentKey: Any?,
    val metadata: Map<*, *>,
    val content: Function3<Any?, Composer, Int, Any?>,
)
