/*
 * Stores the DensityContinuation given to invoke, then passes it to CoroutineUtil.collectWith
 * together with the scope, source and four callbacks from the constructor.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CollectPipeline(
    private val scope: CoroutineScope,
    private val source: LockedDensity,
    private val onStart: Function1<Any?, Any?>,
    private val onEmit: Function1<Any?, Any?>,
    private val transform: Function3<Any?, Any?, Any?, Any?>,
    private val onError: Function1<Any?, Any?>
) {
    private var value: Any? = null

    private suspend fun run() {
        // run depends on invoke setting value first; while value is still null, this cast fails.
        val density = value as DensityContinuation
        CoroutineUtil.collectWith(density, scope, source, onStart, onEmit, transform, onError)
    }

    suspend operator fun invoke(density: DensityContinuation) {
        value = density
        run()
    }
}
