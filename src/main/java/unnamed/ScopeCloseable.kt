/*
 * Wraps a coroutine context as a scope whose close() cancels that context's Job and with it the
 * Job's child coroutines.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class ScopeCloseable(
    override val coroutineContext: CoroutineContext,
) : AutoCloseable,
    CoroutineScope {
    override fun close() {
        coroutineContext.cancel()
    }
}
