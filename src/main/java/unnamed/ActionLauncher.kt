/*
 * Turns an action byte into a command code and launches a CommandDispatchLambda on the given scope
 * each time it is invoked. The companion forwards event names, and optional attributes, to
 * SessionUtils.sendEventWithDefaults.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionLauncher(
    val scope: CoroutineScope,
    val callback: WssWebSocketClient,
    val actionType: Byte
) : Function0<Unit> {

    override fun invoke() {
        // Byte 0 launches command 9 and byte 1 launches command 7. Every other value, negative
        // bytes included, falls to command 8. invoke returns once the coroutine is launched,
        // without waiting for it.
        when (actionType.toInt()) {
            0 -> {
                scope.launch(block = CommandDispatchLambda(callback, null, 9))
            }

            1 -> {
                scope.launch(block = CommandDispatchLambda(callback, null, 7))
            }

            else -> {
                scope.launch(block = CommandDispatchLambda(callback, null, 8))
            }
        }
    }

    /**
     * logEvent turns each map entry into a Pair and spreads them as varargs, in the map's
     * iteration order.
     */
    companion object {
        /** Sends a feature-count event through the screen's event logger (name, attributes). */
        @JvmStatic
        fun logFeature(logger: Function2<*, *, *>, name: String) =
            SessionUtils.sendEventWithDefaults(logger, name)

        /** Sends an event with extra attributes through the screen's event logger. */
        @JvmStatic
        fun logEvent(logger: Function2<*, *, *>, name: String, attributes: Map<*, *>) =
            SessionUtils.sendEventWithDefaults(logger, name, *attributes.map { Pair<Any?, Any?>(it.key, it.value) }.toTypedArray())
    }
}
